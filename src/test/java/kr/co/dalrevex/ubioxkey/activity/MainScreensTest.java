/*
 * Each flow starts from main as openMain leaves it, with the uid stored and the selection loaded
 * from the key server, then walks screen to screen with open and back. open builds the next
 * activity from the intent main really started and makes it Phone's front. back hands the finished
 * screen's result to the one below and destroys it, so every test keeps the order open, act, back.
 * phone and main are the state these helpers share, and KeyServerRule.idleUntil waits for answers
 * that arrive off the main thread. The rule serves a rewritten seed reporting a newer app version.
 */
package kr.co.dalrevex.ubioxkey.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.card.pager.CardDesignAdapter;
import app.card.pager.CardListAdapter;
import app.card.pager.MainCardPagerAdapter;
import app.core.AppConfig;
import app.databinding.ActivityAppInfoBinding;
import app.databinding.ActivityCardDecoBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityTermsPrivacyBinding;
import app.databinding.MainAddonBinding;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;
import app.viewmodel.AppInfoViewModel;
import app.viewmodel.CardDesignViewModel;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkey.service.NotificationService;
import kr.co.dalrevex.ubioxkey.viewmodel.MainViewModel;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The screens main opens, each reached as the user does: card list, card design, add-on actions,
 * app info and the help, terms and privacy screens it opens; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class, qualifiers = "w360dp-h720dp-xhdpi")
public class MainScreensTest {
    /** The seed's stand-in, answering a newer app version (1.0.5) than the app's. */
    @Rule
    public final KeyServerRule server = new KeyServerRule(newerSeed());

    /**
     * Set by openMain; addOnMessagesMapToBTypesAndNotificationTexts sets only phone, and the
     * version test uses neither.
     */
    private Phone phone;
    private MainActivity main;

    @Test
    public void cardListSwitchesACardOffAndReordersByDragAndMainFollows() throws Exception {
        openMain();
        ActivityController<CardListActivity> list = open(binding().cardListButton, CardListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.recyclerview);
        CardListAdapter adapter = (CardListAdapter) rows.getAdapter();
        // Rows follow the server's order, all switched on.
        assertEquals(asList("Dalrevex Seoul", "Dalrevex Busan", "Dalrevex Lab"), titles(rows));
        for (int i = 0; i < 3; i++) {
            assertTrue(row(rows, i).binding.cardSwitch.isChecked());
        }

        // Switching a row off publishes a new list; the old reference is kept to wait for it.
        List<CardInfoData> shown = adapter.cards;
        row(rows, 1).binding.cardSwitch.performClick();
        KeyServerRule.idleUntil(() -> adapter.cards != shown);
        assertFalse(row(rows, 1).binding.cardSwitch.isChecked());

        List<CardInfoData> switched = adapter.cards;
        // Dragging Seoul from the top row to the bottom gives Busan, Lab, Seoul.
        drag(rows, 0, 2);
        KeyServerRule.idleUntil(() -> adapter.cards != switched);
        phone.settle();
        assertEquals(asList("Dalrevex Busan", "Dalrevex Lab", "Dalrevex Seoul"), titles(rows));

        // Close finishes the list screen; back then hands its result to main.
        shadowOf(list.get()).clickMenuItem(R.id.close);
        back(list, main);
        // Main pages only enabled cards, in the new order. Busan is off, so Lab (C003) comes
        // first, then Seoul (C001).
        assertEquals(asList("C003", "C001"), cuCodes(((MainCardPagerAdapter) binding().cardViewPager.getAdapter()).getCardList()));

        // Reopened, the list shows the stored order with Busan still off.
        list = open(binding().cardListButton, CardListActivity.class);
        rows = list.get().findViewById(R.id.recyclerview);
        assertEquals(asList("Dalrevex Busan", "Dalrevex Lab", "Dalrevex Seoul"), titles(rows));
        assertFalse(row(rows, 0).binding.cardSwitch.isChecked());
    }

