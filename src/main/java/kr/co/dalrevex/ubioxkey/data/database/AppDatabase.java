package kr.co.dalrevex.ubioxkey.data.database;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import e.y.e1;
import e.y.p2;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

@e1(entities = {CardInfoData.class, CardDesignInfo.class}, version = AppDatabase.VERSION)
public abstract class AppDatabase extends p2 {
    // Stays 1 alongside r2.a(1) in AppDatabase_Impl, so both numbers must change together.
    public static final int VERSION = 1;

    public abstract CardInfoDao cardInfoDao();
    public abstract CardDesignDao cardDesignDao();
}
