/*
 * Converts hex text to bytes; encrypt passes its argument straight to decode, so both give equal
 * arrays for equal text and share decode's null and error behaviour.
 */
package app.util;

public class Crypto {
    /**
     * Turns stored hex text into its bytes, two digits a byte ("0AFF" gives {0x0A, (byte) 0xFF}),
     * either case. Null gives null; odd length or a non-hex digit throws IllegalArgumentException.
     */
    public static byte[] decode(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex text of odd length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit returns -1 for a character that is not a base-16 digit, and the
            // check below throws before any shift.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (2 * i));
            }
            // 'A' and 'F' give 10 << 4 | 15 = 175 = 0xAF, stored as byte -81.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * Encodes a stored hex value for the card service's MOBILE_* extras, which carry the raw key,
     * uid, mid and b_type bytes (the service reads them with getByteArrayExtra), so it gives the
     * same bytes as decode.
     */
    public static byte[] encrypt(String value) {
        return decode(value);
    }
}