    @Test
    public void cardDesignShowsTheCardsDesignsAndAppliesThePickedOneWhichMainRenders() throws Exception {
        openMain();
        // A selection that finds no card, then the issued card again: the design button opens the screen.
        MainViewModel selection = new ViewModelProvider(main).get(MainViewModel.class);
        selection.selectCard("0000000000000000", "C001");
        KeyServerRule.idleUntil(() -> selection.getSelectionRepo().getValue() == null);
        // Selecting the issued card again puts a selection back before the design button is
        // pressed.
        selection.selectCard("0A1B2C3D4E5F6071", "C001");
        KeyServerRule.idleUntil(() -> selection.getSelectionRepo().getValue() != null);
        // Seoul Red's picture is missing here (its download failed): the row shows the bundled one and still picks.
        assertTrue(new File(Phone.app().getFilesDir(), "carddesign/C001/4/back.png").delete());
        ActivityController<CardDecoActivity> deco = open(binding().cardDecoButton, CardDecoActivity.class);
        RecyclerView designs = deco.get().findViewById(R.id.recyclerview);
        // Designs arrive from the server after the screen is up.
        KeyServerRule.idleUntil(() -> designs.getAdapter().getItemCount() > 0);
        CardDesignViewModel viewModel = new ViewModelProvider(deco.get()).get(CardDesignViewModel.class);
        List<String> names = new ArrayList<>();
        for (CardDesignInfo design : viewModel.getDesignRepository().getValue()) {
            names.add(design.getDesign_name());
        }
        assertEquals(asList("Seoul Blue", "Seoul Grey", "Seoul Green", "Seoul Red"), names);
        ActivityCardDecoBinding screen = DataBindingUtil.getBinding(((ViewGroup) deco.get().findViewById(android.R.id.content)).getChildAt(0));
        // Apply stays disabled until a design is picked.
        assertFalse(screen.actionButton.isEnabled());

        // Scrolled into view first, since findViewHolderForAdapterPosition gives null for a row
        // that is not laid out.
        designs.scrollToPosition(3);
        phone.settle();
        ((CardDesignAdapter.CardDesignViewHolder) designs.findViewHolderForAdapterPosition(3)).binding.templateImage.performClick();
        phone.settle();
        assertEquals("Seoul Red", viewModel.getSelectedDesign().getValue().getDesign_name());
        assertTrue(screen.actionButton.isEnabled());
        screen.actionButton.performClick();
        // Applying goes to the server, and the screen finishes only once it answers, with
        // RESULT_OK.
        KeyServerRule.idleUntil(() -> deco.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deco.get()).getResultCode());
        back(deco, main);

