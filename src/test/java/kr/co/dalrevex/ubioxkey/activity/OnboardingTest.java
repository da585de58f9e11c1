/*
 * Drives the intro activity under Robolectric, starting from a browsable ubioxkey link. Each test
 * opens the link through Phone, answers the permission request and waits for the terms and privacy
 * pages. It then types a key and checks which screen, dialog or toast ends up in front and what
 * the shared storage holds. Every helper reads the intro binding that open sets, so open must run
 * before any of them. Server answers arrive from background work, so await keeps settling the
 * phone until a condition holds.
 */
package kr.co.dalrevex.ubioxkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.IntroBinding;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;

import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.uid_request.UidRequestRes;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Onboarding from a ubioxkey: link: permission, terms, privacy, key check, main; and its error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
public class OnboardingTest {
    /**
     * The number every happy-path link carries in hpno; unlike 01000000000 in badLinksShowErrors,
     * the rule's server answers it with a uid.
     */
    private static final String HPNO = "01012345678";

    /**
     * A fresh server per test; refuse and answerHtmlErrors change its answers for the rest of that
     * test only.
     */
    @Rule
    public final KeyServerRule server = new KeyServerRule();

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Phone and its
     * own intro.
     */
    private final Phone phone = new Phone();
    private IntroBinding intro;

    public OnboardingTest() throws ReflectiveOperationException {
        // This run's storage first: an earlier test's activities stay alive, and late answers to their
        // background work can make it with that test's context (and its stored uid).
        storage();
    }

