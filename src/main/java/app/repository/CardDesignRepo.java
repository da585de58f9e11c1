/*
 * Reads and changes card design choices synchronously through the shared Room database.
 * getCardDesignInfo resolves the design to show for a card, and saveCardInfo stores a card's
 * design. Both run on the caller's thread, so callers must be off the main thread. The holder
 * caches a single instance for the process.
 */
package app.repository;

import android.content.Context;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.util.Logger;

import java.util.List;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardDesignRepo {

    private CardInfoDao cardDao;

    private CardDesignDao designDao;

    public CardDesignRepo(Context context){
        designDao = CardDatabaseProvider.getDatabase(context).cardDesignDao();
        cardDao = CardDatabaseProvider.getDatabase(context).cardInfoDao();
    }

    /**
     * A card with a null or empty design name falls back to the first template the DAO returns, or
     * to null when there are none. Otherwise the result is whatever the DAO returns for that name.
     */
    public CardDesignInfo getCardDesignInfo(CardInfoData cardInfoData){
        if(cardInfoData.getDesign_name() == null || cardInfoData.getDesign_name().isEmpty()){

            List<CardDesignInfo> list = designDao.getTemplates();
            if(list == null || list.size() == 0){
                Logger.log("CardDesignRepo","CardDesignRepo getCardDesignInfo list == null");
            }else {
                return list.get(0);
            }
        }else{
            return designDao.getByDesignName(cardInfoData.getDesign_name());
        }

        return null;
    }

    /**
     * The argument order is mid, then cu code, then the value stored as the design name. Any
     * exception from the update, including a main-thread database access, is caught and reported
     * as false rather than thrown.
     */
    public boolean saveCardInfo(String mid, String cuCode, String designSeq){
        try{
            cardDao.updateDesignName(mid, cuCode, designSeq);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }



    public static class CardDesignRepoHolder {
        private static CardDesignRepo INSTANCE;

        private CardDesignRepoHolder(){}

        public static CardDesignRepo getInstance(Context context) {
            if(INSTANCE == null){
                INSTANCE = new CardDesignRepo(context);
            }
            return INSTANCE;
        }
    }

    public static CardDesignRepo getInstance(Context context){
        return CardDesignRepoHolder.getInstance(context);
    }
}
