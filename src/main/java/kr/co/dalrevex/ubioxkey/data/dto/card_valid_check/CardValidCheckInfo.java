/*
 * Describes the state of one card inside a validity check reply: cu_code and mid strings plus four
 * integer codes for certification type, issue status, card status and alive. It has no setters, so
 * these values are fixed at construction.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_valid_check;

public class CardValidCheckInfo {

    private String cu_code;
    private String mid;
    private int cert_type;
    private int issue_status;
    private int card_status;
    private int alive;

    /**
     * The integers are stored unchecked, and this class gives no meaning to their values.
     */
    public CardValidCheckInfo(String cu_code, String mid,
                              int cert_type, int issue_status,
                              int card_status, int alive) {
        this.cu_code = cu_code;
        this.mid = mid;
        this.cert_type = cert_type;
        this.issue_status = issue_status;
        this.card_status = card_status;
        this.alive = alive;
    }

    public int getAlive() {
        return alive;
    }

    public int getCard_status() {
        return card_status;
    }

    public int getCert_type() {
        return cert_type;
    }

    public String getCu_code() {
        return cu_code;
    }

    public int getIssue_status() {
        return issue_status;
    }

    public String getMid() {
        return mid;
    }
}
