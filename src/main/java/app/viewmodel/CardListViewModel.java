/*
 * Backs the card-list screen: getCardList hands out the LiveData held by the shared CardInfoRepo
 * instance, and refreshCardList asks that repository to run saveCardList.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.repository.CardInfoRepo;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardListViewModel extends NetworkViewModel {
    private CardInfoRepo cardListRepository;

    public CardListViewModel(@NonNull Application application) {
        super(application);

        // The field has no initializer, so this check always passes at construction.
        if(cardListRepository == null) {
            cardListRepository = CardInfoRepo.getInstance(application);
        }
    }

    public LiveData<List<CardInfoData>> getCardList() {
        return cardListRepository.getCardListLiveData();
    }

    public void refreshCardList() {
        cardListRepository.saveCardList();
    }
}
