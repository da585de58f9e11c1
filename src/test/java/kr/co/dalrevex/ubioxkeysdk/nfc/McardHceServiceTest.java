package kr.co.dalrevex.ubioxkeysdk.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dalrevex.ubioxkey.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reader's exchange with the card service, computed from the card key as the reader does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
public class McardHceServiceTest {
    static final byte[] KEY = hex("00112233445566778899AABBCCDDEEFF");
    static final byte[] UID = hex("0123456789ABCDEF");
    static final byte[] MID = hex("A1B2C3D4E5F60718");
    static final byte[] SELECT = hex("00A404000BD410062021554E6C4F4E0000");

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static byte[] cat(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] p : parts) {
            int n = out.length;
            out = Arrays.copyOf(out, n + p.length);
            System.arraycopy(p, 0, out, n, p.length);
        }
        return out;
    }

    static byte[] aes(int mode, byte[] key, byte[] block) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c.doFinal(block);
    }

    /** x followed by the bit reversal of x as one 64-bit value. */
    static byte[] rb(byte[] x) {
        byte[] out = Arrays.copyOf(x, 16);
        for (int i = 0; i < 8; i++) {
            out[8 + i] = (byte) (Integer.reverse(x[7 - i] & 0xFF) >>> 24);
        }
        return out;
    }

    @Before
    public void phoneHasNfc() throws Exception {
        new Phone();
    }

    static Intent card(byte[] key) {
        return new Intent()
                .putExtra(McardHceService.MOBILE_M_KEY, key)
                .putExtra(McardHceService.MOBILE_UID, UID)
                .putExtra(McardHceService.MOBILE_MID, MID)
                .putExtra(McardHceService.MOBILE_B_TYPE, new byte[]{0x03})
                .putExtra(McardHceService.MOBILE_LC, new byte[]{0x0B});
    }

    static McardHceService started(byte[] key) {
        return Robolectric.buildService(McardHceService.class, card(key)).create().startCommand(0, 1).get();
    }

    static String sw(byte[] response) {
        return String.format("%02X%02X", response[response.length - 2], response[response.length - 1]);
    }

    @Test
    public void readerAuthenticatesAndReadsTheMid() throws Exception {
        McardHceService card = started(KEY);
        byte[] select = card.processCommandApdu(SELECT, null);
        assertEquals(27, select.length);
        assertArrayEquals(hex("6F17A515BF0C12"), Arrays.copyOf(select, 7));
        assertArrayEquals(UID, Arrays.copyOfRange(select, 7, 15));
        assertEquals(0x03, select[15]);
        assertEquals(0x0B, select[16]);
        byte[] rndS = Arrays.copyOfRange(select, 17, 25);
        assertEquals("9000", sw(select));

        byte[] challenge = card.processCommandApdu(hex("0084000008"), null);
        assertEquals("9000", sw(challenge));
        byte[] chal = Arrays.copyOf(challenge, 8);

        byte[] rndA = hex("1122334455667788");
        byte[] t = aes(Cipher.ENCRYPT_MODE, KEY, rb(rndS));
        byte[] sk = aes(Cipher.ENCRYPT_MODE, t, rb(rndA));
        byte[] rndB = Arrays.copyOf(aes(Cipher.ENCRYPT_MODE, sk, rb(rndS)), 8);
        assertEquals("9000", sw(card.processCommandApdu(cat(hex("808A000010"), rndA, rndB), null)));

        byte[] v = aes(Cipher.ENCRYPT_MODE, sk, KEY);
        byte[] mac = Arrays.copyOf(aes(Cipher.ENCRYPT_MODE, v, rb(chal)), 8);
        assertEquals("9000", sw(card.processCommandApdu(cat(hex("0082000008"), mac), null)));

        byte[] read = card.processCommandApdu(hex("A4B0000014"), null);
        assertEquals(22, read.length);
        assertEquals("9000", sw(read));
        byte[] c = Arrays.copyOf(read, 16);
        assertArrayEquals(rb(MID), aes(Cipher.DECRYPT_MODE, sk, c));
        assertArrayEquals(Arrays.copyOfRange(aes(Cipher.ENCRYPT_MODE, sk, c), 12, 16), Arrays.copyOfRange(read, 16, 20));
    }

    @Test
    public void refusesCommandsOutOfOrderOrMalformed() throws Exception {
        McardHceService idle = Robolectric.buildService(McardHceService.class).create().get();
        assertEquals("6A82", sw(idle.processCommandApdu(SELECT, null)));

        McardHceService card = started(KEY);
        assertEquals("6A82", sw(card.processCommandApdu(hex("0084000008"), null)));
        card.processCommandApdu(SELECT, null);
        assertEquals("6982", sw(card.processCommandApdu(hex("A4B0000014"), null)));
        assertEquals("6C14", sw(card.processCommandApdu(hex("A4B0000010"), null)));
        assertEquals("6E00", sw(card.processCommandApdu(hex("00B0000014"), null)));
        assertEquals("6E00", sw(card.processCommandApdu(cat(hex("008A000010"), new byte[16]), null)));
        assertEquals("6C10", sw(card.processCommandApdu(cat(hex("808A000008"), new byte[8]), null)));
        assertEquals("6985", sw(card.processCommandApdu(cat(hex("808A000010"), new byte[16]), null)));
        assertEquals("6982", sw(card.processCommandApdu(cat(hex("0082000008"), new byte[8]), null)));
        assertEquals("6D00", sw(card.processCommandApdu(hex("00CA000000"), null)));

        McardHceService badKey = started(new byte[8]);
        badKey.processCommandApdu(SELECT, null);
        assertEquals("6F00", sw(badKey.processCommandApdu(hex("0084000008"), null)));
        // Started again, now with a whole key: the earlier bad start no longer counts.
        badKey.onStartCommand(card(KEY), 0, 2);
        badKey.processCommandApdu(SELECT, null);
        assertEquals("9000", sw(badKey.processCommandApdu(hex("0084000008"), null)));
    }
}
