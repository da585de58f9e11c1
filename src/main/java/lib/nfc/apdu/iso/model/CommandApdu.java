/*
 * Parses a raw short command into unsigned header bytes, Lc, a copy of the data field and Le, and
 * rejects lengths that fit none of the four cases. Every field is final, and getData hands out
 * copies.
 */
package lib.nfc.apdu.iso.model;

import java.util.Arrays;

/**
 * A short command APDU as ISO 7816-4 lays it out: CLA INS P1 P2, then an optional Lc and data
 * field, then an optional Le (cases 1 to 4). Header bytes are read as unsigned values.
 */
public class CommandApdu {
    private final int cla;
    private final int ins;
    private final int p1;
    private final int p2;
    private final int lc;
    private final int le;
    private final byte[] data;

    public CommandApdu(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            throw new IllegalArgumentException("APDU shorter than its header");
        }
        cla = apdu[0] & 0xFF;
        ins = apdu[1] & 0xFF;
        p1 = apdu[2] & 0xFF;
        p2 = apdu[3] & 0xFF;
        int body = apdu.length - 4;
        if (body == 0) {
            // An Le of 0 means there is no Le field, here and in case 3; a 00 Le byte is stored as
            // 256.
            lc = 0;
            le = 0;
            data = new byte[0];
        } else if (body == 1) {
            lc = 0;
            le = apdu[4] == 0 ? 256 : apdu[4] & 0xFF;
            data = new byte[0];
        } else {
            lc = apdu[4] & 0xFF;
            // An Lc of 00 throws, which also rejects the extended-length form; after Lc must come
            // exactly Lc data bytes and at most one Le byte.
            if (lc == 0 || body < 1 + lc || body > 2 + lc) {
                throw new IllegalArgumentException("APDU length does not match Lc");
            }
            data = Arrays.copyOfRange(apdu, 5, 5 + lc);
            // Example: 00 A4 04 00 07 plus 7 data bytes is body 8 = 1 + Lc, so le is 0; a trailing
            // 00 makes body 9 and le 256.
            le = body == 1 + lc ? 0 : (apdu[5 + lc] == 0 ? 256 : apdu[5 + lc] & 0xFF);
        }
    }

    public int getCla() {
        return cla;
    }

    public int getIns() {
        return ins;
    }

    public int getP1() {
        return p1;
    }

    public int getP2() {
        return p2;
    }

    public int getLc() {
        return lc;
    }

    public int getLe() {
        return le;
    }

    public byte[] getData() {
        return data.clone();
    }
}