    private void open(String link) throws Exception {
        phone.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
        phone.settle();
        // The binding belongs to the first child of the content view, which is the layout the
        // activity set; getBinding yields null for a view that has no binding.
        intro = DataBindingUtil.getBinding(((ViewGroup) phone.front.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The permission screen's confirm asks the system, which answers as the user chose. */
    private void confirmPermission(boolean granted) throws Exception {
        intro.permissionLayout.confirmButton.performClick();
        // Robolectric records the permission request as a started activity with this action, which
        // proves the click asked the system. getNextStartedActivity also takes the request off the
        // queue.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(Phone.app()).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(phone.front).getLastRequestedPermission();
        // The request code and the permission are checked here, so a change to either in the
        // activity fails this helper.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        if (granted) {
            // Granting before the callback makes any later permission check in the app agree with
            // the result passed in.
            shadowOf(Phone.app()).grantPermissions(request.requestedPermissions);
        }
        // Robolectric never answers a request itself, so the result is delivered by hand; 0 is
        // PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        phone.front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {granted ? 0 : -1});
        phone.settle();
    }

    /** Settles until done holds: the first server answer in a run takes a while. */
    private void await(BooleanSupplier done) throws Exception {
        // The bound is 60000 ms of wall time. The condition is tested before each settle, so a
        // condition that already holds costs none.
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            phone.settle();
        }
        // After the timeout this fails the test instead of letting it hang.
        assertTrue(done.getAsBoolean());
    }

    private boolean agreeEnabled() {
        // One button serves as agree on both pages, and the tests take its enabled state to mean
        // the page has finished.
        return intro.settingLayout.primaryButton.isEnabled();
    }

    /** From the link to the key screen: terms page finished, agree; privacy page finished, agree. */
    private void agreeToTermsAndPrivacy() throws Exception {
        open("ubioxkey://start?hpno=" + HPNO);
        confirmPermission(true);
        await(this::agreeEnabled);
        // No dialog here means the uid request raised no error.
        assertNull(shownDialog());
        assertEquals(KeyServerRule.URL + "/mobile/terms?lang=en", shadowOf(intro.settingLayout.webView).getLastLoadedUrl());
        // This first click agrees to the terms. The wait repeats before the privacy URL is
        // checked.
        intro.settingLayout.primaryButton.performClick();
        await(this::agreeEnabled);
        assertEquals(KeyServerRule.URL + "/mobile/privacy?lang=en", shadowOf(intro.settingLayout.webView).getLastLoadedUrl());
        intro.settingLayout.primaryButton.performClick();
        // The key input turning visible marks that both agreements went through.
        await(() -> intro.keyInputLayout.getRoot().getVisibility() == View.VISIBLE);
    }

    private void typeKey(String key) throws Exception {
        // The confirm button follows the field: it is off while the field is empty and on once a
        // key is typed.
        assertFalse(intro.keyInputLayout.confirmButton.isEnabled());
        intro.keyInputLayout.keyInput.setText(key);
        phone.settle();
        assertTrue(intro.keyInputLayout.confirmButton.isEnabled());
        intro.keyInputLayout.confirmButton.performClick();
        phone.settle();
    }

    /** The dialog showing on the front screen, or null. */
    private DialogFragment shownDialog() {
        // A DialogFragment that is still attached but whose dialog is gone or hidden is skipped.
        // The first one showing is returned.
        for (Fragment f : ((FragmentActivity) phone.front).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private String dialogMessage() {
        // Callers must first see a showing dialog, for example through await(() -> shownDialog()
        // != null); otherwise shownDialog returns null.
        return ((TextView) shownDialog().requireView().findViewById(R.id.tv_msg)).getText().toString();
    }

    private static Storage storage() {
        // This is the instance the app itself uses, so values put here are what the activities
        // read.
        return SharedPrefsStorage.StorageProvider.getInstance(Phone.app());
    }

    /** The job: uid from the server, terms and privacy agreed, terms accepted on the server, key checked, main. */
    @Test
    public void linkLeadsThroughTermsPrivacyAndKeyToMain() throws Exception {
        agreeToTermsAndPrivacy();
        // A one-element array, because the anonymous listener can only write into an effectively
        // final local.
        String[] termsYn = new String[1];
        // The uid request is called directly to learn whether the server recorded the terms
        // acceptance. Errors are written into the same slot, so idleUntil ends either way and the
        // assertion shows what came back.
        ApiModule.getInstance().apiUidRequest(HPNO, new ApiModule.UidRequestListener() {
            public void onUidRequest(String json) { termsYn[0] = new Gson().fromJson(json, UidRequestRes.class).getTerms_yn(); }
            public void onHttpError(int code, String message) { termsYn[0] = "HTTP " + code; }
            public void onOtherError(Exception e) { termsYn[0] = e.toString(); }
        });
        KeyServerRule.idleUntil(() -> termsYn[0] != null);
        assertEquals("Y", termsYn[0]);

        // 482915 is the key the server accepts; wrongKeyShowsInvalidKeyMessage uses 000000 for a
        // rejected one.
        typeKey("482915");
        assertTrue(phone.front instanceof MainActivity);
        assertEquals("5A3C9E0B12D47F86", storage().getString("KEY_UID"));
        assertEquals("Y", storage().getString("KEY_TERMS_YN"));
        assertEquals("Y", storage().getString("KEY_VERIFY_YN"));
    }

    @Test
    public void wrongKeyShowsInvalidKeyMessage() throws Exception {
        agreeToTermsAndPrivacy();
        typeKey("000000");
        assertTrue(phone.front instanceof IntroActivity);
        assertEquals(Phone.app().getString(R.string.key_verify_invalid_key), dialogMessage());
        // A rejected key leaves no uid stored and the verify flag at "N".
        assertNull(storage().getString("KEY_UID"));
        assertEquals("N", storage().getString("KEY_VERIFY_YN"));
    }

    /** A gateway's HTML error page in place of the key check's answer: the unknown-error message. */
    @Test
    public void htmlErrorPageOnKeyCheckShowsUnknownError() throws Exception {
        agreeToTermsAndPrivacy();
        // The switch comes after both agreements, so only the key check gets the HTML page.
        server.answerHtmlErrors();
        typeKey("482915");
        await(() -> shownDialog() != null);
        assertTrue(phone.front instanceof IntroActivity);
        assertEquals(Phone.app().getString(R.string.error_unknown), dialogMessage());
        assertEquals("N", storage().getString("KEY_VERIFY_YN"));
    }

    /** The server unreachable (connection refused) at the terms acceptance, then at the uid request: the unknown-error message. */
    @Test
    public void unreachableServerShowsUnknownError() throws Exception {
        open("ubioxkey://start?hpno=" + HPNO);
        confirmPermission(true);
        await(this::agreeEnabled);
        // The first click agrees to the terms and leads to the privacy page, where the button is
        // on again after one settle.
        intro.settingLayout.primaryButton.performClick();
        phone.settle();
        assertTrue(agreeEnabled());
        // The refusal starts before the second click, so it hits the request that the privacy
        // agreement sends.
        server.refuse();
        intro.settingLayout.primaryButton.performClick();
        await(() -> shownDialog() != null);
        assertEquals(Phone.app().getString(R.string.error_unknown), dialogMessage());
        // The failed request leaves the terms flag at "N".
        assertEquals("N", storage().getString("KEY_TERMS_YN"));

        // No permission confirm follows here: the grant from earlier still holds, so the uid
        // request goes straight to the refusing server.
        open("ubioxkey://start?hpno=" + HPNO);
        await(() -> shownDialog() != null);
        assertEquals(Phone.app().getString(R.string.error_unknown), dialogMessage());
    }

    /** A link without hpno ends with an error; one whose hpno the server refuses shows the communication error. */
    @Test
    public void badLinksShowErrors() throws Exception {
        // No settle is needed: the activity shows a toast and finishes at once, and it starts no
        // other activity.
        phone.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("ubioxkey://start")).addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Phone.app().getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        assertTrue(phone.front.isFinishing());
        assertNull(shadowOf(Phone.app()).peekNextStartedActivity());

        // A phone number the server does not know: it answers result -1.
        open("ubioxkey://start?hpno=01000000000");
        confirmPermission(true);
        await(() -> shownDialog() != null);
        assertEquals(Phone.app().getString(R.string.error_communication), dialogMessage());
        // After the communication error no terms page is loaded.
        assertNull(shadowOf(intro.settingLayout.webView).getLastLoadedUrl());
    }

    /** Stored uid and "Y" flags: the launcher goes straight to main, no link needed. */
    @Test
    public void storedFlagsGoStraightToMain() throws Exception {
        // These three values and the granted permission are the state a finished onboarding
        // leaves. With them the launcher intent alone reaches MainActivity.
        storage().putString("KEY_UID", "5A3C9E0B12D47F86");
        storage().putString("KEY_TERMS_YN", "Y");
        storage().putString("KEY_VERIFY_YN", "Y");
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        phone.launch(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        phone.settle();
        assertTrue(phone.front instanceof MainActivity);
    }

    /** Without a network the uid request waits behind a retry dialog; retry once online goes on. */
    @Test
    public void noNetworkOffersRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) Phone.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected info is kept so that it can be restored; setting null makes the app see no
        // network.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        open("ubioxkey://start?hpno=" + HPNO);
        confirmPermission(true);
        // No await is needed, because the dialog appears without any server call.
        assertEquals(Phone.app().getString(R.string.error_network_disconnected), dialogMessage());
        assertNull(shadowOf(intro.settingLayout.webView).getLastLoadedUrl());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // bt_confirm acts as retry: with the network restored, the uid request goes on and the
        // terms page loads.
        shownDialog().requireView().findViewById(R.id.bt_confirm).performClick();
        await(this::agreeEnabled);
    }

    /** Nothing is asked until the permission screen's confirm; a denial still goes on to the terms. */
    @Test
    public void permissionConfirmAsksAndGoesOnWhenDenied() throws Exception {
        open("ubioxkey://start?hpno=" + HPNO);
        assertEquals(View.VISIBLE, intro.permissionLayout.getRoot().getVisibility());
        // Before the confirm click nothing has been requested from the system.
        assertNull(shadowOf(phone.front).getLastRequestedPermission());
        confirmPermission(false);
        await(this::agreeEnabled);
    }
}
