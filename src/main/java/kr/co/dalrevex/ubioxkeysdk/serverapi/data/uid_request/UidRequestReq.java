/*
 * Request value implementing Req with a short_url string and an integer os_type. Unlike the other
 * request types here, both fields can be changed after construction through setters.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.uid_request;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

public class UidRequestReq implements Req {
    private String short_url;
    private int os_type;

    public UidRequestReq(String short_url,int os_type){
        this.short_url = short_url;
        this.os_type = os_type;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }
}
