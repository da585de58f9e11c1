/*
 * Copies the bytes both in and out, so neither side's later edits reach the stored response.
 */
package lib.nfc.apdu.iso.model;

/**
 * A response APDU: the response data followed by the two status bytes SW1 SW2.
 */
public class ResponseApdu {
    private final byte[] bytes;

    public ResponseApdu(byte[] dataAndStatus) {
        bytes = dataAndStatus.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
