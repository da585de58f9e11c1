/*
 * Holds a uid request reply: a result status, a terms_yn string and a uid. It declares no
 * constructor, so the implicit no-argument one leaves every field null until the setters fill
 * them.
 */
package kr.co.dalrevex.ubioxkey.data.dto.uid_request;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class UidRequestRes implements Res {

    private CommunicationBody.Result result;
    private String terms_yn;
    private String uid;

    public CommunicationBody.Result getResult() {
        return result;
    }

    public String getTerms_yn() {
        return terms_yn;
    }

    public String getUid() {
        return uid;
    }

    public void setResult(CommunicationBody.Result result) {
        this.result = result;
    }

    public void setTerms_yn(String terms_yn) {
        this.terms_yn = terms_yn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
