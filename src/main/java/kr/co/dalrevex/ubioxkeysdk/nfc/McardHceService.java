/*
 * Emulates a contactless card over NFC host card emulation. onStartCommand loads a 16-byte master
 * key, an 8-byte UID, an 8-byte MID and one-byte B_TYPE and LC values from intent extras, and
 * processCommandApdu answers reader commands from them. A SELECT by AID returns a template holding
 * the UID, those two bytes and a fresh 8-byte random. Later commands run a staged handshake whose
 * progress is kept as bits in authState: 1 after external authenticate, 2 after get challenge, 4
 * after the MAC check. The encrypted MID is read back only once all three bits are set, and
 * onDeactivated or an unknown instruction wipes the session state.
 */
package kr.co.dalrevex.ubioxkeysdk.nfc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import lib.nfc.apdu.iso.model.CommandApdu;
import lib.nfc.apdu.iso.model.ResponseApdu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class McardHceService extends HostApduService {

    /**
     * One-byte values written to offsets 15 and 16 of the SELECT response; lc must also equal 0x0b
     * before any command after SELECT is processed.
     */
    private byte[] bType;
    private byte[] lc;

    private static final String TAG = McardHceService.class.getSimpleName();
    /**
     * Public and mutable; onCreate requires this service to be the default handler for it, and
     * SELECT matches only when Lc equals half its hex length, 11 bytes for the 22-character value.
     */
    public static String aid = "D410062021554E6C4F4E00";
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public static final String MOBILE_M_KEY = "MOBILE_M_KEY";
    public static final String MOBILE_UID = "MOBILE_UID";
    public static final String MOBILE_MID = "MOBILE_MID";
    public static final String MOBILE_LC = "MOBILE_LC";
    public static final String MOBILE_B_TYPE = "MOBILE_B_TYPE";

    private byte[] masterKey;
    private byte[] uid;
    private byte[] mid;
    /**
     * Body of the SELECT reply: bytes 7 to 14 receive the UID in onStartCommand, byte 15 bType,
     * byte 16 lc and bytes 17 to 24 a new random on each SELECT. External authenticate later reads
     * that random back from here as rndS, so it stays valid until the next SELECT.
     */
    private byte[] responseTemplate = {
            (byte) 0x6F,
            (byte) 0x17,
            (byte) 0xA5,
            (byte) 0x15,
            (byte) 0xBF,
            (byte) 0x0C,
            (byte) 0x12,
            (byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,
            (byte) 0x02,
            (byte) 0x00,
            (byte) 0x11,(byte) 0x22,(byte) 0x33,(byte) 0x44,(byte) 0x55,(byte) 0x66,(byte) 0x77,(byte) 0x88
    };

    /**
     * Set by onStartCommand and cleared by onDestroy; while false every APDU, SELECT included,
     * gets file not found.
     */
    public boolean started = false;
    private ResponseApdu response;
    private int authState;
    /**
     * Counts key, UID and MID extras that were missing or had the wrong length; any nonzero count
     * makes every post-SELECT command return SW_UNKNOWN, while SELECT still answers with
     * zero-filled fallbacks.
     */
    private int errorCount;
    /**
     * Overwritten by every external authenticate that gets past key derivation, and zeroed by
     * resetState.
     */
    private byte[] sessionKey = new byte[16];
    private byte[] challenge = new byte[8];
    private byte[] zeroIv = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    private static final byte[] SW_SUCCESS = { (byte) 0x90, (byte) 0x00 };
    private static final byte[] SW_FILE_NOT_FOUND = { (byte) 0x6a, (byte) 0x82 };
    private static final byte[] SW_UNKNOWN = { (byte) 0x6f, (byte) 0x00 };
    private static final byte[] SW_CLA_NOT_SUPPORTED = { (byte) 0x6e, (byte) 0x00 };
    private static final byte[] SW_INS_NOT_SUPPORTED = { (byte) 0x6d, (byte) 0x00 };
    private static final byte[] SW_ERROR = { (byte) 0x62, (byte) 0x81};

    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = { (byte) 0x69, (byte) 0x85 };
    private static final byte[] SW_SECURITY_STATUS_NOT_SATISFIED = { (byte) 0x69, (byte) 0x82 };


    /**
     * Not final: each length check overwrites its second byte with the expected length (0x08, 0x10
     * or 0x14) just before returning it, so the array carries whichever value was set last.
     */
    private static byte[] SW_WRONG_LENGTH = { (byte) 0x6c, (byte) 0x00 };

    /**
     * Emits two hex digits per byte for the first len bytes; a len larger than the buffer throws.
     */
    private static String toHexString(byte[] buffer, int len) {
        int i = 0;
        StringBuilder builder = new StringBuilder();
        while (i < len) {
            builder.append(String.format("%02x", buffer[i] & 255));
            i++;
        }
        return builder.toString().toUpperCase();
    }

    /**
     * Returns null rather than an empty string for null or empty input.
     */
    public static String byteArrayToHexString(byte[] array) {
        if (array == null || array.length == 0) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        for (byte b : array) {
            buffer.append(String.format("%02X", b & 255));
        }
        return buffer.toString();
    }

    /**
     * Leaves started, errorCount and the random in responseTemplate as they are. Because
     * authenticated turns false, the reader must SELECT again before any other command is
     * accepted.
     */
    private void resetState() {
        Arrays.fill(this.sessionKey, (byte) 0);
        Arrays.fill(this.challenge, (byte) 0);
        this.authenticated = false;
        this.response = null;
        this.authState = 0;
    }

    /**
     * True only when arr1 is exactly length bytes, arr2 has at least that many, and the first
     * length bytes agree. An 8-byte arr1 against a 16-byte arr2 therefore compares just the first
     * 8 bytes.
     */
    private static boolean matchPrefix(byte[] arr1, byte[] arr2, int length) {
        if (arr1 == null || arr2 == null || arr1.length != length) {
            return false;
        }
        if (arr2.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (arr1[i] != arr2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors the bit order by moving the low bit into position i on each step, so 0x01 becomes
     * 0x80 and 0x0B (00001011) becomes 0xD0 (11010000).
     */
    private static byte reverseBits(byte b) {
        int c = 0;
        for (int i = 7; i >= 0; i--) {
            c += (b & 1) << i;
            b = (byte) (b >> 1);
        }
        return (byte) c;
    }

    /**
     * Builds a 16-byte AES block: the 8 input bytes as given, then the same bytes in reverse order
     * with each one bit-reversed. For an input ending in 0x01, result[8] is 0x80.
     */
    private static byte[] buildReversedBlock(byte[] uid) {
        if (uid.length != 8) {
            return null;
        }
        byte[] result = new byte[16];
        System.arraycopy(uid, 0, result, 0, 8);
        result[8] = reverseBits(uid[7]);
        result[9] = reverseBits(uid[6]);
        result[10] = reverseBits(uid[5]);
        result[11] = reverseBits(uid[4]);
        result[12] = reverseBits(uid[3]);
        result[13] = reverseBits(uid[2]);
        result[14] = reverseBits(uid[1]);
        result[15] = reverseBits(uid[0]);
        return result;
    }

    /**
     * ByteArrayOutputStream.write(byte[]) declares IOException, so it is rethrown unchecked here.
     */
    private static byte[] concat(byte[] arr1, byte[] arr2) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(arr1);
            out.write(arr2);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException();
        }
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. With NoPadding the data must be a multiple of 16 bytes and
     * the key must be a valid AES length; any exception yields null, which callers turn into
     * SW_ERROR.
     */
    private static byte[] aesEncrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] arr) {
        return toHexString(arr, arr.length);
    }

    private static boolean macMatches(byte[] expected, byte[] actual) {
        return matchPrefix(expected, actual, expected.length);
    }

    /**
     * Returns 8 bytes from a new SecureRandom on every call; both SELECT and get challenge use it.
     */
    private static byte[] randomBytes() {
        byte[] rand = new byte[8];
        SecureRandom rng = new SecureRandom();
        rng.nextBytes(rand);
        return rand;
    }


    /**
     * Throws when the platform does not route the AID to this component, so the service cannot be
     * created in that case. On Android O and later it then ensures the low-importance notification
     * channel exists.
     */
    public void onCreate() {
        super.onCreate();
        ComponentName componentName = new ComponentName(this, McardHceService.class);
        CardEmulation cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(this));
        if (!cardEmulation.isDefaultServiceForAid(componentName, aid)) {
            throw new IllegalArgumentException("Expected default service for AID " + aid);
        }
        Log.i(TAG, "Service AID is " + aid);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // 알림 채널이 생성되어 있는지 확인하고 아닐 경우 채널 생성
            if (nMgr.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                final NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "MCARD_SDK", NotificationManager.IMPORTANCE_LOW);
                nMgr.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Runs when the reader link drops or another AID is selected; clearing state forces a new
     * SELECT and a full handshake.
     */
    public void onDeactivated(int reason) {
        Log.i(TAG, "onDeactivated " + reason);
        resetState();
    }

    /**
     * Clearing started first makes any APDU arriving during teardown get file not found.
     */
    public void onDestroy() {
        started = false;
        Log.i(TAG, "============>onDestroy ");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
        super.onDestroy();
    }



    /**
     * Each extra is read inside its own try block. If intent is null, getByteArrayExtra throws,
     * and the catch sends that field to its fallback.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;

        Log.i(TAG, "onStartCommand " + flags + " " + startId + " " + intent);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // 알림 채널이 생성되어 있는지 확인하고 아닐 경우 채널 생성
            if (nMgr.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                final NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "MCARD_SDK", NotificationManager.IMPORTANCE_LOW);
                nMgr.createNotificationChannel(channel);
            }
        }
        /**
         * Key
         */
        errorCount = 0;
        try {
            masterKey = intent.getByteArrayExtra(MOBILE_M_KEY);
        } catch(Exception ex){
            ex.printStackTrace();
            masterKey = null;
        }
        // Substitutes a zero-filled key and counts the error; the handshake commands then stay
        // blocked by the errorCount check.
        if (masterKey == null || masterKey.length != 16) {
            Log.e(TAG, "Key length is 16 bytes " );
            errorCount += 1;
            masterKey = new byte[16];
        }

        /**
         * Uid
         */
        try {
            uid = intent.getByteArrayExtra(MOBILE_UID);
        } catch(Exception ex){
            ex.printStackTrace();
            uid = null;
        }
        if (uid == null || uid.length != 8) {
            Log.e(TAG, "UID length is 8 bytes " );
            errorCount += 1;
            uid = new byte[8];
        }
        // Places the UID at template offsets 7 to 14, so every SELECT reply echoes it.
        System.arraycopy(uid, 0, responseTemplate, 7, 8);


        /**
         * MID
         */
        try {
            mid = intent.getByteArrayExtra(MOBILE_MID);
        } catch(Exception ex){
            ex.printStackTrace();
            mid = null;
        }
        if (mid == null || mid.length != 8) {
            Log.e(TAG, "MID length is 8 bytes " );
            errorCount += 1;
            mid = new byte[8];
        }

        /**
         * BType
         */
        try {
            bType = intent.getByteArrayExtra(MOBILE_B_TYPE);
            Log.d("McardHceService", "McardHceService onStartCommand m_b_type : " + byteArrayToHexString(bType));
        } catch(Exception ex){
            ex.printStackTrace();
            bType = new byte[1];
        }
        // A bad B_TYPE falls back to 0x02 and, unlike key, UID and MID, is not counted in
        // errorCount.
        if (bType == null || bType.length != 1) {
            Log.e(TAG, "B_TYPE length is 1 bytes " );
            bType = new byte[1];
            bType[0] = 0x02;
        }

        /**
         * LC
         */
        try {
            lc = intent.getByteArrayExtra(MOBILE_LC);
        } catch(Exception ex){
            ex.printStackTrace();
            lc = new byte[1];
        }
        // The fallback 0x01 differs from the required 0x0b, so with a missing LC every post-SELECT
        // command returns SW_UNKNOWN.
        if (lc == null || lc.length != 1) {
            Log.e(TAG, "LC length is 1 bytes " );
            lc = new byte[1];
            lc[0] = 0x01;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean authenticated;
    /**
     * SELECT is handled first; every other instruction needs a prior SELECT, lc of 0x0b and no
     * load errors before the switch dispatches it.
     */
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        Log.d(TAG, "Process command Apdu " + toHex(commandApdu));
        if (!started) {
            return SW_FILE_NOT_FOUND;
        }
        CommandApdu apduCommand = new CommandApdu(commandApdu);

        // 164 is 0xA4. SELECT matches only with CLA 0, P1 4, P2 0 and Lc equal to the AID byte
        // length; any other form falls through to the checks below.
        int ins = apduCommand.getIns();
        // SELECT by AID
        if (ins == 164 && apduCommand.getCla() == 0 && 4 == apduCommand.getP1() && apduCommand.getP2() == 0 && (aid.length() / 2) == apduCommand.getLc()) {
            Log.d(TAG, "Process command extras1 " + ins);
            authenticated = true;
            responseTemplate[15] = bType[0];
            responseTemplate[16] = lc[0];
            // A fresh random is drawn on every SELECT; it is the rndS that external authenticate
            // must later prove knowledge of.
            System.arraycopy(randomBytes(), 0, responseTemplate, 17, 8);
            response = new ResponseApdu(concat(responseTemplate, SW_SUCCESS));
            Log.d(TAG,"--------------------------------------");
            Log.d(TAG, "Response APDU by northwind " + toHex(response.toBytes()));
            // Resetting the bits means a re-SELECT discards any handshake progress.
            authState = 0;
            return response.toBytes();
        }
        if (!authenticated) {
            return SW_FILE_NOT_FOUND;
        }
        if (lc[0] != 0x0b || errorCount != 0) {
            return SW_UNKNOWN;
        }
        Log.d(TAG, "Process command extras2 " + ins);
        byte[] reversedBlock;
        byte[] response;
        switch (ins) {
            case 0x82:
                /**
                 * Validate mac
                 */
                if (8 != apduCommand.getLc()) {
                    // The MAC check accepts exactly 8 data bytes.
                    SW_WRONG_LENGTH[1] = (byte) 0x08;
                    return SW_WRONG_LENGTH;
                }
                // Bit 4 is set only further down in this branch, so passing this check needs both
                // bit 1 (external authenticate) and bit 2 (get challenge), that is, authState of
                // at least 3.
                if(authState < 3) return SW_SECURITY_STATUS_NOT_SATISFIED;
                byte[] mac = apduCommand.getData();
                // The 16-byte master key is encrypted under the session key to give an
                // intermediate key; the reversed challenge block is then encrypted under it, and
                // the reader's MAC must match the first 8 bytes.
                byte[] ivEnc = aesEncrypt(masterKey, sessionKey, zeroIv);
                if (ivEnc == null) {
                    return SW_ERROR;
                }
                Log.d(TAG, "Temp derived");
                byte[] ivDec = aesEncrypt(buildReversedBlock(challenge), ivEnc, zeroIv);
                if (ivDec == null) {
                    return SW_ERROR;
                }
                Log.d(TAG, "MAC Data " +toHex(ivDec));
                if (macMatches(mac, ivDec)) {
                    authState |= 4;
                    return SW_SUCCESS;
                } else {
                    return SW_CONDITIONS_NOT_SATISFIED;
                }
            case 0x84:
                /**
                 * Get challenge
                 */
                System.arraycopy(randomBytes(), 0, this.challenge, 0, 8);
                // Has no precondition beyond SELECT. The reply is the 8 challenge bytes plus 9000,
                // 10 bytes in all, and the stored challenge is what the 0x82 branch checks the MAC
                // against.
                authState |= 2;
                return concat(this.challenge, SW_SUCCESS);
            case 0x8A:
                /**
                 * External Authenticate
                 */
                if (apduCommand.getCla() != 0x80) {
                    // External authenticate is accepted only with CLA 0x80.
                    return SW_CLA_NOT_SUPPORTED;
                }
                if (16 != apduCommand.getLc()) {
                    SW_WRONG_LENGTH[1] = (byte) 0x10;
                    return SW_WRONG_LENGTH;
                }
                // The 16 data bytes split into rndA (first 8) and rndB (last 8); rndS comes from
                // the random sent in the SELECT reply.
                byte[] rndS = new byte[8];
                System.arraycopy(responseTemplate, 17, rndS, 0, 8);
                byte[] rndA = new byte[8];
                System.arraycopy(apduCommand.getData(), 0, rndA, 0, 8);
                byte[] rndB = new byte[8];
                System.arraycopy(apduCommand.getData(), 8, rndB, 0, 8);
                // The keys are chained as temp = AES(masterKey, rev(rndS)), session = AES(temp,
                // rev(rndA)), check = AES(session, rev(rndS)), where rev is buildReversedBlock;
                // rndB must equal the first 8 bytes of check.
                byte[] arrTemp = aesEncrypt(buildReversedBlock(rndS), masterKey, zeroIv);
                if (arrTemp == null) {
                    return SW_ERROR;
                }
                Log.d(TAG, "Temp derived");
                byte[] sessionKey = aesEncrypt(buildReversedBlock(rndA), arrTemp, zeroIv);
                if (sessionKey == null) {
                    return SW_ERROR;
                }
                Log.d(TAG, "Session Key derived");
                // The derived key is stored before the comparison, so a failed check still
                // replaces this.sessionKey.
                System.arraycopy(sessionKey, 0, this.sessionKey, 0, 16);
                byte[] arrEncData = aesEncrypt(buildReversedBlock(rndS), sessionKey, zeroIv);
                if (arrEncData == null) {
                    return SW_ERROR;
                }
                Log.d(TAG, "Encryption Data " + toHex(arrEncData));

                if (macMatches(rndB, arrEncData)) {
                    authState |= 1;
                    return SW_SUCCESS;
                } else {
                    return SW_CONDITIONS_NOT_SATISFIED;
                }
            case 0xB0:
                /**
                 * Read encrypted MID
                 */
                if (apduCommand.getCla() != 0xA4) {
                    // The MID read requires CLA 0xA4.
                    return SW_CLA_NOT_SUPPORTED;
                }
                if (apduCommand.getLe() != 0x14) {
                    SW_WRONG_LENGTH[1] = (byte) 0x14;
                    return SW_WRONG_LENGTH;
                }
                if (authState < 7) {
                    // Only 7, all three handshake bits, passes this check.
                    return SW_SECURITY_STATUS_NOT_SATISFIED;
                }
                // The reversed MID block is encrypted under the session key, and that result is
                // encrypted again. The reply is the first 16 bytes plus bytes 12 to 15 of the
                // second, 20 bytes, which matches the required Le of 0x14.
                reversedBlock = aesEncrypt(buildReversedBlock(mid), this.sessionKey, zeroIv);
                byte[] encOfenc = aesEncrypt(reversedBlock, this.sessionKey, zeroIv);
                if (reversedBlock == null || encOfenc == null ) {
                    return SW_ERROR;
                }
                byte[] finalResult = new byte[20];
                System.arraycopy(reversedBlock, 0, finalResult, 0, 16);
                System.arraycopy(encOfenc, 12, finalResult, 16, 4);
                response = concat(finalResult, SW_SUCCESS);
                return response;
            default:
                // An unknown instruction also clears the session, so the reader has to SELECT and
                // authenticate again.
                Log.d(TAG, "Received unknown command "+ Integer.toHexString(ins));
                resetState();
                return SW_INS_NOT_SUPPORTED;
        }
    }
}
