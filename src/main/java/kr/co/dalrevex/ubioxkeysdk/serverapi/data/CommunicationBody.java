/*
 * Holds one request and one response of caller-chosen types, both fixed at construction. Only the
 * response is readable, and Result pairs a numeric code with its message.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data;

/**
 * Body of the envelope: the request going out and the response coming back. Every reply carries a
 * Result whose code is 0 on success.
 */
public class CommunicationBody<T, R> {

    public static class Result {
        public int code;
        public String message;
    }

    private T request;
    private R response;

    public CommunicationBody(T request, R response) {
        this.request = request;
        this.response = response;
    }

    public R getResponse() {
        return response;
    }
}
