/*
 * Drives the app through Phone against the key server run by KeyServerRule. Each test seeds
 * SharedPrefsStorage, launches main and polls with settleUntil until the wanted card page has
 * loaded its saved HTML, because Room reads, downloads and uploads finish off the main thread.
 * realPage is needed because the pager holds copy pages beside the real ones, and only real ones
 * are matched. pickPhoto plays the whole photo path: the page's JavaScript bridge, the picker
 * dialog, the outside app's result, then the server copy and the local PNG. The storage singleton
 * and the files directory are the state every step reads back.
 */
package kr.co.dalrevex.ubioxkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.card.pager.MainCardPagerAdapter;
import app.database.CardDatabaseProvider;
import app.databinding.ActivityMainBinding;
import app.databinding.DialogSingleBtBinding;
import app.databinding.FragmentCardBinding;
import app.dialog.PhotoSelectDialog;
import app.dialog.SingleButtonDialog;
import app.repository.CardInfoRepo;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkey.fragment.CardFragment;
import kr.co.dalrevex.ubioxkey.service.NotificationService;
import kr.co.dalrevex.ubioxkey.viewmodel.CardFragViewModel;
import kr.co.dalrevex.ubioxkeysdk.nfc.ShadowNfcRouting;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The card deck on main, issuing a card and its photo, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcRouting.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDeckTest {
    /**
     * Each uid is stored as KEY_UID before launch and picks the server's card set. With UID_1,
     * C001 is issued and C002 is not; with UID_2, C002's page offers the photo upload.
     */
    private static final String UID_1 = "5A3C9E0B12D47F86";
    private static final String UID_2 = "C4D5E6F708192A3B";

    @Rule
    public final KeyServerRule server = new KeyServerRule();

    @Test
    public void deckShowsEnabledCardsAndStoresTheSelectedIssuedCard() throws Exception {
        Phone phone = new Phone();
        MainActivity main = startDeck(phone, UID_1, "C001");
        List<CardInfoData> stored = Phone.offMain(() -> CardDatabaseProvider.getDatabase(Phone.app()).cardInfoDao().getAllCards());
        // Three stored cards give five pages: the pager adds a copy of the last card before the
        // first, and of the first after the last (3 + 2).
        assertEquals(3, stored.size());
        assertEquals(5, adapter(main).getItemCount());
        // The number counts enabled cards not yet issued; here that is C002 alone, so 1.
        assertEquals("1", binding(main).cardNumberText.getText().toString());

        FragmentCardBinding issued = binding(realPage(main, "C001"));
        File html = new File(Phone.app().getFilesDir(), "carddesign/C001/savehtml.html");
        // The page is loaded from the HTML saved under the files directory, not from a server URL.
        assertEquals("file://" + html.getAbsolutePath(), shadowOf(issued.cardWebView).getLastLoadedUrl());
        String page = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
        File back = new File(Phone.app().getFilesDir(), "carddesign/default/1/back.png");
        File photo = new File(Phone.app().getFilesDir(), "photo/C001.png");
        assertTrue(back.isFile() && photo.isFile());
        // The saved page refers to the back image and the local photo by absolute path, so both
        // files must exist before it renders.
        assertTrue(page.contains(back.getAbsolutePath()) && page.contains("<img src='" + photo.getAbsolutePath() + "'>"));
        assertTrue(page.contains("Kim Minsu") && page.contains("Dalrevex Seoul"));

        Storage store = SharedPrefsStorage.StorageProvider.getInstance(Phone.app());
        // Showing the issued C001 copies its keys, code, site and status into storage.
        assertEquals("0A1B2C3D4E5F6071", store.getString("KEY_MID"));
        assertEquals("3B7E151628AED2A6ABF7158809CF4F3C", store.getString("KEY_M_KEY"));
        assertEquals("C001", store.getString("KEY_CU_CODE"));
        assertEquals("Dalrevex Seoul", store.getString("KEY_SITE_NAME"));
        assertEquals(1, store.getInt("KEY_CARD_STATUS"));
        assertNotNull(phone.service(NotificationService.class));

        // Paging alone updates KEY_CU_CODE, even to a card that is not issued.
        showPage(phone, main, "C002");
        assertEquals("C002", store.getString("KEY_CU_CODE"));
        assertEquals(View.VISIBLE, binding(realPage(main, "C002")).notIssuedLayout.getVisibility());
        // With an unissued card selected, the add-on and design buttons each open a dialog instead
        // of their screen. Both dialogs stay attached, so two messages are collected below.
        binding(main).addOnButton.performClick();
        phone.settle();
        binding(main).cardDecoButton.performClick();
        phone.settle();
        List<String> messages = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SingleButtonDialog) {
                messages.add(((DialogSingleBtBinding) DataBindingUtil.getBinding(fragment.getView())).tvMsg.getText().toString());
            }
        }
        String notIssued = main.getString(R.string.main_dialog_card_not_issued);
        assertEquals(Arrays.asList(notIssued, notIssued), messages);
    }

    @Test
    public void notIssuedPanelIssuesTheCard() throws Exception {
        Phone phone = new Phone();
        MainActivity main = startDeck(phone, UID_1, "C001");
        showPage(phone, main, "C002");
        // The list reference is kept because issuing publishes a new list object, and the wait
        // below compares by identity.
        List<CardInfoData> before = adapter(main).getCardList();

        binding(realPage(main, "C002")).notIssuedLayout.performClick();
        // Waits for the new list and for a real C002 page that has loaded a URL into its WebView.
        settleUntil(phone, () -> adapter(main).getCardList() != null && adapter(main).getCardList() != before
                && realPage(main, "C002") != null && shadowOf(binding(realPage(main, "C002")).cardWebView).getLastLoadedUrl() != null);

        CardInfoData card = Phone.offMain(() -> CardDatabaseProvider.getDatabase(Phone.app()).cardInfoDao().findCard("1B2C3D4E5F607182", "C002"));
        // Status 2 means issued here; 0 and 1 are the unissued states counted by the number shown.
        assertEquals(2, card.getIssue_status());
        assertNotNull(card.getM2key());
        assertEquals(View.GONE, binding(realPage(main, "C002")).notIssuedLayout.getVisibility());
        // No enabled unissued card remains, so the count drops from 1 to 0.
        assertEquals("0", binding(main).cardNumberText.getText().toString());
        Storage store = SharedPrefsStorage.StorageProvider.getInstance(Phone.app());
        assertEquals("C002", store.getString("KEY_CU_CODE"));
        // The key the server issued becomes the selected key.
        assertEquals(card.getM2key(), store.getString("KEY_M_KEY"));
    }

    @Test
    public void photoFromTheCardPageIsUploadedAndShownInTheCard() throws Exception {
        Phone phone = new Phone();
        MainActivity main = startDeck(phone, UID_2, "C002");
        File html = new File(Phone.app().getFilesDir(), "carddesign/C002/savehtml.html");
        // Without a photo, C002's saved page carries the upload button that calls the JavaScript
        // bridge.
        assertTrue(new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8).contains("onclick=\"Android.uploadPhoto()\""));

        // A shot stored turned (EXIF): upright it is 600x1000 and cropped; unturned it would stay 1000x600.
        Bitmap uploaded = pickPhoto(phone, main, jpeg(1000, 600, ExifInterface.ORIENTATION_ROTATE_90), false, false);
        // Upright the shot is 600x1000. Its halves (300x500) are not both over 480x640, so it is
        // only cropped, to 480x640.
        assertEquals(Arrays.asList(480, 640), Arrays.asList(uploaded.getWidth(), uploaded.getHeight()));

        File photo = new File(Phone.app().getFilesDir(), "photo/C002.png");
        Bitmap local = decode(photo);
        // The local copy has the same size as the server copy.
        assertEquals(Arrays.asList(480, 640), Arrays.asList(local.getWidth(), local.getHeight()));
        String page = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("<img src='" + photo.getAbsolutePath() + "'>"));
        // Once a photo exists, the page shows it by absolute path and drops the upload button.
        assertFalse(page.contains("Android.uploadPhoto()"));
    }

    /** Halved while both halves exceed 480x640, then cropped to it (a camera shot); left as is when large on one side only. */
    @Test
    public void photoIsHalvedThenCroppedOnlyWhenLargeOnBothSides() throws Exception {
        Phone phone = new Phone();
        MainActivity main = startDeck(phone, UID_2, "C002");
        // 2000x2600 halves twice to 500x650: its 480x640 white middle becomes 120 pixels wide.
        Bitmap halved = pickPhoto(phone, main, png(2000, 2600), true, false);
        assertEquals(Arrays.asList(480, 640), Arrays.asList(halved.getWidth(), halved.getHeight()));
        // Counts white pixels along the middle row (y 320 of 640). White has red 255 and the
        // background's red is 0x33, so a red above 200 picks white only.
        int white = 0;
        for (int x = 0; x < halved.getWidth(); x++) {
            white += Color.red(halved.getPixel(x, 320)) > 200 ? 1 : 0;
        }
        // A few pixels of slack allow for blending at the edges after scaling.
        assertTrue("white " + white, Math.abs(white - 120) <= 4);
        // 1600x500 is under 640 high, so it is large on one side only and comes back unchanged.
        Bitmap wide = pickPhoto(phone, main, png(1600, 500), false, false);
        assertEquals(Arrays.asList(1600, 500), Arrays.asList(wide.getWidth(), wide.getHeight()));
    }

    /** The phone turns while the camera app is in front: main and its card pages are made anew, and the shot still arrives. */
    @Test
    public void cameraShotArrivesAfterMainIsRecreated() throws Exception {
        Phone phone = new Phone();
        MainActivity main = startDeck(phone, UID_2, "C002");
        // With turned set, pickPhoto recreates main while the camera is in front and delivers the
        // result to the new instance.
        Bitmap uploaded = pickPhoto(phone, main, png(960, 1280), true, true);
        assertEquals(Arrays.asList(480, 640), Arrays.asList(uploaded.getWidth(), uploaded.getHeight()));
    }

    /** The number shown counts the enabled cards that are not issued; disabled cards get no page. */
    @Test
    public void selectedIndexCountsEnabledCardsNotIssued() throws Exception {
        Phone phone = new Phone();
        // Main is started directly, and the card list is then set by hand on the repository's
        // LiveData.
        MainActivity main = (MainActivity) phone.launch(new Intent(Phone.app(), MainActivity.class));
        List<CardInfoData> cards = Arrays.asList(card("A", 2, true), card("B", 0, true), card("C", 1, true), card("D", 0, false));
        CardInfoRepo.getInstance(Phone.app()).getCardListLiveData().setValue(cards);
        phone.settle();
        // B (0) and C (1) are enabled and not issued, while A is issued and D disabled, so the
        // count is 2.
        assertEquals("2", binding(main).cardNumberText.getText().toString());
        // Three enabled cards give 3 + 2 pages; D gets none.
        assertEquals(5, adapter(main).getItemCount());
    }

    /** n cards give n + 2 pages: the last card before the first and the first after the last. */
    @Test
    public void pagerWrapsAroundWithCopyPages() throws Exception {
        // A bare FragmentActivity is enough to host the adapter; no pager is attached.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Expected code per position for 1, 2 and 3 cards. One card gets no copies, while two
        // cards give B, A, B, A.
        String[][] pages = {{"A"}, {"B", "A", "B", "A"}, {"C", "A", "B", "C", "A"}};
        boolean[][] real = {{true}, {false, true, true, false}, {false, true, true, true, false}};
        for (int n = 1; n <= 3; n++) {
            MainCardPagerAdapter adapter = new MainCardPagerAdapter(activity);
            adapter.setCardList(new ArrayList<>(Arrays.asList(card("A", 2, true), card("B", 2, true), card("C", 2, true)).subList(0, n)));
            assertEquals(pages[n - 1].length, adapter.getItemCount());
            Set<Long> ids = new HashSet<>();
            for (int pos = 0; pos < adapter.getItemCount(); pos++) {
                long id = adapter.getItemId(pos);
                ids.add(id);
                assertTrue(adapter.containsItem(id));
                Fragment page = adapter.createFragment(pos);
                assertEquals(pages[n - 1][pos], page.getArguments().getString(CardFragment.CU_CODE));
                // Copies carry isRealFragment false, which realPage relies on to skip them.
                assertEquals(real[n - 1][pos], page.getArguments().getBoolean("isRealFragment"));
            }
            // Every position has its own id, even a copy of the same card, so a copy and its card
            // are never taken for one item.
            assertEquals(adapter.getItemCount(), ids.size());
        }
    }

    /** A photo design on a card without a photo takes the template's _noimg page; template_id picks 1 to 4; no photo flag shows none. */
    @Test
    public void cardHtmlTakesTemplateByIdAndNoImageVariantByPhoto() throws Exception {
        new Phone();
        CardFragViewModel viewModel = new CardFragViewModel(Phone.app());
        for (int template = 1; template <= 4; template++) {
            // Each row holds the design's photo flag, the card's photo path and the expected asset
            // suffix. A photo design without a photo takes _noimg, and with one the plain
            // template; N or null take the plain template.
            for (String[] c : new String[][]{{"Y", "", "_noimg"}, {"Y", "/photo/x.png", ""}, {"N", "", ""}, {null, "", ""}}) {
                CardInfoData card = card("T" + template, 2, true);
                card.setPhoto(c[1]);
                // template picks LAYOUT_0001 to LAYOUT_0004, and c[0] goes in as the photo flag.
                viewModel.createCardHtml(card, new CardDesignInfo("T", 9, "d", template, 2, 1, "", "", "Y", "Y", "Y", c[0], "Y", "Y"));
                String asset = read(Phone.app().getAssets().open("LAYOUT_000" + template + c[2] + ".html"));
                String html = new String(Files.readAllBytes(new File(Phone.app().getFilesDir(), "carddesign/T" + template + "/savehtml.html").toPath()), StandardCharsets.UTF_8);
                // Only the card style up to the first url( is compared, since what follows it in
                // the output is not asserted to match the asset.
                String cardStyle = asset.substring(asset.indexOf(".card {"), asset.indexOf("url("));
                assertTrue(html.contains(cardStyle));
                assertEquals(!c[2].isEmpty(), html.contains("Android.uploadPhoto()"));
                // The photo path appears only for a photo design with a photo; the _noimg page
                // carries the upload button instead.
                assertEquals("Y".equals(c[0]) && c[2].isEmpty(), html.contains("/photo/T" + template + ".png"));
            }
        }
    }

    /** Stores the uid as onboarding does, starts the app from the launcher and waits for the card's page. */
    private static MainActivity startDeck(Phone phone, String uid, String cuCode) throws Exception {
        // The permission, the stored uid and the Y flags for terms and verification let the
        // launcher intent land on main, which the cast below depends on.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Storage store = SharedPrefsStorage.StorageProvider.getInstance(Phone.app());
        store.putString("KEY_UID", uid);
        store.putString("KEY_TERMS_YN", "Y");
        store.putString("KEY_VERIFY_YN", "Y");
        phone.launch(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        phone.settle();
        MainActivity main = (MainActivity) phone.front;
        // Main may show before the card's page exists, so this waits until the real page for
        // cuCode has loaded a URL into its WebView.
        settleUntil(phone, () -> realPage(main, cuCode) != null && shadowOf(binding(realPage(main, cuCode)).cardWebView).getLastLoadedUrl() != null);
        return main;
    }

    /**
     * Plays the card page's button and the gallery or camera app (turned: main is recreated while that
     * app is in front); answers the photo the stand-in then holds.
     */
    private static Bitmap pickPhoto(Phone phone, MainActivity main, byte[] picture, boolean camera, boolean turned) throws Exception {
        // The outside app exists only as a package-manager entry with the matching filter, so the
        // app's pick or capture intent resolves to it.
        ComponentName gallery = new ComponentName("phone.gallery", "phone.gallery.PickActivity");
        IntentFilter filter = new IntentFilter(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (!camera) {
            filter.addDataType("image/*");
        }
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(gallery, filter);

        CardFragment.WebAppInterface bridge = (CardFragment.WebAppInterface) shadowOf(binding(realPage(main, "C002")).cardWebView).getJavascriptInterface("Android");
        // Runs on a thread named JavaBridge, as WebView calls JavaScript interfaces off the main
        // thread. Joining it before settle lets whatever it posted run.
        Thread javaBridge = new Thread(bridge::uploadPhoto, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        phone.settle();
        PhotoSelectDialog dialog = null;
        // The dialog the bridge call showed; if several were found, the last one is used.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhotoSelectDialog) {
                dialog = (PhotoSelectDialog) fragment;
            }
        }
        // Kept to detect, by identity, the new card list published after the upload.
        List<CardInfoData> before = adapter(main).getCardList();
        (camera ? dialog.binding.btCamera : dialog.binding.btGallery).performClick();
        // The intent the button started serves as the request handed back in receiveResult, and
        // for the camera it also carries EXTRA_OUTPUT.
        Intent pick = shadowOf(Phone.app()).getNextStartedActivity();
        // The picture's byte length only makes the URI differ between pictures.
        Uri uri = Uri.parse("content://phone.gallery/images/" + picture.length);
        if (camera) {
            // The camera path writes the picture where the app asked the shot to go and returns no
            // data, as camera apps do.
            try (OutputStream shot = main.getContentResolver().openOutputStream(pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                shot.write(picture);
            }
        } else {
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The gallery path serves the picture under a content URI and returns that URI as the
            // result's data.
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        }
        MainActivity shown = turned ? recreated(phone, main) : main;
        // The result goes to the instance now in front, which after recreation is not the one that
        // started the picker.
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));

        URL stored = new URL(KeyServerRule.URL + "/photo/C002/3D4E5F60718293A4.png");
        File photo = new File(Phone.app().getFilesDir(), "photo/C002.png");
        // Done when main has a new list, the C002 page has loaded, and the server copy and the
        // local PNG decode to the same size. decode gives null while either is missing.
        settleUntil(phone, () -> adapter(shown).getCardList() != before && realPage(shown, "C002") != null
                && shadowOf(binding(realPage(shown, "C002")).cardWebView).getLastLoadedUrl() != null
                && sameSize(decode(stored), decode(photo)));
        // Callers measure the server copy.
        return decode(stored);
    }

    /** Recreates main as a configuration change does; gives the new instance, now in front. */
    private static MainActivity recreated(Phone phone, MainActivity main) throws Exception {
        // recreate() destroys main and builds a new instance, as a configuration change does.
        main.recreate();
        phone.settle();
        // The new instance is the resumed MainActivity that is not the old object. phone.front is
        // moved to it so later settles and lookups act on it.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof MainActivity && activity != main) {
                phone.front = activity;
            }
        }
        assertTrue(phone.front != main);
        phone.settle();
        return (MainActivity) phone.front;
    }

    private static byte[] jpeg(int width, int height, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        // ExifInterface rewrites a file, so the JPEG goes through a temporary file before its
        // bytes are read back.
        File file = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file);
        // Only the orientation tag changes; the pixels stay as drawn, 1000 wide.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    /** A blue picture with a white 480x640 middle, as PNG. */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // The rectangle is centred. Where a side is under 480 or 640, it reaches past the edges
        // and is clipped, as for 1600x500.
        new Canvas(bitmap).drawRect((width - 480) / 2f, (height - 640) / 2f, (width + 480) / 2f, (height + 640) / 2f, white);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void showPage(Phone phone, MainActivity main, String cuCode) throws Exception {
        List<CardInfoData> cards = adapter(main).getCardList();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getCu_code().equals(cuCode)) {
                // Card i sits at page i + 1, since page 0 is the copy of the last card, and the
                // jump is unanimated. A code that is not found leaves the page as it was.
                binding(main).cardViewPager.setCurrentItem(i + 1, false);
            }
        }
        phone.settle();
    }

    private static CardFragment realPage(MainActivity main, String cuCode) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A page counts only when its view is created and isRealFragment is set, so copies of
            // the same card are skipped.
            if (fragment instanceof CardFragment && fragment.getView() != null && fragment.getArguments().getBoolean("isRealFragment")
                    && cuCode.equals(fragment.getArguments().getString(CardFragment.CU_CODE))) {
                return (CardFragment) fragment;
            }
        }
        // Null until the page exists, which the wait conditions poll for.
        return null;
    }

    private static ActivityMainBinding binding(MainActivity main) {
        // The data-bound root is the first child of the content view.
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static FragmentCardBinding binding(CardFragment page) {
        return DataBindingUtil.getBinding(page.getView());
    }

    private static MainCardPagerAdapter adapter(MainActivity main) {
        return (MainCardPagerAdapter) binding(main).cardViewPager.getAdapter();
    }

    private static CardInfoData card(String cuCode, int issueStatus, boolean enabled) {
        CardInfoData card = new CardInfoData();
        card.setMid("M" + cuCode);
        card.setCu_code(cuCode);
        card.setSite_name("Site " + cuCode);
        card.setName("Name " + cuCode);
        card.setIssue_status(issueStatus);
        card.setEnabled(enabled);
        return card;
    }

    private static Bitmap decode(Object source) {
        // Reads from the server's URL or from a local file. An IOException, such as for a file not
        // yet written, gives null, so the waits keep polling.
        try (InputStream in = source instanceof URL ? ((URL) source).openStream() : new FileInputStream((File) source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean sameSize(Bitmap a, Bitmap b) {
        // False while either bitmap is missing.
        return a != null && b != null && a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Room refuses the main thread: reads run on another. */

    private static void settleUntil(Phone phone, BooleanSupplier done) throws Exception {
        // Up to 40 rounds of settle plus a 100 ms sleep, about 4 s, for work on other threads.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            phone.settle();
            Thread.sleep(100);
        }
        // Fails if the condition still does not hold, then settles once more so anything it posted
        // has run.
        assertTrue(done.getAsBoolean());
        phone.settle();
    }
}
