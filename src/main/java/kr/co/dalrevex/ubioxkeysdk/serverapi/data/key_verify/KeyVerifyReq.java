/*
 * Holds uid and key, both set once by the constructor; with no getters, a field-based serializer
 * sends them under the field names uid and key.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.key_verify;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

/**
 * Request carrying the device uid and the verification key the user typed.
 */
public class KeyVerifyReq implements Req {
    private String uid;
    private String key;

    public KeyVerifyReq(String uid, String key) {
        this.uid = uid;
        this.key = key;
    }
}
