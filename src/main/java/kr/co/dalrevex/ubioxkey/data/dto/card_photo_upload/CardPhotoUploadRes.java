/*
 * Holds only the result status of a photo upload reply, for the SDK Res interface. It has no
 * payload and no setter.
 */
package kr.co.dalrevex.ubioxkey.data.dto.card_photo_upload;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class CardPhotoUploadRes implements Res {

    private CommunicationBody.Result result;

    public CardPhotoUploadRes(CommunicationBody.Result result) {
        this.result = result;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }
}
