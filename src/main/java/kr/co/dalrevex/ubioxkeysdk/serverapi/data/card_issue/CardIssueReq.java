/*
 * Request value implementing Req that carries uid, mid and cu_code strings; the constructor sets
 * all three and there are no setters, so they stay as passed.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_issue;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class CardIssueReq implements Req {
    private String uid;
    private String mid;
    private String cu_code;

    public CardIssueReq(String uid, String mid, String cu_code){
        this.uid = uid;
        this.mid = mid;
        this.cu_code = cu_code;
    }

    public String getCu_code() {
        return cu_code;
    }

    public String getMid() {
        return mid;
    }

    public String getUid() {
        return uid;
    }
}
