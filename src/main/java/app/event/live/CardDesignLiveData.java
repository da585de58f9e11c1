/*
 * Exposes the card design list for one cu code as LiveData. requestDesignList queues a DAO query
 * on a private single-thread executor. The result is posted to the main looper, where setValue
 * delivers it to observers, since LiveData requires that thread for setValue. The holder keeps one
 * shared instance until clear() drops it.
 */
package app.event.live;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.card.dao.CardDesignDao;
import app.database.CardDatabaseProvider;
import app.util.Logger;

import androidx.core.os.HandlerCompat;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

public class CardDesignLiveData extends LiveData<List<CardDesignInfo>> {

    /**
     * Single thread, so requests run one at a time in call order and the last request's list is
     * the last value set.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private CardDesignDao designRepo;

    public CardDesignLiveData(Context context){
        designRepo = CardDatabaseProvider.getDatabase(context).cardDesignDao();
    }

    /**
     * Both branches call setValue, so a null list from the DAO reaches observers as null.
     */
    private void postDesignList(List<CardDesignInfo> cardInfoDataList){
        if(cardInfoDataList == null){
            setValue(null);
        }else {
            setValue(cardInfoDataList);
        }
    }

    /**
     * Runs on EXECUTOR, because the database rejects queries on the main thread. The result is
     * then handed to the main looper.
     */
    private void loadDesignList(String cuCode) {
        List<CardDesignInfo> list = designRepo.getByTemplateOrCuCode(cuCode);

        Logger.log("CardDesignLiveData", "initDesignList cu_code : " + cuCode);
        runOnMainThread(() -> postDesignList(list));
    }

    private void runOnMainThread(Runnable action) {
        HandlerCompat.createAsync(Looper.getMainLooper()).post(action);
    }


    public void requestDesignList(String cuCode){
        EXECUTOR.execute(() -> loadDesignList(cuCode));
    }

    /**
     * After clear(), the next getInstance builds a fresh object. Observers still attached to the
     * old one receive no further lists.
     */
    public static class CardDesignLiveDataHolder {
        private static CardDesignLiveData INSTANCE;

        private CardDesignLiveDataHolder(){}

        public static CardDesignLiveData getInstance(Context context){
            return createInstance(context);
        }

        public static void clear(){
            reset();
        }

        private static void reset(){
            INSTANCE = null;
        }

        private static CardDesignLiveData createInstance(Context context) {
            if(INSTANCE == null){
                INSTANCE = new CardDesignLiveData(context);
            }
            return INSTANCE;
        }
    }

    public static CardDesignLiveData getInstance(Context context){
        return CardDesignLiveDataHolder.getInstance(context);
    }

    public static void clear(){
        Logger.log("CardDesignLiveData","CardDesignLiveData clear");
        CardDesignLiveDataHolder.clear();
    }
}