        MainCardPagerAdapter pages = (MainCardPagerAdapter) binding().cardViewPager.getAdapter();
        // Main's first card, C001, takes the new design name once its list reloads.
        KeyServerRule.idleUntil(() -> "Seoul Red".equals(pages.getCardList().get(0).getDesign_name()));
        phone.settle();
        File html = new File(Phone.app().getFilesDir(), "carddesign/C001/savehtml.html");
        // The rewritten HTML links the picked design's stylesheet, which is Seoul Red's under
        // design folder 4.
        assertTrue(new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8).contains("/carddesign/C001/4/css.css"));
    }

    @Test
    public void addOnStoresTheChosenBTypeAndRestartsTheServiceUntilTheDelayOrTheClose() throws Exception {
        openMain();
        ActivityController<MainAddOnActivity> addOn = open(binding().addOnButton, MainAddOnActivity.class);
        RadioGroup options = addOn.get().findViewById(R.id.radio_group);
        // Six radio options: no1 to no4, f1 and f2.
        assertEquals(6, options.getChildCount());
        MainAddonBinding screen = DataBindingUtil.getBinding(((ViewGroup) addOn.get().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Dalrevex Seoul", screen.siteView.getText().toString());
        assertEquals(Phone.app().getString(R.string.addon_title), screen.titleView.getText().toString());
        // Before any choice, b_type is 00.
        assertEquals("00", storage().getString("KEY_B_TYPE"));

        options.findViewById(R.id.radio_id_no3).performClick();
        phone.settle();
        // Option no3 stores 03, and the service's foreground notification shows that option's
        // text.
        assertEquals("03", storage().getString("KEY_B_TYPE"));
        assertEquals(Phone.app().getString(R.string.notification_03), notificationText());

        // After the delay the choice is undone: nothing is checked, b_type is back to 00 and the
        // default text returns.
        KeyServerRule.idleUntil(() -> options.getCheckedRadioButtonId() == View.NO_ID);
        phone.settle();
        assertEquals("00", storage().getString("KEY_B_TYPE"));
        assertEquals(Phone.app().getString(R.string.notification_00), notificationText());

        // f2 is the sixth option, so 06.
        options.findViewById(R.id.radio_id_f2).performClick();
        phone.settle();
        assertEquals("06", storage().getString("KEY_B_TYPE"));
        // The button closes the screen, which also resets b_type to 00 at once, without waiting
        // for the delay.
        addOn.get().findViewById(R.id.bt_option).performClick();
        back(addOn, main);
        assertEquals("00", storage().getString("KEY_B_TYPE"));
        assertEquals(Phone.app().getString(R.string.notification_00), notificationText());
        ((TaskHandler) MainAddOnActivity.getHandler(addOn.get())).executor.shutdownNow();
    }

    /** Each option's message gives its b_type and notification text; other messages change nothing. */
    @Test
    public void addOnMessagesMapToBTypesAndNotificationTexts() throws Exception {
        phone = new Phone();
        // NFC is on and card status is 1, as an issued card leaves them, and the add-on screen is
        // launched directly, without main.
        shadowOf(NfcAdapter.getDefaultAdapter(Phone.app())).setEnabled(true);
        storage().putInt("KEY_CARD_STATUS", 1);
        MainAddOnActivity addOn = (MainAddOnActivity) phone.launch(new Intent(Phone.app(), MainAddOnActivity.class));
        TaskHandler handler = (TaskHandler) MainAddOnActivity.getHandler(addOn);
        // The reset after the delay is the job test's; here each pending reset is dropped at once.
        ScheduledThreadPoolExecutor resets = new ScheduledThreadPoolExecutor(1);
        // The handler's executor is replaced so each reset it schedules lands in a queue the test
        // can clear.
        handler.executor = resets;
        int[][] options = {{R.id.radio_id_no1, R.string.notification_01}, {R.id.radio_id_no2, R.string.notification_02},
                {R.id.radio_id_no3, R.string.notification_03}, {R.id.radio_id_no4, R.string.notification_04},
                {R.id.radio_id_f1, R.string.notification_05}, {R.id.radio_id_f2, R.string.notification_06}};
        // Option i, counted from 0, gives b_type 0 followed by i + 1; for example f1, the fifth,
        // gives 05.
        for (int i = 0; i < options.length; i++) {
            handler.handleMessage(handler.obtainMessage(options[i][0]));
            // Dropping the scheduled reset keeps b_type from going back to 00 before it is read.
            resets.getQueue().clear();
            phone.settle();
            assertEquals("0" + (i + 1), storage().getString("KEY_B_TYPE"));
            assertEquals(Phone.app().getString(options[i][1]), notificationText());
        }
        // An unknown code and close leave b_type at 06 and schedule no reset.
        handler.handleMessage(handler.obtainMessage(-100));
        handler.handleMessage(handler.obtainMessage(R.id.close));
        phone.settle();
        assertEquals("06", storage().getString("KEY_B_TYPE"));
        assertEquals(0, resets.getQueue().size());
        resets.shutdownNow();
    }

    @Test
    public void appInfoShowsBothVersionsAndOffersTheStoreUpdateWhenTheServerIsNewer() throws Exception {
        openMain();
        ActivityController<AppInfoActivity> info = open(binding().appInfoButton, AppInfoActivity.class);
        ActivityAppInfoBinding screen = DataBindingUtil.getBinding(((ViewGroup) info.get().findViewById(android.R.id.content)).getChildAt(0));
        AppInfoViewModel viewModel = new ViewModelProvider(info.get()).get(AppInfoViewModel.class);
        // The version check answers off the main thread; the flag turns true once the server's
        // 1.0.5 is seen as newer.
        KeyServerRule.idleUntil(() -> viewModel.getUpdateRequired().get());
        phone.settle();
        assertEquals(info.get().getString(R.string.app_info_current_version, AppConfig.VERSION_NAME), screen.currentVersionText.getText().toString());
        // 1.0.5 comes from the rewritten seed.
        assertEquals(info.get().getString(R.string.app_info_latest_version, "1.0.5"), screen.latestVersionText.getText().toString());
        assertTrue(screen.actionButton.isEnabled());

        screen.actionButton.performClick();
        // The update button opens the store page for the app id.
        Intent store = shadowOf(Phone.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.APP_ID, store.getDataString());
    }

    @Test
    public void appInfoRowsOpenHelpTermsAndPrivacyWhichLoadTheirPagesAndGoBack() throws Exception {
        openMain();
        ActivityController<AppInfoActivity> info = open(binding().appInfoButton, AppInfoActivity.class);
        ActivityAppInfoBinding screen = DataBindingUtil.getBinding(((ViewGroup) info.get().findViewById(android.R.id.content)).getChildAt(0));

        ActivityController<HowToActivity> help = open(screen.howtoUseLayout, HowToActivity.class);
        ImageView gif = help.get().findViewById(R.id.iv_nfc_gif);
        // Glide loads the animation asynchronously; the wait ends once the view holds a
        // GifDrawable.
        KeyServerRule.idleUntil(() -> gif.getDrawable() instanceof GifDrawable);
        // The back arrow finishes the help screen, which back then asserts.
        toolbarBack(help.get());
        back(help, info.get());

        ActivityController<TermsActivity> terms = open(screen.termsLayout, TermsActivity.class);
        assertPageLoaded(terms.get(), AppConfig.TERMS_URL, R.string.title_terms);
        // A page that redirects starts twice before it finishes: the loading dialog shows until then.
        WebView web = ((ActivityTermsPrivacyBinding) DataBindingUtil.getBinding(((ViewGroup) terms.get().findViewById(android.R.id.content)).getChildAt(0))).webView;
        for (int start = 0; start < 2; start++) {
            shadowOf(web).getWebViewClient().onPageStarted(web, AppConfig.TERMS_URL, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DialogFragment loading = (DialogFragment) terms.get().getSupportFragmentManager().findFragmentByTag("loadingDialog");
        assertTrue(loading != null && loading.getDialog().isShowing());
        // One finish after two starts removes the dialog entirely.
        shadowOf(web).getWebViewClient().onPageFinished(web, AppConfig.TERMS_URL);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(terms.get().getSupportFragmentManager().findFragmentByTag("loadingDialog"));
        toolbarBack(terms.get());
        back(terms, info.get());

        ActivityController<PrivacyActivity> privacy = open(screen.privacyButton, PrivacyActivity.class);
        assertPageLoaded(privacy.get(), AppConfig.PRIVACY_URL, R.string.title_privacy);
        toolbarBack(privacy.get());
        back(privacy, info.get());
        // Info outlives its three child screens.
        assertFalse(info.get().isFinishing());
    }

    /** An update only for a later three-part version: parts compare from the left. */
    @Test
    public void updateExistsOnlyForALaterThreePartVersion() throws Exception {
        AppInfoViewModel viewModel = new AppInfoViewModel(Phone.app());
        // The check is private, so it is called through reflection.
        Method isUpdateExist = AppInfoViewModel.class.getDeclaredMethod("isUpdateExist", String.class);
        isUpdateExist.setAccessible(true);
        // Each part compares as a number from the left, so 1.0.10 is newer even though it sorts
        // below 1.0.4 as text.
        for (String newer : asList("2.0.0", "1.1.0", "1.0.5", "1.0.10")) {
            assertTrue(newer, (Boolean) isUpdateExist.invoke(viewModel, newer));
        }
        for (String notNewer : asList("1.0.4", "1.0.3", "0.0.4", "0.9.9", "0.0.10", "1.1", "1.0.4.1", null)) {
            assertFalse(notNewer, (Boolean) isUpdateExist.invoke(viewModel, notNewer));
        }
        assertEquals(AppConfig.VERSION_NAME, viewModel.getCurrentVersion().get());
        assertEquals("1.0.4.1", viewModel.getLatestVersion().get());
    }

    // ---------------------------------------------------------------- helpers

    /** stubs/seed.json with app_version 1.0.5, written under target/ beside a link to stubs/files. */
    private static Path newerSeed() {
        try {
            // Written under target so stubs/seed.json itself is left as it is.
            Path dir = Files.createDirectories(Paths.get("target/newer-seed"));
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only app_version changes; every other seed entry is copied.
            seed.addProperty("app_version", "1.0.5");
            Files.write(dir.resolve("seed.json"), seed.toString().getBytes(StandardCharsets.UTF_8));
            // NOFOLLOW_LINKS makes an existing link count even when its target is missing, so a
            // second run does not try to create it again and fail.
            if (!Files.exists(dir.resolve("files"), LinkOption.NOFOLLOW_LINKS)) {
                Files.createSymbolicLink(dir.resolve("files"), Paths.get("stubs/files").toAbsolutePath());
            }
            return dir.resolve("seed.json");
        } catch (IOException e) {
            // A field initialiser cannot throw a checked exception, so the IOException is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    private void assertPageLoaded(Activity page, String url, int title) {
        ActivityTermsPrivacyBinding screen = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(page.getString(title), screen.titleText.getText().toString());
        // startsWith allows for text added after the base URL.
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().startsWith(url));
        // The loading dialog shown when the page started is gone once it finished.
        assertNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("loadingDialog"));
    }

    /** Taps the toolbar's back arrow. */
    private static void toolbarBack(Activity screen) {
        // The navigation arrow is an unnamed ImageButton inside the toolbar, found by its drawable
        // being the toolbar's navigation icon.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
    }

    private static Storage storage() {
        return SharedPrefsStorage.StorageProvider.getInstance(Phone.app());
    }

    private String notificationText() {
        // Reads the text of the last notification the service put in the foreground; fails if none
        // was posted.
        Notification notification = shadowOf(phone.service(NotificationService.class)).getLastForegroundNotification();
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private void openMain() throws Exception {
        phone = new Phone();
        // NFC on, the storage permission, the uid and the terms and verification flags let the
        // launcher go straight to main.
        shadowOf(NfcAdapter.getDefaultAdapter(Phone.app())).setEnabled(true);
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Storage storage = storage();
        storage.putString("KEY_UID", "5A3C9E0B12D47F86");
        storage.putString("KEY_TERMS_YN", "Y");
        storage.putString("KEY_VERIFY_YN", "Y");
        phone.launch(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        // settle answers the activity in front once things are idle.
        main = (MainActivity) phone.settle();
        MainViewModel viewModel = new ViewModelProvider(main).get(MainViewModel.class);
        // Main is usable once the selection has loaded from the server.
        KeyServerRule.idleUntil(() -> viewModel.getSelectionRepo().getValue() != null);
        phone.settle();
    }

    private ActivityMainBinding binding() {
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks a control of the front screen and brings up the screen it starts. */
    private <T extends Activity> ActivityController<T> open(View control, Class<T> type) throws Exception {
        control.performClick();
        // The intent main actually started, checked to target the expected screen.
        Intent intent = shadowOf(Phone.app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from that intent, so getIntent in the new screen and in back matches what was
        // sent; setup runs it to resumed.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        phone.front = screen.get();
        phone.settle();
        return screen;
    }

    /** The finished screen goes away and the screen below gets its result. */
    private void back(ActivityController<? extends Activity> screen, Activity below) throws Exception {
        Activity child = screen.get();
        assertTrue(child.isFinishing());
        // The child's own intent stands as the request, and its result code and data are passed as
        // it set them.
        shadowOf(below).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Torn down only after the result is handed over.
        screen.pause().stop().destroy();
        phone.front = below;
        phone.settle();
    }

    private static CardListAdapter.CardListViewHolder row(RecyclerView rows, int position) {
        // Null for a row that is not laid out.
        return (CardListAdapter.CardListViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(row(rows, i).binding.cardTitle.getText().toString());
        }
        return titles;
    }

    private static List<String> cuCodes(List<CardInfoData> cards) {
        List<String> codes = new ArrayList<>();
        for (CardInfoData card : cards) {
            codes.add(card.getCu_code());
        }
        return codes;
    }

    /** Holds a row's drag handle and moves it over the rows in between, as a finger does. */
    private static void drag(RecyclerView rows, int from, int to) {
        View handle = row(rows, from).binding.backButton;
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        rows.getLocationInWindow(origin);
        // Touch points are relative to the RecyclerView: the handle's window position minus the
        // list's, plus half the handle.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        // Moves past the target by half a row in the drag's direction. From 0 to 2 that is 2.5 row
        // heights, enough to cross the middle of the last row.
        float end = y + (to - from + Math.signum(to - from) / 2) * row(rows, from).itemView.getHeight();
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty equal moves, each followed by 20 ms of main-looper time, so the drag sees a
        // finger moving rather than a jump.
        float step = (end - y) / 20;
        for (int i = 0; i < 20; i++) {
            y += step;
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Releasing at the end point drops the row there, and idling lets the drop's callbacks
        // run.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
