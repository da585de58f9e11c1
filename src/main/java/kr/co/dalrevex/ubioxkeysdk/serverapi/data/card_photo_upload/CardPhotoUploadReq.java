/*
 * Request value implementing Req that carries uid, mid and cu_code alongside a photo string; the
 * constructor sets all four and there are no setters.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_photo_upload;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class CardPhotoUploadReq implements Req {
    private String uid;
    private String mid;
    private String cu_code;
    /**
     * photo is kept exactly as passed; no encoding or size check happens here.
     */
    private String photo;

    public CardPhotoUploadReq(String uid, String mid, String cu_code, String photo){
        this.uid = uid;
        this.mid = mid;
        this.cu_code = cu_code;
        this.photo = photo;
    }

    public String getCu_code() {
        return cu_code;
    }

    public String getMid() {
        return mid;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUid() {
        return uid;
    }
}
