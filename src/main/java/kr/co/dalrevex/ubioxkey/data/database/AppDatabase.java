/*
 * Declares the Room database over card info and card design entity tables at schema version
 * VERSION, and exposes one abstract DAO accessor per table that a concrete subclass must supply.
 */
package kr.co.dalrevex.ubioxkey.data.database;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

@Database(entities = {CardInfoData.class, CardDesignInfo.class}, version = AppDatabase.VERSION)
public abstract class AppDatabase extends RoomDatabase {
    // Stays 1 alongside RoomOpenHelper.Delegate(1) in AppDatabase_Impl, so both numbers must change together.
    public static final int VERSION = 1;

    public abstract CardInfoDao cardInfoDao();
    public abstract CardDesignDao cardDesignDao();
}
