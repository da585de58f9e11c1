/*
 * Runs CardInfoRepo against the local key server seeded from stubs/seed.json. Each test starts a
 * fresh process, observes the published card list and triggers a fetch or update. It then waits on
 * the main looper for the next published list before checking that list, the Room tables and the
 * downloaded design files. The server is also replaced by an HTML error gateway and asked about an
 * unknown uid.
 */
package app.repository;

import static kr.co.dalrevex.ubioxkey.Phone.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.Phone;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card data's way from the server stand-in through CardInfoRepo into Room and to its observer. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoRepoTest {
    /**
     * UID is the uid the seed knows; MID is one of its three cards, held under cu_code C001.
     */
    static final String UID = "5A3C9E0B12D47F86";
    static final String MID = "0A1B2C3D4E5F6071";

    @Rule
    public final KeyServerRule server = new KeyServerRule();

    /**
     * Every list the repository publishes, in order; publishedAfter compares its size before and
     * after a call.
     */
    final List<List<CardInfoData>> published = new ArrayList<>();
    Context app;
    CardInfoRepo repo;
    CardInfoDao cards;
    CardDesignDao designs;

    /** A fresh process whose main screen observes the repository's card list, as before it asks. */
    void observe() throws Exception {
        new Phone();
        app = Phone.app();
        // A new Phone has just cleared the holder's instance, so this is a new repository bound to
        // this test's Application.
        repo = CardInfoRepo.CardInfoRepoHolder.getInstance(app);
        // observeForever needs no lifecycle owner, so each published list is appended here at
        // once.
        repo.getCardListLiveData().observeForever(published::add);
        cards = CardDatabaseProvider.getDatabase(app).cardInfoDao();
        designs = CardDatabaseProvider.getDatabase(app).cardDesignDao();
    }

    /** Idles the main looper until the repository publishes once more; gives that list. */
    List<CardInfoData> publishedAfter(Runnable call) throws InterruptedException {
        // Takes the size before the call, so a list already present, or one delivered on
        // subscribing, does not count as the answer.
        int seen = published.size();
        call.run();
        KeyServerRule.idleUntil(() -> published.size() > seen);
        // The newest list, which is the call's answer unless the repository published more than
        // once in the meantime.
        return published.get(published.size() - 1);
    }

    static CardInfoData find(List<CardInfoData> list, String mid) {
        for (CardInfoData card : list) {
            if (card.getMid().equals(mid)) {
                return card;
            }
        }
        return null;
    }

    File designFile(String path) {
        // Designs land under carddesign/ in the app's files directory; an empty path gives that
        // folder itself.
        return new File(app.getFilesDir(), "carddesign/" + path);
    }

    @Test
    public void cardListIsStoredAndPublished() throws Exception {
        observe();
        List<CardInfoData> list = publishedAfter(() -> repo.fetchCardList(UID));

        assertEquals(3, list.size());
        assertEquals("Dalrevex Seoul", find(list, MID).getSite_name());
        assertEquals(2, find(list, MID).getIssue_status());
        assertEquals(3, (int) offMain(() -> cards.getAllCards().size()));
        assertEquals("3B7E151628AED2A6ABF7158809CF4F3C", offMain(() -> cards.findCard(MID, "C001")).getM2key());
        // The seed's default design 1 image must have been downloaded along with the list.
        assertTrue(designFile("default/1/back.png").length() > 0);
    }

    /** Shared templates (template_type 1) go under default, a company's own designs under its cu_code. */
    @Test
    public void designsAndTheirFilesAreStored() throws Exception {
        observe();
        publishedAfter(() -> repo.fetchCardDesigns(UID));

        // Eight designs are stored, shared templates and company designs together.
        assertEquals(8, (int) offMain(() -> designs.getAll().size()));
        assertTrue(designFile("default/2/back.png").length() > 0);
        assertTrue(designFile("default/2/css.css").length() > 0);
        assertTrue(designFile("C002/5/back.png").length() > 0);
        assertTrue(designFile("C001/4/css.css").length() > 0);
    }

    @Test
    public void cardStatusUpdateReachesDatabaseAndList() throws Exception {
        observe();
        publishedAfter(() -> repo.fetchCardList(UID));

        List<CardInfoData> list = publishedAfter(() -> repo.updateCardStatus(MID, "C001", 7));
        assertEquals(7, find(list, MID).getCard_status());
        assertEquals(7, offMain(() -> cards.findCard(MID, "C001")).getCard_status());
    }

    /** A gateway's HTML error page in place of the list or check answer wipes nothing; the stored list is published again. */
    @Test
    public void htmlErrorPageKeepsTheStoredList() throws Exception {
        observe();
        publishedAfter(() -> repo.fetchCardList(UID));
        // From here on, every request gets a 502 HTML page on the same port.
        server.answerHtmlErrors();

        // Each call must still publish, or idleUntil fails after about ten seconds; what is
        // published is the three stored cards.
        assertEquals(3, publishedAfter(() -> repo.fetchCardList(UID)).size());
        assertEquals(3, publishedAfter(() -> repo.validateCards(UID)).size());
        assertEquals(3, (int) offMain(() -> cards.getAllCards().size()));
    }

    /** The server's -2 answer (an unknown uid) wipes the cards, designs, stored values and files. */
    @Test
    public void unknownUidClearsLocalData() throws Exception {
        observe();
        publishedAfter(() -> repo.fetchCardList(UID));
        Storage store = SharedPrefsStorage.StorageProvider.getInstance(app);
        // A stored uid, to show that the wipe also reaches SharedPrefsStorage.
        store.putString("KEY_UID", UID);

        // A uid the seed does not know, which the server answers with -2.
        List<CardInfoData> list = publishedAfter(() -> repo.fetchCardList("0011223344556677"));
        assertEquals(0, list.size());
        assertEquals(0, (int) offMain(() -> cards.getAllCards().size()));
        assertEquals(0, (int) offMain(() -> designs.getAll().size()));
        assertNull(store.getString("KEY_UID"));
        // designFile("") is the carddesign folder itself, which must be gone entirely.
        assertFalse(designFile("").exists());
    }
}
