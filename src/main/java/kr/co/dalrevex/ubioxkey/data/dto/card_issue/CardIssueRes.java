/*
 * Holds a card issue reply: a result status plus m2key, mid and uid strings. All four are set once
 * in the constructor and exposed through getters only.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_issue;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class CardIssueRes implements Res {

    private CommunicationBody.Result result;
    private String m2key;
    private String mid;
    private String uid;

    /**
     * No argument is checked, so null strings are stored as they are.
     */
    public CardIssueRes(CommunicationBody.Result result, String m2key, String mid, String uid) {
        this.result = result;
        this.m2key = m2key;
        this.mid = mid;
        this.uid = uid;
    }

    public String getM2key() {
        return m2key;
    }

    public String getMid() {
        return mid;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }

    public String getUid() {
        return uid;
    }
}
