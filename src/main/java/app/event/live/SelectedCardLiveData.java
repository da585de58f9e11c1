/*
 * Holds the card chosen by cu code and mid as LiveData. selectCard queues a database lookup on a
 * private single-thread executor. The found card, or null when none matches, is then set on the
 * main thread. The holder keeps one shared instance until clear() drops it.
 */
package app.event.live;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;
import app.util.Logger;

import androidx.core.os.HandlerCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class SelectedCardLiveData extends LiveData<CardInfoData> {

    private CardInfoDao cardInfoRepo;

    /**
     * This executor is separate from the other classes' executors, so lookups here are ordered
     * only among themselves.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private Storage cardImageStore;

    /**
     * The field is still null at this point, so the storage is always fetched, through the
     * application context.
     */
    public SelectedCardLiveData(Context context) {
        cardInfoRepo = CardDatabaseProvider.getDatabase(context).cardInfoDao();
        if(cardImageStore == null){
            cardImageStore = SharedPrefsStorage.StorageProvider.getInstance(context.getApplicationContext());
        }

    }

    /**
     * Runs on the main thread because setValue requires it. A null result is set too, so observers
     * learn that no card matched.
     */
    private void setSelectedCard(CardInfoData cardInfoData){
        if(cardInfoData == null){
            Logger.log("SelectedCardLiveData","SelectedCardLiveData setSelectedCard cardInfoData == null");
            setValue(null);
        }else {
            Logger.log("SelectedCardLiveData","SelectedCardLiveData setSelectedCard cardInfoData not null");
            setValue(cardInfoData);
        }

    }

    /**
     * Runs on EXECUTOR because the database rejects main-thread queries. The result then goes to
     * the main looper.
     */
    private void loadSelectedCard(String cuCode, String mid) {
        CardInfoData cardInfoData = cardInfoRepo.findCard(cuCode,mid);
        runOnMainThread(() -> setSelectedCard(cardInfoData));
    }


    private void runOnMainThread(Runnable action) {
        HandlerCompat.createAsync(Looper.getMainLooper()).post(action);
    }


    /**
     * Calls in quick succession are resolved in order, so the card from the last call is the final
     * value.
     */
    public void selectCard(String cuCode, String mid){
        EXECUTOR.execute(() -> loadSelectedCard(cuCode,mid));
    }

    /**
     * Not tied to any lifecycle. The instance and its last value live until clear() is called,
     * after which the next getInstance builds a new one from the context then given.
     */
    public static class SelectedCardLiveDataHolder {
        private static SelectedCardLiveData INSTANCE;

        private SelectedCardLiveDataHolder(){}

        public static void clearInstance(){
            if(INSTANCE != null){
                INSTANCE = null;
            }
        }

        public static SelectedCardLiveData getInstance(Context context){
            if(INSTANCE == null){
                INSTANCE = new SelectedCardLiveData(context);
            }
            return INSTANCE;
        }
    }

    public static SelectedCardLiveData getInstance(Context context){
        return SelectedCardLiveDataHolder.getInstance(context);
    }

    public static void clear(){
        SelectedCardLiveDataHolder.clearInstance();
    }
}
