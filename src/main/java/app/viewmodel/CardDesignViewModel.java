/*
 * Keeps the design-picker state: the current card from the shared SelectedCardLiveData, the design
 * list from CardDesignLiveData, and the user's pick in selectedDesign. toggleSelectedDesign sets
 * or clears the pick; applySelectedDesign then saves the card and design on a background thread
 * through CardDesignRepo, and a successful save posts a null value to designChanged on the main
 * thread as the signal for observers. onCleared also clears CardDesignLiveData's shared state.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;
import androidx.lifecycle.MutableLiveData;

import app.event.live.CardDesignLiveData;
import app.event.live.SelectedCardLiveData;
import app.repository.CardDesignRepo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

/**
 * 카드 디자인을 선택하기 위한 뷰 모델
 */
public class CardDesignViewModel extends NetworkViewModel {
    /**
     * Static, so all instances share one worker thread and saves run one at a time in the order
     * they were submitted.
     */
    private static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private CardDesignLiveData designRepository;
    private SelectedCardLiveData cardStore;
    private MutableLiveData<CardDesignInfo> selectedDesign = new MutableLiveData<>();
    private MutableLiveData<Void> designChanged = new MutableLiveData<>();
    private CardDesignRepo designManager;

    public CardDesignViewModel(@NonNull Application application) {
        super(application);
        if(cardStore == null) {
            cardStore = SelectedCardLiveData.getInstance(application);
        }
        if(designRepository == null) {
            designRepository = CardDesignLiveData.getInstance(application);
        }
        designManager = CardDesignRepo.getInstance(application);
    }

    private void notifyDesignChanged() {
        designChanged.setValue(null);
    }

    private void runOnMainThread(Runnable runnable) {
        // Posting to the main looper is what lets saveDesign, running on the executor thread,
        // reach setValue, which LiveData allows only on the main thread.
        HandlerCompat.createAsync(Looper.getMainLooper()).post(runnable);
    }

    private void saveDesign(CardInfoData cardInfoData, CardDesignInfo cardDesignInfo) {
        // Only a true result from saveCardInfo fires designChanged; a failed save leaves observers
        // unaware.
        if (designManager.saveCardInfo(cardInfoData.getMid(), cardInfoData.getCu_code(), cardDesignInfo.getDesign_name())) {
            runOnMainThread(() -> notifyDesignChanged());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        CardDesignLiveData.clear();
    }

    public CardDesignLiveData getDesignRepository() {
        return designRepository;
    }

    public MutableLiveData<Void> getDesignChanged() {
        return designChanged;
    }

    public SelectedCardLiveData getCardStore() {
        return cardStore;
    }

    public void clearDesignForCard(CardInfoData cardInfoData) {
        if (designRepository != null) {
            designRepository.requestDesignList(cardInfoData.getCu_code());
        }
    }

    public MutableLiveData<CardDesignInfo> getSelectedDesign() {
        return selectedDesign;
    }

    public void toggleSelectedDesign(CardDesignInfo design) {
        // Compares references: tapping the same object again clears the pick, while an equal but
        // separate object replaces it.
        if (selectedDesign.getValue() != null && selectedDesign.getValue() == design) {
            selectedDesign.setValue(null);
        } else {
            selectedDesign.setValue(design);
        }
    }

    public void applySelectedDesign() {
        CardInfoData card = cardStore.getValue();
        CardDesignInfo design = selectedDesign.getValue();

        if (card != null && design != null) {
            backgroundExecutor.execute(() -> saveDesign(card, design));
        }
    }
}
