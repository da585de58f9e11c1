/*
 * Keeps a foreground notification on screen and decides whether the card emulation service
 * `McardHceService` runs, based on stored card data, NFC state and a periodic server check.
 * `onStartCommand` loads the key, id, uid, type bytes, site name and card status from preferences
 * into fields. It then posts the notification, starts or stops emulation, and schedules a validity
 * check every three hours. The NFC-state and screen-on receivers, and the server check callbacks,
 * all rerun the same pair of steps: rebuild the notification with `startForegroundService`, then
 * call `updateMcardService`. Both steps read the shared fields `nfcEnabled`, `cardStatus` and the
 * byte arrays, so any change to those fields shows up only after that pair is called again.
 */
package kr.co.dalrevex.ubioxkey.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.IBinder;

import com.google.gson.Gson;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.repository.CardInfoRepo;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;
import app.util.Crypto;
import app.util.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.activity.IntroActivity;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckInfo;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckRes;
import kr.co.dalrevex.ubioxkeysdk.nfc.McardHceService;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Data;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_valid_check.CardValidCheckReq;

public class NotificationService extends Service {
    /**
     * The channel id is created in onCreate and reused by the notification builder; the two must
     * match or the notification has no channel on Android O and later.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "20001";
    /**
     * A boolean extra; when true on a start intent, the service stops itself and the emulation
     * service instead of refreshing them.
     */
    public static final String EXTRA_STOP_SERVICE = "STOP_SERVICE";
    public static final String EXTRA_SITE_NAME = "SITE_NAME";
    public static final String EXTRA_CARD_STATUS = "CARD_STATUS";

    private NotificationCompat.Builder notificationBuilder;

    private Storage preferences;
    /**
     * Filled in by `checkCardValidity` and later read by `saveCardStatus`; `mid` is the hex form
     * of `midBytes`.
     */
    public String mid, cuCode;

    /**
     * Updated from `checkNfcState` on each start command, NFC state change and screen-on; true
     * only when that method returns 0.
     */
    private boolean nfcEnabled = false;
    private byte[] mKey = null;
    private byte[] midBytes = null;
    private byte[] uid = null;
    private byte[] bType = null;
    private String siteName = "site_name";
    /**
     * Only the value 1 enables emulation and the card-type notification text; the loaded default
     * of 0 and the value 7 set by the server check both keep emulation off.
     */
    private int cardStatus = 0;

    private ApiModule apiModule;
    private Timer timer;
    /**
     * Holds the single repeating check; it is replaced on each start command and cancelled when
     * the server reports no usable card.
     */
    private boolean cardCheckRunning = false;

