/*
 * Builds one intent from the link system property and hands it to Phone to launch. It then settles
 * the app, writes a PNG of the screen and prints which activity ended in front. The KeyServerRule
 * field wraps the single method, so the server rule is in place around the launch.
 */
package kr.co.dalrevex.ubioxkey;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the key-server stand-in, opens the app as a phone does (the
 * launcher, or the link in -Dlink), lets it settle, prints the activity showing and saves its
 * screen to target/screen.png. Not a test: surefire runs it only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Rule
    public final KeyServerRule server = new KeyServerRule();

    @Test
    public void start() throws Exception {
        String link = System.getProperty("link", "");
        // An empty value, which is the default when -Dlink is absent, takes the package's launcher
        // intent. Anything else is parsed as a URI and sent as a browsable VIEW intent, the way a
        // tapped web link arrives.
        Intent intent = link.isEmpty()
                ? Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        Phone phone = new Phone();
        phone.launch(intent);
        phone.settle();
        File png = new File("target/screen.png");
        phone.screenshot(png);
        System.out.println("Showing: " + phone.front.getClass().getName() + " (screen saved to " + png + ")");
    }
}
