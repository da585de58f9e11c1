/*
 * Launches the app as the launcher would and checks the intro layout in two states. Right after
 * the start, the splash root is shown and the permission panel hidden. Once the looper has
 * settled, the splash is gone, the permission panel is shown and the key input panel is still
 * hidden.
 */
package kr.co.dalrevex.ubioxkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.IntroBinding;
import androidx.databinding.DataBindingUtil;

import kr.co.dalrevex.ubioxkey.activity.IntroActivity;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher opens the intro screen with its layout: the splash, then the storage permission. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
public class LaunchTest {
    @Rule
    public final KeyServerRule server = new KeyServerRule();

    @Test
    public void launcherOpensSplashThenPermissionScreen() throws Exception {
        Phone phone = new Phone();
        Activity intro = phone.launch(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        // The activity that the launcher intent resolves to must be IntroActivity.
        assertTrue(intro instanceof IntroActivity);
        // The content frame's first child is the root of the inflated layout, whose existing
        // binding DataBindingUtil returns.
        IntroBinding binding = DataBindingUtil.getBinding(((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());
        assertEquals(View.GONE, binding.permissionLayout.getRoot().getVisibility());

        // settle advances the looper clock until the app is quiet, so the intro's timed steps have
        // run by the checks below.
        phone.settle();
        assertEquals(View.GONE, binding.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.permissionLayout.getRoot().getVisibility());
        assertEquals(View.GONE, binding.keyInputLayout.getRoot().getVisibility());
    }
}
