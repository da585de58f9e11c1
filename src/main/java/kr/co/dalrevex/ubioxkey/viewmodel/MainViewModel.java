/*
 * Backs the main card list screen. It hands list fetching, photo upload and card issuing to
 * CardInfoRepo, and card selection to SelectedCardLiveData. registerCard and updateCard do nothing
 * without a stored KEY_UID, and loadCards marks the screen mainNoCard instead. Otherwise each
 * fires refreshEvent before calling the repository. The card list itself is the repository's
 * LiveData, returned by getCardList. The class also wraps local key-value storage for the view and
 * clears the shared selection in onCleared.
 */
package kr.co.dalrevex.ubioxkey.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.event.live.SelectedCardLiveData;
import app.repository.CardInfoRepo;
import app.storage.Storage;
import app.storage.SharedPrefsStorage.StorageProvider;
import app.util.Logger;
import app.viewmodel.NetworkViewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

// MainActivity 에서 사용할 ViewModel
public class MainViewModel extends NetworkViewModel {

    // Executor
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private Storage localStore; // 로컬 저장소

    /**
     * 레이아웃 refresh용 이벤트
     */
    private MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    /**
     * DB 를 바라보고 있는 repository
      */
    private CardInfoRepo cardInfoRepo;

    /**
     * viewpager 에서 선택된 index
     */
    private ObservableField<String> selectedIndex = new ObservableField<>("0");

    /**
     * 선택된 카드를 담는 객체
     */
    private SelectedCardLiveData selectionRepo;

    /**
     * 카드 유무 상태를 나타냄.
     */
    private ObservableField<MainCardExist> cardExistState = new ObservableField<>(MainCardExist.mainInit);
    /**
     * mainInit holds until loadCards or setCardExistState changes it. Within this class only
     * loadCards sets a value, and only mainNoCard.
     */
    public enum MainCardExist {
        mainInit, // 초기 상태
        mainNoCard, // 카드 없음 상태
        mainCardExist // 카드 있는 상태
    }

    public MainViewModel(@NonNull Application application) {
        super(application);
        if(localStore == null)
            // storage 를 사용
            localStore = StorageProvider.getInstance(getApplication().getApplicationContext());

        if(cardInfoRepo == null){
            Logger.log("CardInfoRepoTest", "CardInfoRepoTest MainViewModel cardInfoRepo == null");
            this.cardInfoRepo = CardInfoRepo.getInstance(application);
        }

        if(selectionRepo == null)
        {
            selectionRepo = SelectedCardLiveData.getInstance(application);
        }

    }

    /**
     * db 를 다시불러옴
     */
    private void loadCardList(){
        // Runs on the executor thread from reloadCards. Unlike loadCards, it does not clear the
        // current list value first and takes no uid.
        cardInfoRepo.refreshCardList();
    }

    /**
     * 사진 등록 요청
     */
    public void registerCard(String mid, String cu_code, String imagePath){
        // Without a stored uid the upload is skipped and no refresh event fires.
        String uid = localStore.getString("KEY_UID");
        if(uid != null){
            refreshEvent.setValue(null);
            cardInfoRepo.uploadCardPhoto(uid, mid, cu_code, imagePath);
        }
    }

    /**
     * 카드를 선택하는 메소드
     */
    public void selectCard(String mid, String cu_code){
        // A null mid or cu_code leaves the current selection unchanged.
        if(mid != null && cu_code != null){
            Logger.log("MainViewModel", "setSelectedCard mid : " + mid + " , cu_code : " + cu_code);
            selectionRepo.selectCard(mid, cu_code);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.log("CardInfoRepoTest", "CardInfoRepoTest MainViewModel onCleared");
        // Clears the selection held statically by CardInfoRepo and SelectedCardLiveData. This runs
        // after super.onCleared().
        CardInfoRepo.clearSelectedCard();
        SelectedCardLiveData.clear();
    }

    @Override
    public void clearResources() {
    }

    public void loadCards() {
        String uid = localStore.getString("KEY_UID");
        // With no uid nothing is fetched, and the screen is marked as having no card.
        if(uid == null) {
            Logger.log("MainViewModel" , "MainViewModel initCardList uid == null");
            cardExistState.set(MainCardExist.mainNoCard);
            return;
        }

        // 1. 로컬 카드 리스트 값 초기화
        cardInfoRepo.clearCardListValue();

        // ===로딩중
        refreshEvent.setValue(null);
        // Called on the caller's thread, after the list value is cleared and refreshEvent fires.
        // reloadCards instead hands its refresh to the background executor.
        cardInfoRepo.fetchCardList(uid);
    }

    /**
     * Fires refreshEvent at once on the caller's thread. The refresh then runs on the single
     * executor that every MainViewModel instance shares.
     */
    public void reloadCards(){
        // ===로딩중
        refreshEvent.setValue(null);
        // 백그라운드에서 카드 리스트 다시 불러옴
        executor.execute(()-> loadCardList());
    }

    // 카드 발급 요청
    public void updateCard(String mid, String cu_code){
        String uid = localStore.getString("KEY_UID");
        if(uid != null)
        {
            // Same order as loadCards: clear the list value, signal the refresh, then issue the
            // card with uid, mid and cu_code.
            cardInfoRepo.clearCardListValue();
            refreshEvent.setValue(null);
            cardInfoRepo.issueCard(uid, mid, cu_code);
        }
    }


    public ObservableField<MainCardExist> getCardExistState() {
        return cardExistState;
    }

    public void setCardExistState(MainCardExist cardExistState) {
        this.cardExistState.set(cardExistState);
    }

    public LiveData<List<CardInfoData>> getCardList() {
        // Returns the repository's LiveData on each call rather than a field of this class.
        return cardInfoRepo.getCardListLiveData();
    }

    public ObservableField<String> getSelectedIndex() {
        return selectedIndex;
    }

    // viewPager 에서 선택된 인덱스 세팅
    public void setSelectedIndex(int index) {
        // Stored as text, so index 2 becomes "2". The field starts at "0".
        this.selectedIndex.set(String.valueOf(index));
    }

    public void storeString(String key, String value)
    {
        localStore.putString(key, value);
    }

    public String getStoredString(String key) {
        return localStore.getString(key);
    }

    public void storeInt(String key, int value){
        localStore.putInt(key, value);
    }

    public int getStoredInt(String key){
        return localStore.getInt(key);
    }


    public MutableLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    public void setBType(String bType){
        // Stores the value under the fixed key KEY_B_TYPE.
        localStore.putString("KEY_B_TYPE", bType);
    }


    public SelectedCardLiveData getSelectionRepo() {
        return selectionRepo;
    }
}
