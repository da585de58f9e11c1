/*
 * Plays the device around the app under Robolectric. The constructor resets the app's static
 * singletons and declares NFC, and launch starts an activity and records it as front. settle
 * repeatedly advances the main looper while it starts the activities and services the app asked
 * for, destroys stopped services and completes WebView page loads, until ten rounds pass with
 * nothing happening. The services map keeps each started service alive across start commands, so
 * service() returns the instance the app talks to.
 */
package kr.co.dalrevex.ubioxkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part that Robolectric lacks, played for the start command and the tests: NFC
 * hardware, the activity an intent resolves to, the activities and services the app starts (and
 * the end of those it stops), and WebView pages that finish loading (an http page once the server
 * has answered it).
 */
public final class Phone {
    /**
     * Maps a service class name to its controller; there is one entry per running service, removed
     * when the service is destroyed.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The URL for which each WebView last had its load driven, so a page is driven once per new
     * URL.
     */
    private final Map<WebView, String> loaded = new HashMap<>();
    public Activity front;

    /** A fresh process: the app's singletons made by an earlier run in this JVM are dropped. */
    public Phone() throws ReflectiveOperationException {
        // Each pair names a class and a static field, set to null below so the next getInstance
        // builds a new object for the current Application; a renamed class or field makes this
        // constructor throw.
        String[][] singletons = {{"app.storage.SharedPrefsStorage$StorageProvider", "instance"},
                {"app.database.CardDatabaseProvider$DatabaseHolder", "INSTANCE"},
                {"app.repository.CardDesignRepo$CardDesignRepoHolder", "INSTANCE"},
                {"app.repository.CardInfoRepo$CardInfoRepoHolder", "INSTANCE"},
                {"app.event.live.SelectedCardLiveData$SelectedCardLiveDataHolder", "INSTANCE"},
                {"app.event.live.CardDesignLiveData$CardDesignLiveDataHolder", "INSTANCE"},
                // The view-model factory keeps the first Application it was given (an earlier test's).
                {"androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance"}};
        for (String[] singleton : singletons) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The file provider keeps the folders of its first run (an earlier test's) by authority.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // NFC hardware, both features and an enabled adapter are declared before any app code
        // checks for them.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        PackageManager pm = app().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs work on a worker thread, as the app reads its database (Room refuses the main thread). */
    public static <T> T offMain(Callable<T> work) throws Exception {
        // Uses a new single-thread executor per call, shut down in finally even when the work
        // throws; get blocks until the work finishes and rethrows its failure wrapped in
        // ExecutionException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    /** Starts the activity the intent resolves to, as the launcher or a browser would. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws ClassNotFoundException {
        // An implicit intent is resolved the way the system would, and its component is fixed
        // before the class is loaded by name.
        if (intent.getComponent() == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, so its
        // window exists when this returns.
        front = Robolectric.buildActivity(type, intent).setup().get();
        return front;
    }

    /**
     * Runs the main looper, its clock included, until the app has been quiet for a while. A service
     * the app stops (stopService, stopSelf) is destroyed, as the phone does.
     */
    @SuppressWarnings("unchecked")
    public Activity settle() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Stops after ten quiet rounds in a row, or after 600 rounds at most, which is 60 s of
        // looper time.
        for (int quiet = 0, i = 0; quiet < 10 && i < 600; i++) {
            // Each round moves the looper clock 100 ms and runs what falls due; the real sleep
            // lets worker threads post their answers.
            looper.idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            boolean busy = finishPageLoads(front == null ? null : front.getWindow().getDecorView());
            // An activity the app started is launched and becomes front, as a phone would bring it
            // up.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                busy = true;
            }
            Intent service = shadowOf(app()).getNextStartedService();
            if (service != null) {
                String name = service.getComponent().getClassName();
                ServiceController<? extends Service> controller = services.get(name);
                if (controller == null) {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), service).create();
                    services.put(name, controller);
                }
                // The round index serves as the start id; the same controller receives every later
                // start, as a running service does.
                controller.withIntent(service).startCommand(0, i);
                busy = true;
            }
            for (Intent stopped; (stopped = shadowOf(app()).getNextStoppedService()) != null; ) {
                busy |= destroy(stopped.getComponent().getClassName());
            }
            // Iterates a copy because destroy removes entries from the map.
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    busy |= destroy(name);
                }
            }
            long nextTask = looper.getNextScheduledTaskTime().toMillis();
            // A task due within 5 s of looper time keeps the loop busy. A task 3000 ms ahead holds
            // quiet at 0 for about 30 rounds, until it runs, while one 10 s ahead lets settle
            // return first. A time of 0 is taken as nothing scheduled.
            boolean due = nextTask != 0 && nextTask - SystemClock.uptimeMillis() < 5000;
            quiet = busy || due ? 0 : quiet + 1;
        }
        return front;
    }

    private boolean destroy(String name) {
        ServiceController<? extends Service> controller = services.remove(name);
        if (controller != null) {
            controller.destroy();
        }
        // True only for a service this class started, so an unknown stop does not count as
        // activity.
        return controller != null;
    }

    public <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> controller = services.get(type.getName());
        // Null when the service was never started here or has already been destroyed.
        return controller == null ? null : type.cast(controller.get());
    }

    private boolean finishPageLoads(View view) throws IOException {
        boolean busy = false;
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            ShadowWebView shadow = shadowOf(web);
            String url = shadow.getLastLoadedUrl();
            // Only a new URL on a WebView that has a client counts; a WebView without a client is
            // never driven.
            if (url != null && !url.equals(loaded.get(web)) && shadow.getWebViewClient() != null) {
                loaded.put(web, url);
                shadow.getWebViewClient().onPageStarted(web, url, null);
                shadowOf(Looper.getMainLooper()).idle(); // what the page start posted runs while the page loads
                // A non-http URL finishes at once; an http or https URL is fetched with a real GET
                // and finishes only on status 200, otherwise it stays started.
                if (!url.startsWith("http") || ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200) {
                    shadow.getWebViewClient().onPageFinished(web, url);
                }
                // Counts as busy even when the page never finishes, because the URL is already
                // recorded and is not retried.
                busy = true;
            }
        } else if (view instanceof ViewGroup) {
            // Walks the whole view tree depth first, so WebViews nested in any layout are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                busy |= finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
        return busy;
    }

    /** Draws the activity's window into a PNG. */
    public void screenshot(File file) throws IOException {
        View root = front.getWindow().getDecorView();
        // The window must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
