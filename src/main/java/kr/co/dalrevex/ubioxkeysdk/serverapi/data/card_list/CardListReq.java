/*
 * Request value implementing Req that wraps a single uid string, set by the constructor and read
 * back through getUid.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class CardListReq implements Req {
   private String uid;

   public CardListReq(String uid) {
      this.uid = uid;
   }

   public String getUid() {
      return uid;
   }
}