    /**
     * Reacts to NFC being turned on or off while the service runs, so the notification text and
     * the emulation service follow the switch without a new start command.
     */
    private final BroadcastReceiver nfcStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                    int nfcResult = checkNfcState();
                    if (nfcResult == 0) {
                        nfcEnabled = true;
                    } else {
                        nfcEnabled = false;
                    }
                    startForegroundService();
                    updateMcardService();
                }
            }
        }
    };
    /**
     * Screen-on rechecks NFC in case the adapter state changed while no adapter broadcast reached
     * this receiver, then refreshes the notification and emulation.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log("NotificationService", "NotificationService broadcastReceiverScreen onReceive");
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && action.equals(Intent.ACTION_SCREEN_ON)) {
                    int nfcResult = checkNfcState();
                    if (nfcResult == 0) {
                        nfcEnabled = true;
                    } else {
                        nfcEnabled = false;
                    }
                    startForegroundService();
                    updateMcardService();
                }
            }
        }
    };

    /**
     * Not a bound service; clients only start and stop it with intents.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("NotificationService", "NotificationService onCreate");

        // Receivers are registered here and unregistered in onDestroy, so they live exactly as
        // long as the service instance.
        IntentFilter nfcAdapterFilter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        this.registerReceiver(nfcStateReceiver, nfcAdapterFilter);
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        this.registerReceiver(screenReceiver, screenFilter);

        // Preferences must be set before onStartCommand, which reads every stored card value from
        // them.
        preferences = SharedPrefsStorage.StorageProvider.getInstance(getApplication().getApplicationContext());

        // notification channel setting
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW keeps the persistent notification silent; creating a channel that
            // already exists with this id does nothing, so repeated onCreate calls are harmless.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "UBioXkey", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("NotificationService", "NotificationService onDestroy");
        // Failures while unregistering or cancelling are swallowed so that the emulation service
        // below is still stopped.
        try {
            if (nfcStateReceiver != null) {
                this.unregisterReceiver(nfcStateReceiver);
            }
            if (screenReceiver != null) {
                this.unregisterReceiver(screenReceiver);
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
        // MCARD 호스트 카드 에뮬레이션 서비스 종료
        Intent mcardIntent = new Intent(this, McardHceService.class);
        stopService(mcardIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("NotificationService", "NotificationService onStartCommand");

        // `checkNfcState` returns -1 (no adapter), 0 (enabled) or 1 (disabled); only 0 counts as
        // enabled, so a device without NFC is handled the same as one with NFC switched off.
        int nfcResult = checkNfcState();
        if (nfcResult == 0) {
            nfcEnabled = true;
        } else {
            nfcEnabled = false;
        }

        try {
            // Any exception while reading or decoding one value resets all six fields to defaults,
            // so half-loaded card data never reaches the emulation service; a status of 0 then
            // keeps emulation stopped.
            mKey = Crypto.decode(preferences.getString("KEY_M_KEY"));
            midBytes = Crypto.decode(preferences.getString("KEY_MID"));
            uid = Crypto.decode(preferences.getString("KEY_UID"));
            bType = Crypto.decode(preferences.getString("KEY_B_TYPE"));
            siteName = preferences.getString("KEY_SITE_NAME");
            cardStatus = preferences.getInt("KEY_CARD_STATUS");
        } catch (Exception e) {
            mKey = null;
            midBytes = null;
            uid = null;
            bType = null;
            siteName = "site_name";
            cardStatus = 0;
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The notification is posted before the stop-request check, so even a stop request
            // goes through startForeground first on Android O and later.
            startForegroundService();
        }

        // STOP_SERVICE를 달고 왔으면 즉시 서비스 종료
        if (intent != null && intent.getBooleanExtra(EXTRA_STOP_SERVICE, false)) {
            // A stop request returns early and skips both `updateMcardService` and the timer
            // setup, so no new check is scheduled.
            stopSelf();
            // MCARD 호스트 카드 에뮬레이션 서비스 종료
            Intent mcardIntent = new Intent(this, McardHceService.class);
            stopService(mcardIntent);
            return super.onStartCommand(intent, flags, startId);
        }

        updateMcardService();
        try {
            // On the first start `timer` is null, so this call throws; the exception is ignored
            // and the finally block still creates the timer. On later starts the old timer is
            // cancelled first, so only one repeating check exists at a time.
            timer.cancel();
        } catch (Exception e) {
        } finally {
            timer = new Timer();
            // The first check runs 5000 ms after the start, then every 10800000 ms, which is 3 ×
            // 60 × 60 × 1000.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    checkCardValidity();
                }
            }, 5000, 10800000); // 3 hours
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the timer thread. It asks the server about the card identified by the hex uid, then
     * stores the returned status in `cardStatus` and refreshes the notification and emulation.
     * Nothing is requested unless uid, mid, key and `cu_code` are all present.
     */
    private void checkCardValidity() {
        apiModule = ApiModule.getInstance();
        String hexUid = bytesToHex(uid);
        cuCode = preferences.getString("KEY_CU_CODE");
        mid = null;
        // `mid` is reset and then assigned inside the condition, so it stays null when `midBytes`
        // is null or empty and `saveCardStatus` then writes nothing.
        if (hexUid != null && midBytes != null && (mid = bytesToHex(midBytes)) != null && mKey != null && cuCode != null) {
            apiModule.apiCardValidCheck(hexUid, new ApiModule.CardValidCheckListener() {
                @Override
                public void onCardValidCheck(String result) {
                    if (result != null) {
                        Gson gson = new Gson();
                        // A JSON body that parses to null ends the callback without changing the
                        // status or the notification.
                        CardValidCheckRes cardValidCheckRes = gson.fromJson(result, CardValidCheckRes.class);
                        if (cardValidCheckRes != null) {
                            List<CardValidCheckInfo> cardList = cardValidCheckRes.getCard_list();
                            if (cardList != null && cardList.size() > 0) {
                                Logger.log("NotificationService", "onCardValidCheck list not null");
                                // cardList 에서 현재 mid, cuCode를 포함한 결과값을 찾아서 cardStatus에 대입
                                boolean isMyCard = false;
                                // The first entry whose mid and `cu_code` both equal this device's
                                // values decides the status. For example, with mid "0A1B" and an
                                // entry with mid "0A1B" but a different `cu_code`, that entry is
                                // skipped and the search goes on.
                                for (CardValidCheckInfo card : cardList) {
                                    // mid 와 cu_code 가 일치하는 카드 Info 찾음
                                    if (card != null
                                            && card.getMid() != null && card.getMid().equals(mid)
                                            && card.getCu_code() != null && card.getCu_code().equals(cuCode)) {
                                        // 내 카드 Info 찾음
                                        cardStatus = card.getCard_status();
                                        Logger.log("NotificationService", "NotificationService onCardValidCheck cardStatus : " + cardStatus);
                                        isMyCard = true;
                                        break;
                                    }
                                }
                                if(!isMyCard){
                                    // A non-empty list that has no matching entry gives status 7,
                                    // which disables emulation but leaves the timer running.
                                    cardStatus = 7;
                                }
                            } else {
                                Logger.log("NotificationService", "onCardValidCheck list is null or empty");
                                // An empty or missing list also gives status 7, and unlike the
                                // no-match case it cancels the timer, so no further checks run
                                // until the next start command.
                                cardStatus = 7;
                                try {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Only non-active statuses are written to the repository; status 1
                            // stays only in the field.
                            if (cardStatus != 1) {
                                saveCardStatus(cardStatus);
                            }
                            startForegroundService();
                            updateMcardService();
                        }
                    }
                }

                @Override
                public void onHttpError(int responseCode, String result) {
                    Gson gson = new Gson();
                    if (result != null) {
                        // Error bodies use a wrapper type, and the response sits inside `body`; a
                        // body that fails to parse leaves `data` null and the error is ignored.
                        Type type = new com.google.gson.reflect.TypeToken<Data<CardValidCheckReq, CardValidCheckRes>>() {}.getType();
                        Data<CardValidCheckReq, CardValidCheckRes> data = null;
                        try {
                            data = gson.fromJson(result, type);
                        } catch (com.google.gson.JsonParseException e) {
                            e.printStackTrace();
                        }
                        CardValidCheckRes res = null;
                        if (data != null && data.getBody() != null) {
                            res = data.getBody().getResponse();
                        }
                        if (res != null) {
                            switch (res.getResult().code) {
                                // Only result code -2 changes state, with the same effect as an
                                // empty card list: status 7, timer cancelled, status saved,
                                // notification and emulation refreshed. All other codes leave the
                                // current status in place.
                                case -2:
                                    cardStatus = 7;
                                    try {
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (cardStatus != 1) {
                                        saveCardStatus(cardStatus);
                                    }
                                    startForegroundService();
                                    updateMcardService();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                // Other failures, such as a network error, keep the previous status, and the next
                // timer run tries again.
                @Override
                public void onOtherError(Exception e) {
                }
            });
        }
    }

    /**
     * 노티피케이션의 텍스트 문자열을 반환
     *
     * @return String 텍스트
     */
    private String getNotificationText() {
        // The "unavailable" text is the fallback whenever NFC is on but the status is not 1, the
        // type bytes are missing, or the type matches no case.
        String result = getString(R.string.notification_unavailable);
        if (nfcEnabled) {
            // The type is matched as upper-case hex. A one-byte array {3} becomes "03" and selects
            // `notification_03`, while a two-byte array such as {0, 1} becomes "0001" and falls
            // through to the fallback.
            String type = bytesToHex(bType);
            if (type != null) {
                if (cardStatus == 1) {
                    switch (type) {
                        case "00":
                            result = getString(R.string.notification_00);
                            break;
                        case "01":
                            result = getString(R.string.notification_01);
                            break;
                        case "02":
                            result = getString(R.string.notification_02);
                            break;
                        case "03":
                            result = getString(R.string.notification_03);
                            break;
                        case "04":
                            result = getString(R.string.notification_04);
                            break;
                        case "05":
                            result = getString(R.string.notification_05);
                            break;
                        case "06":
                            result = getString(R.string.notification_06);
                            break;
                    }
                }
            }
        } else {
            result = getString(R.string.notification_nfc_disabled);
        }
        return result;
    }

    /**
     * 현재 필드에 저장된 카드 정보와 NFC 설정상태에 따라서 에뮬레이션 호스트 서비스를 시작하거나 종료한다.
     */
    private void updateMcardService() {
        // Missing card data or any status other than 1 stops emulation, whatever the NFC state is.
        if (mKey == null
                || midBytes == null
                || uid == null
                || bType == null
                || cardStatus != 1) {
            // 카드 정보가 없으면 에뮬레이션 서비스를 사용중지한다.
            stopMcardHceService();
            return;
        }
        try {
            if (nfcEnabled) {
                // This can run many times, for example on each screen-on event; each call sends a
                // fresh intent carrying the current fields to the emulation service.
                startMcardHceService();
            } else {
                stopMcardHceService();
            }
        } catch (Exception e) {
            // If starting or stopping emulation fails, this whole service shuts down instead of
            // leaving a notification that does not match what emulation is doing.
            e.printStackTrace();
            // stop service
            stopSelf();
        }
    }

    /**
     * NFC 어댑터의 활성화 여부를 확인한다.
     *
     * @return int Result
     */
    private int checkNfcState() {
        int result = -1;
        NfcManager nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
        if (nfcAdapter == null) {
            // nfc 어댑터가 존재하지 않음.
            result = -1;
        } else {
            // 존재
            if (nfcAdapter.isEnabled()) {
                // 활성화
                result = 0;
            } else {
                // 비활성화
                result = 1;
            }
        }
        Logger.log("NotificationService", "NotificationService nfcCheck result : " + result);
        return result;
    }

    /**
     * 노티피케이션 객체를 생성한다.
     *
     * @param notificationText 노티피케이션에 출력될 텍스트
     */
    private void buildNotification(String notificationText) {
        Intent launchIntent = new Intent(this, IntroActivity.class);
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each rebuild
        // replaces its extras instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The builder is kept in a field only so that `startForegroundService` can build from it
        // right after this call; the site name loaded from preferences becomes the title.
        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(siteName)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notificationText))
                .setContentText(notificationText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .setAutoCancel(true);
    }

    /**
     * 파라미터를 첨부해서 에뮬레이션 호스트 서비스를 시작한다.
     */
    private void startMcardHceService() {
        Intent mcardIntent = new Intent(this, McardHceService.class);
        mcardIntent.putExtra("MOBILE_M_KEY", mKey);
        mcardIntent.putExtra("MOBILE_UID", uid);
        mcardIntent.putExtra("MOBILE_MID", midBytes);
        mcardIntent.putExtra("MOBILE_B_TYPE", bType);
        // Besides the four stored arrays, the emulation service gets a fixed one-byte value under
        // "MOBILE_LC".
        mcardIntent.putExtra("MOBILE_LC", new byte[]{11});
        startService(mcardIntent);
    }

    /**
     * 노티피케이션을 생성해서 포그라운드 서비스로 실행한다.
     */
    private void startForegroundService() {
        Logger.log("NotificationService", "NotificationService startForegroundService");
        // The text is recalculated from the current fields on every call, so this must run after
        // any change to `nfcEnabled`, `cardStatus` or the card bytes.
        buildNotification(getNotificationText());
        // The fixed id 1 makes each call replace the same notification instead of adding a new
        // one.
        startForeground(1, notificationBuilder.build());
    }

    /**
     * 에뮬레이션 호스트 서비스를 종료한다.
     */
    private void stopMcardHceService() {
        Intent mcardIntent = new Intent(this, McardHceService.class);
        stopService(mcardIntent);
    }

    /**
     * Returns null for null or empty input, which callers use as the "no data" test. Each byte
     * becomes two upper-case hex digits after masking to 0–255, so {10, -1} becomes "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * Writes only when the repository already has an instance and both `mid` and `cuCode` were set
     * by the last check; otherwise the status lives only in the field.
     */
    private void saveCardStatus(int cardStatus) {
        CardInfoRepo cardInfoRepo = CardInfoRepo.peekInstance();
        if (cardInfoRepo != null) {
            if (mid != null) {
                if (cuCode != null) {
                    cardInfoRepo.updateCardStatus(mid, cuCode, cardStatus);
                }
            }
        }
    }

}
