/*
 * Room entity that maps one row of the cardinfo table, keyed by the pair mid and cu_code, to a
 * plain mutable object. The class declares no constructor, so Room builds instances through the
 * implicit no-argument one, fills the private fields through the setters, and reads them back
 * through the getters; each persisted field therefore needs a matching accessor pair. Int and
 * boolean fields start at 0 and false in Java. The static constants give the table name used by
 * the annotation and three issue status codes.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * With a composite key, two rows may share a mid or a cu_code but not both, and inserting an
 * existing pair is a key conflict. The table name comes from TABLE_CARD_INFO, so changing that
 * string renames the table and needs a Room migration.
 */
@Entity(tableName = CardInfoData.TABLE_CARD_INFO,
        primaryKeys = {"mid", "cu_code"})
public class CardInfoData {
   // Room never stores static fields as columns, even without @Ignore, so these two constants add
   // nothing to the schema.
   public static final int ISSUE_STATUS_REQUEST = 1;
   public static final int ISSUE_STATUS_ISSUED = 2;

    @Ignore
    public static final String TABLE_CARD_INFO = "cardinfo";
    // Together with the two constants above, these codes are 0, 1 and 2. Because 0 is also the
    // default of an unset int such as issue_status, a newly built object compared against these
    // codes matches this one.
    @Ignore
    public static final int ISSUE_STATUS_REGISTERED = 0;

    // Room requires primary key fields to be annotated @NonNull, and a row whose mid or cu_code is
    // null cannot be stored.
    @NonNull
    @ColumnInfo(name = "mid")
    private String mid;
    @NonNull
    @ColumnInfo(name = "cu_code")
    private String cu_code;
    @ColumnInfo(name = "site_name")
    private String site_name;
    @ColumnInfo(name = "user_id")
    private String user_id;
    @ColumnInfo(name = "device_no")
    private String device_no;
    @ColumnInfo(name = "email")
    private String email;
    @ColumnInfo(name = "employee_no")
    private String employee_no;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "department")
    private String department;
    @ColumnInfo(name = "position")
    private String position;
    // The field and column name start with a capital I, unlike the other snake_case columns.
    // SQLite matches column names without regard to case, but the Java accessors must keep this
    // spelling.
    @ColumnInfo(name = "Issue_order")
    private int Issue_order;
    @ColumnInfo(name = "cert_type")
    private int cert_type;
    @ColumnInfo(name = "card_type")
    private int card_type;
    @ColumnInfo(name = "card_status")
    private int card_status;
    @ColumnInfo(name = "issuer_type")
    private int issuer_type;
    @ColumnInfo(name = "issue_status")
    private int issue_status;
    @ColumnInfo(name = "issue_time")
    private String issue_time;
    @ColumnInfo(name = "start_time")
    private String start_time;
    @ColumnInfo(name = "expire_time")
    private String expire_time;
    @ColumnInfo(name = "photo")
    private String photo;
    @ColumnInfo(name = "m2key")
    private String m2key;
    // Room stores boolean columns as SQLite INTEGER values 0 and 1.
    @ColumnInfo(name = "isEnabled")
    private boolean isEnabled;

    // defaultValue only sets the SQL column default, which applies when an insert omits the
    // column, such as in a migration or in raw SQL. An object built in Java starts with alive at
    // 0, and Room writes that 0 unless setAlive(1) is called first.
    @ColumnInfo(name = "alive",defaultValue = "1")
    private int alive;

    @ColumnInfo(name = "is_delete")
    private boolean isDelete;

    @ColumnInfo(name = "design_name")
    private String design_name;

    @ColumnInfo(name = "add_yn")
    private String add_yn;

    @ColumnInfo(name = "default_seq")
    private int default_seq;

    // toString prints every column except this one.
    @ColumnInfo(name = "system_name")
    private String system_name;


    public String getAdd_yn() {
        return add_yn;
    }

    public int getAlive() {
        return alive;
    }

    public int getCard_status() {
        return card_status;
    }

    public int getCard_type() {
        return card_type;
    }

    public int getCert_type() {
        return cert_type;
    }

    public String getCu_code() {
        return cu_code;
    }

    public int getDefault_seq() {
        return default_seq;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesign_name() {
        return design_name;
    }

    public String getDevice_no() {
        return device_no;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployee_no() {
        return employee_no;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getIssue_order() {
        return Issue_order;
    }

    public int getIssue_status() {
        return issue_status;
    }

    public String getIssue_time() {
        return issue_time;
    }

    public int getIssuer_type() {
        return issuer_type;
    }

    public String getM2key() {
        return m2key;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getSystem_name() {
        return system_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setAdd_yn(String add_yn) {
        this.add_yn = add_yn;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    // Changing cu_code, or mid through setMid, changes the primary key. A later Room update or
    // delete of this object then targets the row with the new pair, not the row it was loaded
    // from.
    public void setCu_code(String cu_code) {
        this.cu_code = cu_code;
    }

    public void setDefault_seq(int default_seq) {
        this.default_seq = default_seq;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesign_name(String design_name) {
        this.design_name = design_name;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    // The parameter differs from the field Issue_order only in case, and Java treats these as
    // distinct names, so the assignment needs no this prefix.
    public void setIssue_order(int issue_order) {
        Issue_order = issue_order;
    }

    public void setIssue_status(int issue_status) {
        this.issue_status = issue_status;
    }

    public void setIssue_time(String issue_time) {
        this.issue_time = issue_time;
    }

    public void setIssuer_type(int issuer_type) {
        this.issuer_type = issuer_type;
    }

    public void setM2key(String m2key) {
        this.m2key = m2key;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    // Builds a one-line dump by string concatenation. A null string shows as the word null inside
    // quotes, for example mid='null', and photo and m2key appear in full.
    @Override
    public String toString() {
        return "CardInfoData{" +
                "mid='" + mid + '\'' +
                ", cu_code='" + cu_code + '\'' +
                ", site_name='" + site_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", device_no='" + device_no + '\'' +
                ", email='" + email + '\'' +
                ", employee_no='" + employee_no + '\'' +
                ", name='" + name + '\'' +
                ", Issue_order=" + Issue_order +
                ", cert_type=" + cert_type +
                ", card_type=" + card_type +
                ", card_status=" + card_status +
                ", issuer_type=" + issuer_type +
                ", issue_status=" + issue_status +
                ", issue_time='" + issue_time + '\'' +
                ", start_time='" + start_time + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", photo='" + photo + '\'' +
                ", m2key='" + m2key + '\'' +
                ", isEnabled=" + isEnabled +
                ", alive=" + alive +
                ", isDelete=" + isDelete +
                ", design_name='" + design_name + '\'' +
                ", add_yn='" + add_yn + '\'' +
                ", default_seq=" + default_seq +
                '}';
    }
}
