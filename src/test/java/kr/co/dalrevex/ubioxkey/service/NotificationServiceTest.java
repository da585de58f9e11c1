/*
 * Runs NotificationService under Robolectric as a foreground service, with the selected card
 * written into the SharedPrefsStorage singleton. The card-check tests also insert card rows into
 * the Room database. Each test stores a card and starts the service through start. It then reads
 * the notification's title and text, whether McardHceService runs and what it took, and the card
 * status after the server's answer. NFC state is set on the shadow adapter; nfc also broadcasts
 * the change so a running service reacts. Database calls go through Phone.offMain, and every test
 * ends with a STOP_SERVICE start, after which both services are gone.
 */
package kr.co.dalrevex.ubioxkey.service;

import static kr.co.dalrevex.ubioxkey.Phone.offMain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.nfc.NfcAdapter;

import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.repository.CardInfoRepo;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkeysdk.nfc.McardHceService;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notification service as main starts it for the stored card: its text, the card emulation it
 * starts or stops, and the card check against the server stand-in 5 s (real time) after a start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
public class NotificationServiceTest {
    /**
     * UID is the value the onboarding tests see stored after a key check. MID and M2KEY are
     * written as hex text and compared as bytes through hex.
     */
    static final String UID = "5A3C9E0B12D47F86";
    static final String MID = "0A1B2C3D4E5F6071";
    static final String M2KEY = "3B7E151628AED2A6ABF7158809CF4F3C";

    @Rule
    public final KeyServerRule server = new KeyServerRule();

    final Application app = Phone.app();

    /** The phone's NFC switch, turned and announced as the system does. */
    void nfc(boolean on) {
        // setEnabled only changes what the adapter reports; the broadcast is what reaches
        // listeners in the running service.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on);
        app.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
    }

    /** Stores the selected card as main does (the uid as the key check stored it). */
    Storage storeCard(String mid, String cuCode, int status, String bType) {
        // Each put overwrites, so a later storeCard in the same test replaces the selected card.
        // The store is returned so that a caller can change one more key, as the uid case does.
        Storage store = SharedPrefsStorage.StorageProvider.getInstance(app);
        store.putString("KEY_UID", UID);
        store.putString("KEY_MID", mid);
        store.putString("KEY_M_KEY", M2KEY);
        store.putString("KEY_B_TYPE", bType);
        store.putString("KEY_CU_CODE", cuCode);
        store.putString("KEY_SITE_NAME", "Dalrevex Seoul");
        store.putInt("KEY_CARD_STATUS", status);
        return store;
    }

    /** Starts the service as BaseActivity.startNotificationService does; with stop, as stopNotificationService. */
    void start(Phone phone, boolean stop) throws Exception {
        // Stop goes through startService with the STOP_SERVICE extra. A normal start uses
        // startForegroundService, which notification later reads back through the foreground
        // notification.
        Intent intent = new Intent(app, NotificationService.class);
        if (stop) {
            app.startService(intent.putExtra("STOP_SERVICE", true));
        } else {
            app.startForegroundService(intent);
        }
        phone.settle();
    }

    static Notification notification(Phone phone) {
        // Null if the service is not running, so the callers assume it is.
        return shadowOf(phone.service(NotificationService.class)).getLastForegroundNotification();
    }

    static String text(Phone phone) {
        return notification(phone).extras.getString(Notification.EXTRA_TEXT);
    }

    /** What the card service took from its start intent's extras. */
    static byte[] extra(McardHceService card, String field) throws ReflectiveOperationException {
        // Reads the private fields masterKey and mid directly, since nothing else exposes them.
        Field f = McardHceService.class.getDeclaredField(field);
        f.setAccessible(true);
        return (byte[]) f.get(card);
    }

    /** Room refuses the main thread. */

    static byte[] hex(String s) {
        // Two characters make one byte, parsed in base 16: "0A1B" gives {0x0A, 0x1B}. With an odd
        // length the last character is dropped.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /**
     * Every row built here has issue_status 2 and the shared M2KEY; only mid, cu_code and
     * card_status vary.
     */
    static CardInfoData issued(String mid, String cuCode, int status) {
        CardInfoData card = new CardInfoData();
        card.setMid(mid);
        card.setCu_code(cuCode);
        card.setIssue_status(2);
        card.setCard_status(status);
        card.setM2key(M2KEY);
        return card;
    }

    @Test
    public void storedCardIsEmulatedWhileNfcIsOn() throws Exception {
        Phone phone = new Phone();
        // NFC is on before the start, so the service starts emulation right away.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        storeCard(MID, "C001", 1, "03");
        start(phone, false);

        assertEquals("Dalrevex Seoul", notification(phone).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_03), text(phone));
        McardHceService card = phone.service(McardHceService.class);
        assertArrayEquals(hex(M2KEY), extra(card, "masterKey"));
        assertArrayEquals(hex(MID), extra(card, "mid"));
        // The command goes straight to the running card service. Only two ranges of its answer are
        // checked: bytes 7 to 16 must hold the stored UID followed by 030B, and bytes 25 to 26
        // must be 9000.
        byte[] select = card.processCommandApdu(hex("00A404000BD410062021554E6C4F4E0000"), null);
        assertArrayEquals(hex(UID + "030B"), Arrays.copyOfRange(select, 7, 17));
        assertArrayEquals(hex("9000"), Arrays.copyOfRange(select, 25, 27));

        // NFC off changes the text and stops emulation; turning it on again below restarts it.
        nfc(false);
        phone.settle();
        assertEquals(app.getString(R.string.notification_nfc_disabled), text(phone));
        assertNull(phone.service(McardHceService.class));

        nfc(true);
        phone.settle();
        assertNotNull(phone.service(McardHceService.class));
        // The stop start ends both services.
        start(phone, true);
        assertNull(phone.service(McardHceService.class));
        assertNull(phone.service(NotificationService.class));
    }

