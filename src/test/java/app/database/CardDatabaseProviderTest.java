/*
 * Writes one card through the provider's database, closes it, and drops Room's bookkeeping table
 * straight from the file. It then reads the card back through the provider. Passing shows that the
 * provider serves an open database again after close, and that the file's tables pass Room's
 * schema check.
 */
package app.database;

import static kr.co.dalrevex.ubioxkey.Phone.offMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


import kr.co.dalrevex.ubioxkey.data.database.AppDatabase;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database the given AppDatabase_Impl creates, closed and opened again through the provider. */
@RunWith(RobolectricTestRunner.class)
public class CardDatabaseProviderTest {

    /** Room refuses database work on the main thread, as the app's repositories know. */

    @Test
    public void reopenedDatabaseValidatesAndKeepsRows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CardInfoData card = new CardInfoData();
        card.setMid("A1B2C3D4E5F60718");
        card.setCu_code("CU01");
        card.setName("Hong");
        // Inserts off the main thread and returns the file path, which is needed below to open the
        // same file with plain SQLite.
        String path = offMain(() -> {
            AppDatabase db = CardDatabaseProvider.getDatabase(app);
            db.cardInfoDao().insertCard(card);
            return db.getOpenHelper().getWritableDatabase().getPath();
        });
        // Closed first, so the raw edit below is made while Room has the file closed.
        CardDatabaseProvider.getDatabase(app).close();
        assertFalse(CardDatabaseProvider.getDatabase(app).isOpen());

        // Without its bookkeeping table Room checks the file's tables against onValidateSchema
        // on opening, instead of only comparing the stored identity hash.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        file.execSQL("DROP TABLE room_master_table");
        file.close();

        CardInfoData stored = offMain(() ->
                CardDatabaseProvider.getDatabase(app).cardInfoDao().findCard("A1B2C3D4E5F60718", "CU01"));
        // The lookup above must have reopened the database; the stored name shows the row survived
        // the schema check.
        assertTrue(CardDatabaseProvider.getDatabase(app).isOpen());
        assertEquals("Hong", stored.getName());
    }
}
