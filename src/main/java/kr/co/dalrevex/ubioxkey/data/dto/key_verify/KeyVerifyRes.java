/*
 * Holds a key verification reply: a result status and an enc string. Both fields have setters, so
 * unlike most sibling reply types the object can be changed after construction.
 */
package kr.co.dalrevex.ubioxkey.data.dto.key_verify;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class KeyVerifyRes implements Res {

    private CommunicationBody.Result result;
    private String enc;

    public KeyVerifyRes(CommunicationBody.Result result, String enc) {
        this.result = result;
        this.enc = enc;
    }

    public String getEnc() {
        return enc;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public void setResult(CommunicationBody.Result result) {
        this.result = result;
    }
}
