/*
 * Immutable request value holding a uid and two string flags, terms_yn and privacy_yn. All three
 * are final and set only by the constructor, and implementing Req lets it fill Data's T parameter.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.accept_terms;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class AcceptTermsReq implements Req {
    private final String uid;
    private final String terms_yn;
    private final String privacy_yn;

    public AcceptTermsReq(String uid, String terms_yn, String privacy_yn){
        this.uid = uid;
        this.terms_yn = terms_yn;
        this.privacy_yn = privacy_yn;
    }

    public String getPrivacy_yn() {
        return privacy_yn;
    }

    public String getTerms_yn() {
        return terms_yn;
    }

    public String getUid() {
        return uid;
    }
}
