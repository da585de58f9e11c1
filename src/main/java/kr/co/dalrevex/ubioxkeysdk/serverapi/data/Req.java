/*
 * Marker interface without methods; Data bounds its request type parameter T by it.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data;

public  interface Req {
}
