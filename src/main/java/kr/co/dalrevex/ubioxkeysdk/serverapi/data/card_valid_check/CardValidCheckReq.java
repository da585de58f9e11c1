/*
 * Request value implementing Req that holds one uid string, fixed by the constructor and exposed
 * by a getter.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_valid_check;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class CardValidCheckReq implements Req {

    private String uid;

    public CardValidCheckReq(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
