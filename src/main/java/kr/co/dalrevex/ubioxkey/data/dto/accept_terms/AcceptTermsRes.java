/*
 * Carries a terms-acceptance reply for the SDK Res interface: the shared result status, a
 * certification type number and a cu_code string. It has no setters, so these values are fixed at
 * construction.
 */
package kr.co.dalrevex.ubioxkey.data.dto.accept_terms;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class AcceptTermsRes implements Res {

    /**
     * Named cert_type values. The constructor does not check its argument against them, so any int
     * is stored.
     */
    public static final int CERT_TYPE_SMS = 2;
    public static final int CERT_TYPE_EMAIL = 3;

    private CommunicationBody.Result result;
    private int cert_type;
    private String cu_code;

    public AcceptTermsRes(CommunicationBody.Result result, int cert_type, String cu_code) {
        this.result = result;
        this.cert_type = cert_type;
        this.cu_code = cu_code;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }

    public int getCert_type() {
        return cert_type;
    }

    public String getCu_code() {
        return cu_code;
    }
}
