/*
 * Gathers a card validity check reply: the result status, an app version string and a list of
 * CardValidCheckInfo entries. Unlike the other reply types here it does not implement Res, so it
 * cannot be passed where a Res is expected.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_valid_check;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;

public class CardValidCheckRes {

    private CommunicationBody.Result result;
    private String app_version;
    private List<CardValidCheckInfo> card_list;

    public CardValidCheckRes(CommunicationBody.Result result, String app_version, List<CardValidCheckInfo> card_list) {
        this.result = result;
        this.app_version = app_version;
        this.card_list = card_list;
    }

    public String getApp_version() {
        return app_version;
    }

    public List<CardValidCheckInfo> getCard_list() {
        return card_list;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }
}
