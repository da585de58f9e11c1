/*
 * Marker interface without methods, so implementing it only tags a type.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data;

public  interface Res {
}