    /** The stand-in answers status 2 for a card stored as 1: the database follows, emulation stops. */
    @Test
    public void cardCheckStoresChangedStatus() throws Exception {
        Phone phone = new Phone();
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        CardInfoRepo.getInstance(app);
        CardInfoDao dao = CardDatabaseProvider.getDatabase(app).cardInfoDao();
        // The row matches the stored card with status 1, so a status change can only come from the
        // server's answer.
        offMain(() -> { dao.insertCard(issued("2C3D4E5F60718293", "C003", 1)); return null; });
        storeCard("2C3D4E5F60718293", "C003", 1, "00");
        start(phone, false);
        assertNotNull(phone.service(McardHceService.class));

        // The card check runs about 5 s after the start in real time, so idleUntil waits for the
        // text it changes.
        KeyServerRule.idleUntil(() -> text(phone).equals(app.getString(R.string.notification_unavailable)));
        phone.settle();
        assertNull(phone.service(McardHceService.class));
        // The answered status 2 has reached the database row.
        assertEquals(2, offMain(() -> dao.findCard("2C3D4E5F60718293", "C003")).getCard_status());
        start(phone, true);
    }

    /** A card the answer lacks, and a uid the server refuses (-2), both end as status 7. */
    @Test
    public void missingCardOrRefusedUidGivesStatus7() throws Exception {
        Phone phone = new Phone();
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        CardInfoRepo.getInstance(app);
        CardInfoDao dao = CardDatabaseProvider.getDatabase(app).cardInfoDao();
        offMain(() -> {
            dao.insertCard(issued("FFEEDDCCBBAA9988", "C001", 1));
            dao.insertCard(issued(MID, "C001", 1));
            return null;
        });

        // This mid is in the database but not in the server's answer.
        storeCard("FFEEDDCCBBAA9988", "C001", 1, "00");
        start(phone, false);
        assertNotNull(phone.service(McardHceService.class));
        KeyServerRule.idleUntil(() -> text(phone).equals(app.getString(R.string.notification_unavailable)));
        phone.settle();
        assertNull(phone.service(McardHceService.class));
        assertEquals(7, offMain(() -> dao.findCard("FFEEDDCCBBAA9988", "C001")).getCard_status());

        // The second case replaces only the uid with one the server refuses; the MID row was
        // inserted up front.
        storeCard(MID, "C001", 1, "00").putString("KEY_UID", "0011223344556677");
        start(phone, false);
        assertNotNull(phone.service(McardHceService.class));
        KeyServerRule.idleUntil(() -> text(phone).equals(app.getString(R.string.notification_unavailable)));
        phone.settle();
        assertNull(phone.service(McardHceService.class));
        assertEquals(7, offMain(() -> dao.findCard(MID, "C001")).getCard_status());
        start(phone, true);
    }

    /** A gateway's HTML error page in place of the card check's answer changes nothing: emulation goes on. */
    @Test
    public void htmlErrorPageOnCardCheckChangesNothing() throws Exception {
        Phone phone = new Phone();
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        Storage store = storeCard(MID, "C001", 1, "00");
        // The returned counter counts the HTML pages served; waiting until it is above 0 ensures
        // the card check ran.
        AtomicInteger pages = server.answerHtmlErrors();
        start(phone, false);
        KeyServerRule.idleUntil(() -> pages.get() > 0);
        phone.settle();
        // Text, stored status and emulation are all as before the check.
        assertEquals(app.getString(R.string.notification_00), text(phone));
        assertEquals(1, store.getInt("KEY_CARD_STATUS"));
        assertNotNull(phone.service(McardHceService.class));
        start(phone, true);
    }

    /** Each add-on b_type has its text; a card not usable (status 2) and NFC off have theirs. */
    @Test
    public void notificationTextFollowsNfcStatusAndBType() throws Exception {
        Phone phone = new Phone();
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // Indexed by b_type: "0" + type builds "00" to "06", which holds only while the array
        // keeps fewer than 11 entries.
        int[] texts = {R.string.notification_00, R.string.notification_01, R.string.notification_02,
                R.string.notification_03, R.string.notification_04, R.string.notification_05, R.string.notification_06};
        for (int type = 0; type < texts.length; type++) {
            storeCard(MID, "C001", 1, "0" + type);
            // Each start reaches the running service again and updates its notification from
            // storage.
            start(phone, false);
            assertEquals(app.getString(texts[type]), text(phone));
        }
        // Status 2 alone gives the unavailable text and no emulation, before any server answer.
        storeCard(MID, "C001", 2, "01");
        start(phone, false);
        assertEquals(app.getString(R.string.notification_unavailable), text(phone));
        assertNull(phone.service(McardHceService.class));

        storeCard(MID, "C001", 1, "01");
        // No broadcast is sent: the service reads the NFC state on this start.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        start(phone, false);
        assertEquals(app.getString(R.string.notification_nfc_disabled), text(phone));
        assertNull(phone.service(McardHceService.class));
        start(phone, true);
    }
}
