/*
 * Carries a card list reply: a result status and a list of SDK CardInfoData entries. The list is
 * stored and returned by reference, and it is null if the constructor was given null.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_list;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardListRes implements Res {

    private CommunicationBody.Result result;
    private List<CardInfoData> card_list;

    public CardListRes(CommunicationBody.Result result, List<CardInfoData> card_list) {
        this.result = result;
        this.card_list = card_list;
    }

    public List<CardInfoData> getCard_list() {
        return card_list;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }
}
