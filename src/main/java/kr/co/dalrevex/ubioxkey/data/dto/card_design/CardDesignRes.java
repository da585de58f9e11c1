/*
 * Pairs a server result status with a list of card design rows. getList returns the stored list
 * reference itself, so edits made through it change this object's contents.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_design;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class CardDesignRes implements Res {

    private CommunicationBody.Result result;
    private List<CardDesignInfo> list;

    public CardDesignRes(CommunicationBody.Result result, List<CardDesignInfo> list) {
        this.result = result;
        this.list = list;
    }

    public List<CardDesignInfo> getList() {
        return list;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }
}
