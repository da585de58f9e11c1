/*
 * Drives MainActivity through three launches in one test. The first accepts the battery prompt and
 * checks the settings request it starts; the second declines and checks the toast; the third marks
 * the package exempt and expects no prompt. The key server rule runs throughout, with NFC routing
 * shadowed.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.activity.MainActivity;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main asks once to be exempt from battery optimisation unless the app already is. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
public class BatteryPromptTest {
    @Rule
    public final KeyServerRule server = new KeyServerRule();

    /**
     * Keeps only the AlertDialogs, in show order, among the dialogs Robolectric recorded as shown
     * since the last ShadowDialog.reset.
     */
    static List<AlertDialog> prompts() {
        List<AlertDialog> prompts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                prompts.add((AlertDialog) dialog);
            }
        }
        return prompts;
    }

    @Test
    public void mainAsksOnceUnlessExempt() throws Exception {
        Phone phone = new Phone();
        Intent main = new Intent(Phone.app(), MainActivity.class);
        Activity activity = phone.launch(main);
        phone.settle();
        // settle runs the launch until it is quiet, so a prompt posted after startup is also
        // counted; exactly one is expected.
        assertEquals(1, prompts().size());
        prompts().get(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted on the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        // The data must be a package: URI holding this app's own package name.
        assertEquals("package:" + Phone.app().getPackageName(), request.getDataString());

        // Clears the recorded dialogs so the next count sees only the second launch's prompts; the
        // same Phone relaunches the same intent.
        ShadowDialog.reset();
        phone.launch(main);
        phone.settle();
        assertEquals(1, prompts().size());
        prompts().get(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String message = Phone.app().getString(R.string.main_battery_cancel_permission);
        // Declining must show the cancel-permission string as the latest toast.
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        ShadowDialog.reset();
        PowerManager power = (PowerManager) Phone.app().getSystemService(Context.POWER_SERVICE);
        // The shadow PowerManager now reports this package as exempt, the case in which
        // MainActivity must not ask.
        shadowOf(power).setIgnoringBatteryOptimizations(Phone.app().getPackageName(), true);
        phone.launch(main);
        phone.settle();
        assertEquals(0, prompts().size());
    }
}
