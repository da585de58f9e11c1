/*
 * Generic envelope that pairs a Header of public string fields with a CommunicationBody typed by a
 * request type T, bounded by Req, and a second type R. Both parts are held by reference and can be
 * replaced through the setters.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data;

public class Data<T extends Req, R> {

    public static class Header {
        public String name;
        public String version;
        public String from;
        public String request_date;
        public String response_date;

        public Header(String name, String version, String from, String request_date, String response_date) {
            this.name = name;
            this.version = version;
            this.from = from;
            this.request_date = request_date;
            this.response_date = response_date;
        }
    }

    private Header header;
    private CommunicationBody<T, R> body;

    /**
     * Takes a raw CommunicationBody, so its type arguments are not checked. The header stays null,
     * and getHeader returns null, until setHeader is called.
     */
    public Data(CommunicationBody body) {
        this.body = body;
    }

    public Data(Header header, CommunicationBody<T, R> body) {
        this.header = header;
        this.body = body;
    }

    public CommunicationBody<T, R> getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(CommunicationBody<T, R> body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
