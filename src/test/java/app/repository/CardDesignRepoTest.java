/*
 * Fills the design table with one company design and two shared templates. It then checks that
 * CardDesignRepo picks a card's design by its name and falls back to a template when the card
 * names none.
 */
package app.repository;

import static kr.co.dalrevex.ubioxkey.Phone.offMain;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.card.dao.CardDesignDao;
import app.database.CardDatabaseProvider;

import java.util.Arrays;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Designs stored as the repository stores the server's list, looked up for a card. */
@RunWith(RobolectricTestRunner.class)
public class CardDesignRepoTest {


    /**
     * Builds a design whose file paths follow its seq, e.g. seq 7 gives "/design/7.png" and
     * "/design/css/7/c.css"; every other argument is fixed.
     */
    static CardDesignInfo design(String cuCode, int seq, String name, int templateType) {
        return new CardDesignInfo(cuCode, seq, name, 1, templateType, 1, "/design/" + seq + ".png",
                "/design/css/" + seq + "/c.css", "Y", "Y", "Y", "N", "N", "N");
    }

    /**
     * Every card has the same mid and cu_code CU01, so only the design name varies between
     * lookups.
     */
    static CardInfoData card(String designName) {
        CardInfoData card = new CardInfoData();
        card.setMid("A1B2C3D4E5F60718");
        card.setCu_code("CU01");
        card.setDesign_name(designName);
        return card;
    }

    /** A card's chosen design is found by its name; a card without one gets the first template. */
    @Test
    public void findsCardDesign() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CardDesignDao designs = CardDatabaseProvider.getDatabase(app).cardDesignDao();
        offMain(() -> {
            // Deletes all rows first, because the provider may hand back a database that still
            // holds rows from an earlier test in this JVM.
            designs.deleteAll();
            designs.insertAll(Arrays.asList(design("CU01", 7, "blue", 0),
                    design("TPL", 1, "basic", 1), design("TPL", 2, "gold", 1)));
            return null;
        });
        CardDesignRepo repo = CardDesignRepo.getInstance(app);

        assertEquals(7, offMain(() -> repo.getCardDesignInfo(card("blue"))).getDesign_seq());
        // basic is both the first inserted template and the one with the lower seq, so either
        // ordering gives this result.
        assertEquals("basic", offMain(() -> repo.getCardDesignInfo(card(null))).getDesign_name());
    }
}
