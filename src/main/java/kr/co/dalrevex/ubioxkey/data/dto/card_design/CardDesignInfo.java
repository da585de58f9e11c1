/*
 * Describes one card design as a Room table row: an owning cu_code, a design name, template and
 * card type numbers, image and CSS paths, and a set of yes/no string flags. Room builds instances
 * through the all-fields constructor, and code can also change them through setters. All state is
 * kept in plain mutable fields with no validation.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_design;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import org.jetbrains.annotations.NotNull;

/**
 * Rows are keyed by the pair cu_code and design_name, so a second design with the same pair
 * clashes with the first on insert. The DAO's conflict strategy decides the outcome. design_seq
 * plays no part in a row's identity.
 */
@Entity(tableName = CardDesignInfo.TABLE_CARD_DESIGN, primaryKeys = {"cu_code", "design_name"})
public class CardDesignInfo {

    // The @Entity annotation above reads this constant, so changing the string renames the table
    // Room maps this class to.
    @Ignore
    public static final String TABLE_CARD_DESIGN = "carddesign";

    // Key columns need @NonNull because Room rejects nullable object-typed fields in a primary
    // key.
    @NonNull
    @ColumnInfo(name = "cu_code")
    private String cu_code;

    @ColumnInfo(name = "design_seq")
    private int design_seq;

    @NonNull
    @ColumnInfo(name = "design_name")
    private String design_name;

    @ColumnInfo(name = "template_id")
    private int template_id;

    @ColumnInfo(name = "template_type")
    private int template_type;

    @ColumnInfo(name = "card_type")
    private int card_type;

    // Paths are stored exactly as given. Nothing here checks that they exist or are well formed,
    // and they may be null.
    @ColumnInfo(name = "image_path")
    private String image_path;

    @ColumnInfo(name = "css_path")
    private String css_path;

    // The _yn columns from here through department_yn are free-form strings. No allowed values are
    // enforced, so readers must compare the stored text themselves.
    @ColumnInfo(name = "company_yn")
    private String company_yn;

    @ColumnInfo(name = "name_yn")
    private String name_yn;

    @ColumnInfo(name = "expire_yn")
    private String expire_yn;

    @ColumnInfo(name = "photo_yn")
    private String photo_yn;

    @ColumnInfo(name = "system_yn")
    private String system_yn;

    @ColumnInfo(name = "department_yn")
    private String department_yn;

    // There is one parameter per field, with matching names, which is the form Room can use to
    // build an instance from a row. Adding a column field without a matching parameter, or
    // renaming only one side, breaks that match.
    public CardDesignInfo(@NotNull String cu_code, int design_seq,
                          @NotNull String design_name, int template_id,
                          int template_type, int card_type,
                          String image_path, String css_path,
                          String company_yn, String name_yn,
                          String expire_yn, String photo_yn,
                          String system_yn, String department_yn) {
        this.cu_code = cu_code;
        this.design_seq = design_seq;
        this.design_name = design_name;
        this.template_id = template_id;
        this.template_type = template_type;
        this.card_type = card_type;
        this.image_path = image_path;
        this.css_path = css_path;
        this.company_yn = company_yn;
        this.name_yn = name_yn;
        this.expire_yn = expire_yn;
        this.photo_yn = photo_yn;
        this.system_yn = system_yn;
        this.department_yn = department_yn;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getCompany_yn() {
        return company_yn;
    }

    public String getCss_path() {
        return css_path;
    }

    @NotNull
    public String getCu_code() {
        return cu_code;
    }

    public String getDepartment_yn() {
        return department_yn;
    }

    @NotNull
    public String getDesign_name() {
        return design_name;
    }

    public int getDesign_seq() {
        return design_seq;
    }

    public String getExpire_yn() {
        return expire_yn;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getName_yn() {
        return name_yn;
    }

    public String getPhoto_yn() {
        return photo_yn;
    }

    public String getSystem_yn() {
        return system_yn;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCompany_yn(String company_yn) {
        this.company_yn = company_yn;
    }

    public void setCss_path(String css_path) {
        this.css_path = css_path;
    }

    // Changing cu_code or design_name on a loaded instance changes its primary key. A later Room
    // update or delete would then address a different row than the one it was read from.
    public void setCu_code(@NotNull String cu_code) {
        this.cu_code = cu_code;
    }

    public void setDepartment_yn(String department_yn) {
        this.department_yn = department_yn;
    }

    public void setDesign_name(@NotNull String design_name) {
        this.design_name = design_name;
    }

    public void setDesign_seq(int design_seq) {
        this.design_seq = design_seq;
    }

    public void setExpire_yn(String expire_yn) {
        this.expire_yn = expire_yn;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setName_yn(String name_yn) {
        this.name_yn = name_yn;
    }

    public void setPhoto_yn(String photo_yn) {
        this.photo_yn = photo_yn;
    }

    public void setSystem_yn(String system_yn) {
        this.system_yn = system_yn;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setTemplate_type(int template_type) {
        this.template_type = template_type;
    }

    // Lists every field in declaration order. A null string prints as null inside the quotes.
    @Override
    public String toString() {
        return "CardDesignInfo{" +
                "cu_code='" + cu_code + '\'' +
                ", design_seq=" + design_seq +
                ", design_name='" + design_name + '\'' +
                ", template_id=" + template_id +
                ", template_type=" + template_type +
                ", card_type=" + card_type +
                ", image_path='" + image_path + '\'' +
                ", css_path='" + css_path + '\'' +
                ", company_yn='" + company_yn + '\'' +
                ", name_yn='" + name_yn + '\'' +
                ", expire_yn='" + expire_yn + '\'' +
                ", photo_yn='" + photo_yn + '\'' +
                ", system_yn='" + system_yn + '\'' +
                ", department_yn='" + department_yn + '\'' +
                '}';
    }
}
