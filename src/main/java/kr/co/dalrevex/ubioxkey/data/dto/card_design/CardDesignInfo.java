package kr.co.dalrevex.ubioxkey.data.dto.card_design;

import e.b.j0;
import e.y.c1;
import e.y.k1;
import e.y.u1;

import k.b.a.d_2;

/**
 * One card design row, keyed by the pair cu_code and design_name. Two designs with the same
 * cu_code must therefore differ in design_name.
 */
@k1(tableName = CardDesignInfo.TABLE_CARD_DESIGN, primaryKeys = {"cu_code", "design_name"})
public class CardDesignInfo {

    // The class annotation uses this constant as its table name, so changing the string changes
    // which table these rows belong to.
    @u1
    public static final String TABLE_CARD_DESIGN = "carddesign";

    // Together with design_name, this forms the key. The primaryKeys list names this column, so
    // renaming it means updating that list too.
    @j0
    @c1(name = "cu_code")
    private String cu_code;

    @c1(name = "design_seq")
    private int design_seq;

    @j0
    @c1(name = "design_name")
    private String design_name;

    @c1(name = "template_id")
    private int template_id;

    @c1(name = "template_type")
    private int template_type;

    @c1(name = "card_type")
    private int card_type;

    @c1(name = "image_path")
    private String image_path;

    @c1(name = "css_path")
    private String css_path;

    // The _yn fields stay strings exactly as received. Nothing here turns them into booleans, so
    // callers must compare the text themselves.
    @c1(name = "company_yn")
    private String company_yn;

    @c1(name = "name_yn")
    private String name_yn;

    @c1(name = "expire_yn")
    private String expire_yn;

    @c1(name = "photo_yn")
    private String photo_yn;

    @c1(name = "system_yn")
    private String system_yn;

    @c1(name = "department_yn")
    private String department_yn;

    // Every field is set straight from its argument, with no checks or defaults. That includes the
    // key parts cu_code and design_name.
    public CardDesignInfo(@d_2 String cu_code, int design_seq,
                          @d_2 String design_name, int template_id,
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

    @d_2
    public String getCu_code() {
        return cu_code;
    }

    public String getDepartment_yn() {
        return department_yn;
    }

    @d_2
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

    // Setting either key field changes which row this object identifies.
    public void setCu_code(@d_2 String cu_code) {
        this.cu_code = cu_code;
    }

    public void setDepartment_yn(String department_yn) {
        this.department_yn = department_yn;
    }

    public void setDesign_name(@d_2 String design_name) {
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

    // Lists every field, with string fields wrapped in single quotes. A null string therefore
    // prints as 'null' with the quotes.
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
