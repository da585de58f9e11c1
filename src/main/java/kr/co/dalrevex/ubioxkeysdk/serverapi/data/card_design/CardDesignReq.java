/*
 * Request value implementing Req that holds a uid and a last_time string, both set once in the
 * constructor and only exposed through getters.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_design;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class CardDesignReq implements Req {
    private String uid;
    private String last_time;

    public CardDesignReq(String uid, String last_time){
        this.uid = uid;
        this.last_time = last_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getUid() {
        return uid;
    }
}
