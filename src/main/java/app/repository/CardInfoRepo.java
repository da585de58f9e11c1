/*
 * Keeps the local card list in step with the server and publishes it through a LiveData. Server
 * calls go out through ApiModule, and each callback moves work onto one shared single-thread
 * executor for database and file access. It switches to the main looper to set the LiveData or to
 * start the next request. A full refresh chains card list, merge, validity check, design list,
 * photo download and design file download. Most failure branches end in refreshCardList, which
 * republishes the stored cards, and a result code of -2 in an error body wipes all local data.
 */
package app.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import androidx.core.os.HandlerCompat;
import androidx.lifecycle.MutableLiveData;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;
import app.util.FileUtils;
import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_issue.CardIssueRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_list.CardListRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_photo_upload.CardPhotoUploadRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckInfo;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckRes;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Data;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardListReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_valid_check.CardValidCheckReq;

public class CardInfoRepo {

    /**
     * Single thread shared by every instance, so database and file tasks run one at a time in the
     * order queued. The database rejects queries on the main thread because it is built without
     * allowing them.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Folder name used under carddesign for designs whose template_type is 1, in place of a cu
     * code folder.
     */
    public static final String DEFAULT_DESIGN_FOLDER = "default";

    private CardInfoDao cardInfoDao;

    private CardDesignDao designDao;

    /**
     * Root for the carddesign and photo folders, and the path given to FileUtils.deleteCacheDirs.
     */
    private String filesDirPath;

    /**
     * Written only on the main thread, by postCardList and clearCardListValue. It is created here,
     * so it is never null.
     */
    private MutableLiveData<List<CardInfoData>> cardListLiveData = new MutableLiveData<>();

    private ApiModule apiModule;

    /**
     * Shared-preferences storage, cleared together with the database in clearLocalData.
     */
    private Storage fileStore;

    public CardInfoRepo(final Context context){
        apiModule = ApiModule.getInstance();
        cardInfoDao = CardDatabaseProvider.getDatabase(context).cardInfoDao();
        designDao = CardDatabaseProvider.getDatabase(context).cardDesignDao();
        filesDirPath = context.getFilesDir().getAbsolutePath();
        fileStore = SharedPrefsStorage.StorageProvider.getInstance(context);
    }

    /**
     * Runs on EXECUTOR after a photo upload. With no stored card it only republishes the list. A
     * card without a photo triggers a full card list fetch, and a card with one skips to the
     * design fetch, which goes on to download photos and design files. Both network starts are
     * posted to the main looper.
     */
    private void downloadCardImages(String cuCode, String mid, String fetchType) {
        CardInfoData cardInfoData = cardInfoDao.findCard(cuCode, mid);
        if(cardInfoData == null){
            refreshCardList();
        }else {
            if(cardInfoData.getPhoto() == null || cardInfoData.getPhoto().isEmpty()){
                runOnMainThread(() -> fetchCardListThen(fetchType));
            }else {
                runOnMainThread(() -> fetchDesignsThen(fetchType));
            }
        }
    }

    /**
     * Exposes the shared executor so outside code can queue work that runs after tasks this class
     * has already queued.
     */
    public static Executor getExecutor() {
        return EXECUTOR;
    }



    private void fetchCardListThen(String fetchType) {
        fetchCardList(fetchType);
    }

    private void fetchDesignsThen(String fetchType) {
        fetchCardDesigns(fetchType);
    }

    /**
     * The list is only set while something observes the LiveData. With no observer it is dropped,
     * and getValue keeps returning the older list, which is what saveCardList would persist.
     */
    private void postCardList(List<CardInfoData> cardInfoDataList) {
        if(cardListLiveData != null && cardListLiveData.hasObservers()){
            cardListLiveData.setValue(cardInfoDataList);
        }
    }

    /**
     * Runs on EXECUTOR. The row is written and the list republished only when the card exists, is
     * issued and has a different status. A stored status of 3 with a requested 3 changes nothing
     * and posts nothing.
     */
    private void applyCardStatus(String cuCode, String mid, int status) {
        try {
            CardInfoData cardInfoData = cardInfoDao.findCard(cuCode, mid);
            if (cardInfoData != null
                    && cardInfoData.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED
                    && cardInfoData.getCard_status() != status) {
                cardInfoData.setCard_status(status);
                cardInfoDao.updateCard(cardInfoData);
                refreshCardList();
            }

        } catch (Exception e) {
            // Any failure in the lookup or update is only logged, and no refresh is posted.
            e.printStackTrace();
        }
    }

    /**
     * Inserts on EXECUTOR and then republishes what the database holds, so observers see the
     * stored rows rather than the list passed in.
     */
    private void persistCardList(List<CardInfoData> cardInfoDataList) {
        Logger.log("CardInfoLiveData", "updateCardList");
        cardInfoDao.insertCards(cardInfoDataList);
        refreshCardList();
    }

    /**
     * Creates a new async handler on the main looper for each call. LiveData.setValue throws off
     * the main thread, which is why every publish goes through here.
     */
    private void runOnMainThread(Runnable action) {
        HandlerCompat.createAsync(Looper.getMainLooper()).post(action);
    }


    /**
     * Returns at once. The lookup and the choice of next step happen later on EXECUTOR.
     */
    private void queueCardImageFetch(String fetchType, String cuCode, String mid) {
        EXECUTOR.execute(() -> downloadCardImages(cuCode, mid, fetchType));
    }

    /**
     * Runs on the calling thread. The two table wipes sit outside the try, so their failure
     * propagates to the caller. Storage and file deletion errors are only logged.
     */
    private void clearLocalData() {
        cardInfoDao.deleteAll();
        designDao.deleteAll();
        try {
            fileStore.clear();

            FileUtils.deleteCacheDirs(filesDirPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the refresh chain, run on EXECUTOR. For each stored design it downloads the
     * background image and, when the path fits, the css file. It republishes the card list once
     * after the loop, and a failed download for one design is logged while the loop moves on.
     */
    private void downloadDesignFiles() {
        List<CardDesignInfo> designList = designDao.getAll();
        // A null design list skips all downloads and only republishes.
        if(designList == null){
            refreshCardList();
        }else {

            // Files land at filesDir/carddesign/<folder>/<design_seq>/back.png and css.css. For cu
            // code C01 and design_seq 7 that is .../carddesign/C01/7/back.png.
            String cardDesignFolderPath = filesDirPath + File.separator + "carddesign";
            File cardDesignFolder = new File(cardDesignFolderPath);
            // mkdir makes only one level, so the parent folders must be created before the
            // children, in this order.
            if(!cardDesignFolder.exists()){
                cardDesignFolder.mkdir();
            }
            for(CardDesignInfo cardDesignInfo : designList){

                String designFolderPath;
                if(cardDesignInfo.getTemplate_type() == 1){
                     designFolderPath = cardDesignFolderPath + File.separator + DEFAULT_DESIGN_FOLDER;
                }else {
                    designFolderPath = cardDesignFolderPath + File.separator + cardDesignInfo.getCu_code();
                }
                File designFolder = new File(designFolderPath);
                if(!designFolder.exists()){
                    designFolder.mkdir();
                }
                String designSeqFolderPath = designFolderPath + File.separator + cardDesignInfo.getDesign_seq();
                File designSeqFolder = new File(designSeqFolderPath);
                if(!designSeqFolder.exists()){
                    designSeqFolder.mkdir();
                }

                String pngPath = designSeqFolderPath + File.separator + "back.png";

                String cssPath = designSeqFolderPath + File.separator + "css.css";

                File pngFile = new File(pngPath);
                File cssFile = new File(cssPath);

                Logger.log("CardInfoLiveData", "downDesign pngPath : " + cardDesignInfo.getImage_path());
                // A null stream means no image is written for this design, and the css step still
                // runs.
                InputStream downPngStream = apiModule.getDesignFileData(cardDesignInfo.getImage_path());
                if(downPngStream != null) {
                    // The download is decoded to a bitmap and re-encoded, so back.png is a PNG
                    // whenever the server's image decodes. A stream that does not decode throws
                    // inside the try and is logged.
                    Bitmap bitmap = BitmapFactory.decodeStream(downPngStream);
                    try (downPngStream; FileOutputStream pngOutputStream = new FileOutputStream(pngFile)) {
                        pngFile.createNewFile();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngOutputStream);
                        downPngStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String[] split = cardDesignInfo.getCss_path().split("/");

                if(split != null && split.length == 5){
                    InputStream downCssStream = apiModule.getDesignFileData(cardDesignInfo.getCss_path());
                    if(downCssStream != null){

                        try (downCssStream; FileOutputStream outputStream = new FileOutputStream(cssFile)) {

                            // Copies in 1024-byte chunks until read returns -1. A 2500-byte file
                            // is written as 1024, 1024 and 452 bytes.
                            byte[] data = new byte[1024];
                            int count;
                            while ((count = downCssStream.read(data))!=-1){
                                outputStream.write(data, 0, count);
                            }

                            outputStream.close();
                            downCssStream.close();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                Logger.log("CardInfoLiveData", "downDesign complete");
            }
            // Runs after every design, whether or not its files were saved.
            refreshCardList();
        }
    }

    /**
     * Runs on EXECUTOR. It writes one PNG per stored card that has a photo reference, then hands
     * on to the design download whatever the individual results were.
     */
    private void downloadPhotos(){
        List<CardInfoData> cardList = cardInfoDao.getAllCards();
        if(cardList != null) {
            for (CardInfoData cardInfoData : cardList) {
                // Cards with a null or empty photo are skipped and get no file.
                if(cardInfoData.getPhoto() == null || cardInfoData.getPhoto().isEmpty()){

                } else {
                    InputStream downPhotoOs = apiModule.getPhotoData(cardInfoData.getPhoto());

                    String photoFolderPath = filesDirPath + File.separator + "photo";
                    File photoFolder = new File(photoFolderPath);
                    if(!photoFolder.exists()){
                        photoFolder.mkdir();
                    }

                    // The file name comes from the cu code alone, so cards sharing a cu code write
                    // to the same file and the last one in the list wins.
                    String photoPath = photoFolderPath + File.separator + cardInfoData.getCu_code() + ".png";
                    File photoFile = new File(photoPath);
                // A null stream from getPhotoData leaves no file for this card, though the photo
                // folder is still created.
                if(downPhotoOs != null){
                    Bitmap downPhotoBitmap = BitmapFactory.decodeStream(downPhotoOs);
                    try (downPhotoOs; FileOutputStream photoOutputStream = new FileOutputStream(photoFile)) {
                        photoFile.createNewFile();
                        boolean result = downPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, photoOutputStream);
                        Logger.log("CardInfoLiveData", "downPhoto CompressFormat success : " + result + " , path : " + photoFile.getAbsolutePath());
                        downPhotoOs.close();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                 }
            }   // end for
        }
        // Posted to the main looper. From there downloadDesigns queues downloadDesignFiles back on
        // EXECUTOR, behind any work already waiting there.
        runOnMainThread(this::downloadDesigns);
    }

    /**
     * Lazily creates one shared repository. clearSelectedCard only drops the reference, so the
     * next getInstance builds a fresh instance with a new, empty LiveData. Work already queued by
     * the old instance still runs.
     */
    public static class CardInfoRepoHolder {
        private static CardInfoRepo INSTANCE;

        private CardInfoRepoHolder(){}

        public static CardInfoRepo getInstance(Context context){
            return createInstance(context);
        }

        /**
         * Returns the current instance or null, without creating one.
         */
        public static CardInfoRepo peekInstance(){
            return INSTANCE;
        }

        public static void clearSelectedCard(){
            resetInstance();
        }

        private static void resetInstance(){
            INSTANCE = null;
        }

        private static CardInfoRepo createInstance(Context context) {
            if(INSTANCE == null){
                INSTANCE = new CardInfoRepo(context);
            }
            return INSTANCE;
        }
    }

    public static CardInfoRepo getInstance(Context context){
        return CardInfoRepoHolder.getInstance(context);
    }

    /**
     * Static access to the wipe for the listener classes below. It runs on the caller's thread,
     * and in this class it is only called from EXECUTOR.
     */
    public static void clearLocal(CardInfoRepo cardInfoRepo) {
        cardInfoRepo.clearLocalData();
    }

    public static CardInfoRepo peekInstance() {
        return CardInfoRepoHolder.peekInstance();
    }
    public static void clearSelectedCard() {
        CardInfoRepoHolder.clearSelectedCard();
    }

    public static CardInfoDao getCardInfoDao(CardInfoRepo cardInfoRepo){
        return cardInfoRepo.cardInfoDao;
    }


    public static void runOnMainThreadOf(CardInfoRepo cardInfoRepo, Runnable action) {
        cardInfoRepo.runOnMainThread(action);
    }

    public static CardDesignDao getDesignDao(CardInfoRepo cardInfoRepo) {
        return cardInfoRepo.designDao;
    }

    /**
     * Queues downloadCardImages on EXECUTOR for the given card. It is used after a successful
     * photo upload.
     */
    public static void fetchCardImagesOf(CardInfoRepo cardInfoRepo, String fetchType, String cuCode, String mid) {
        cardInfoRepo.queueCardImageFetch(fetchType, cuCode, mid);
    }



    /**
     * First step of a full refresh. A result code of 0 with a card list queues the merge. A null
     * body, a null list or any other code queues only a republish.
     */
    public void fetchCardList(String fetchType){
        apiModule.apiCardList(fetchType,new ApiModule.CardListListener(){
            @Override
            public void onCardList(String cardListResponse){
                if(cardListResponse == null){
                    EXECUTOR.execute(()->refreshOnNull());
                }else {
                    CardListRes cardListRes = new Gson().fromJson(cardListResponse, CardListRes.class);
                    if(cardListRes.getResult().code == 0){
                        List<CardInfoData> cardInfoDataList = cardListRes.getCard_list();
                        if(cardInfoDataList == null){
                            EXECUTOR.execute(()->refreshOnMissing());
                        }else{
                            EXECUTOR.execute(()-> mergeCardList(cardInfoDataList, fetchType));
                        }
                    }else {
                        EXECUTOR.execute(()->refreshOnError());
                    }
                }
            }

            private void refreshOnNull(){
                refreshCardList();
            }

            private void refreshOnError(){
                refreshCardList();
            }

            private void refreshOnMissing(){
                refreshCardList();
            }

            private void refreshOnOtherError(){
                refreshCardList();
            }

            // Parses the error body as a Data wrapper around the card list response. Code -2 wipes
            // cards, designs, storage and cached files before the republish. Any other code, a
            // null body or an unparsable one only republishes.
            private void handleHttpError(String errorMessage){
                Gson gson = new Gson();
                CardListRes cardListRes = null;
                if(errorMessage != null){
                    Type dataType = new TypeToken<Data<CardListReq, CardListRes>>(){}.getType();
                    Data<CardListReq, CardListRes> resData = null;
                    try {
                        resData = gson.fromJson(errorMessage, dataType);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }

                    if(resData != null && resData.getBody() != null){
                        cardListRes = resData.getBody().getResponse();
                    }

                    if(cardListRes != null){
                        if(cardListRes.getResult().code != 0){
                            if(cardListRes.getResult().code == -2){
                                clearLocal(CardInfoRepo.this);
                            }
                        }
                    }

                }
                refreshCardList();
            }

            // Runs on EXECUTOR. All stored cards are marked first, fetched cards are then inserted
            // or updated, and deleteMarkedCards runs last. This keeps the marks set before any
            // upsert and cleared only after all of them.
            private void mergeCardList(List<CardInfoData> cardList, String fetchType){
                CardInfoRepo.getCardInfoDao(CardInfoRepo.this).markAllDeleted();

                for (int i = 0; i < cardList.size(); i++) {
                    CardInfoData fetchData = cardList.get(i);
                    if(fetchData != null){
                        // New cards start enabled. A card already stored keeps its enabled flag
                        // and design name over the server's values, so a stored card that is
                        // disabled with design X stays disabled with X.
                        CardInfoData dbData = CardInfoRepo.getCardInfoDao(CardInfoRepo.this).findCard(fetchData.getMid(), fetchData.getCu_code());
                        if(dbData == null){
                            fetchData.setEnabled(true);
                        }else {
                            fetchData.setEnabled(dbData.isEnabled());
                            //카드정보 초기화시 디자인 지정 유지
                            fetchData.setDesign_name(dbData.getDesign_name());
                        }
                        cardList.set(i,fetchData);
                    }

                }

                if(cardList != null){
                    for (CardInfoData card : cardList){
                        // Each card is looked up again to choose between insert and update.
                        CardInfoData dbData = CardInfoRepo.getCardInfoDao(CardInfoRepo.this).findCard(card.getMid(), card.getCu_code());
                        if(dbData == null){
                            CardInfoRepo.getCardInfoDao(CardInfoRepo.this).insertCard(card);
                        }else {
                            CardInfoRepo.getCardInfoDao(CardInfoRepo.this).updateCard(card);
                        }
                    }
                }

                CardInfoRepo.getCardInfoDao(CardInfoRepo.this).deleteMarkedCards();
                // Continues the chain with the validity check, started from the main looper.
                CardInfoRepo.runOnMainThreadOf(CardInfoRepo.this,()->validateAfterMerge(fetchType));

            }

            private void validateAfterMerge(String fetchType){
                validateCards(fetchType);
            }

            @Override
            public void onHttpError(int responseCode, String responseBody){
                // The body is handled on EXECUTOR because a -2 code leads to database deletes.
                EXECUTOR.execute(()->handleHttpError(responseBody));

            }

            @Override
            public void onOtherError(Exception e){
                EXECUTOR.execute(()->refreshOnOtherError());
            }

        });

    }

    /**
     * Reads the table on the calling thread and publishes on the main looper, so it must be called
     * off the main thread. Every call in this class comes from EXECUTOR.
     */
    public void refreshCardList(){
        List<CardInfoData> defaultCardList = cardInfoDao.getAllCards();
        runOnMainThread(()->postCardList(defaultCardList));

    }

    /**
     * A null cu code, a null mid or a missing DAO is ignored, with no republish. Otherwise the
     * check and update run on EXECUTOR.
     */
    public void updateCardStatus(String cuCode, String mid, int status){
        if(cuCode == null || mid == null){

        }else if(cardInfoDao == null){

        }else {
            EXECUTOR.execute(() -> applyCardStatus(cuCode, mid, status));
        }
    }

    /**
     * Persists the LiveData's current value, which may be older than the last fetched list if no
     * observer was attached. A null value saves nothing, and getValue is read on the calling
     * thread before the insert is queued.
     */
    public void saveCardList(){
        List<CardInfoData> fetchCardList = cardListLiveData.getValue();
        if(fetchCardList != null){
            EXECUTOR.execute(() -> persistCardList(fetchCardList));
        }

    }

    /**
     * Requests designs with a null second argument. Result 0 queues saveDesigns. A null body,
     * another code, an HTTP error or any other error queues a republish.
     */
    public void fetchCardDesigns(String fetchType){
        apiModule.apiCardDesign(fetchType, null, new ApiModule.CardDesignListener() {
            @Override
            public void onCardDesign(String response){
                if(response == null){
                    EXECUTOR.execute(()->refreshOnNull());
                }else {
                    CardDesignRes cardDesignRes = new Gson().fromJson(response, CardDesignRes.class);

                    if(cardDesignRes.getResult().code == 0){
                        EXECUTOR.execute(()->saveDesigns(cardDesignRes));
                    }else {
                        EXECUTOR.execute(()->refreshOnError());
                    }
                }
            }

            private void refreshOnNull(){
                refreshCardList();
            }

            private void refreshOnError(){
                refreshCardList();
            }

            private void refreshOnHttpError(){
                refreshCardList();
            }

            private void refreshOnOtherError(){
                refreshCardList();
            }

            private void saveDesigns(CardDesignRes response){
                // A null design list ends the chain here with no republish, so observers keep
                // their current value.
                if(response.getList() != null){
                    CardInfoRepo.getDesignDao(CardInfoRepo.this).insertAll(response.getList());
                    // Posted to the main looper, so resetAndDownloadPhotos deletes the cache
                    // folders on the main thread before queueing the photo download.
                    CardInfoRepo.runOnMainThreadOf(CardInfoRepo.this, this::onDesignsSaved);
                }
            }

            private void onDesignsSaved(){
                resetAndDownloadPhotos();
            }

            @Override
            public void onHttpError(int responseCode, String responseBody){
                EXECUTOR.execute(()->refreshOnHttpError());
            }

            @Override
            public void onOtherError(Exception e){
                EXECUTOR.execute(()->refreshOnOtherError());
            }
        });
    }



    /**
     * Requests an issue for one card. Result 0 stores getM2key() through updateM2Key. Any other
     * code still moves on to the design fetch, and through it to the photo and design downloads. A
     * null body, an HTTP error or another error only republishes.
     */
    public void issueCard(String fetchType, String cuCode, String mid){
        apiModule.apiCardIssue(fetchType, cuCode, mid, new ApiModule.CardIssueListener() {
            @Override
            public void onCardIssue(String data){
                if(data == null){
                    EXECUTOR.execute(()->refreshOnNull());
                }else {
                    CardIssueRes cardIssueRes = new Gson().fromJson(data, CardIssueRes.class);
                    EXECUTOR.execute(()->applyIssue(cardIssueRes, cuCode, mid, fetchType));
                }
            }

            private void refreshOnNull(){
                refreshCardList();
            }

            private void applyIssue(CardIssueRes cardIssueRes, String cuCode, String mid, String fetchType){
                if(cardIssueRes.getResult().code == 0){
                    CardInfoRepo.getCardInfoDao(CardInfoRepo.this).updateM2Key(cuCode, mid, cardIssueRes.getM2key());
                }
                CardInfoRepo.runOnMainThreadOf(CardInfoRepo.this, ()->fetchDesignsAfterIssue(fetchType));
            }

            private void fetchDesignsAfterIssue(String fetchType){
                fetchCardDesigns(fetchType);
            }


            private void refreshOnHttpError(){
                refreshCardList();
            }

            private void refreshOnOtherError(){
                refreshCardList();
            }

            @Override
            public void onHttpError(int responseCode, String responseBody){
                EXECUTOR.execute(()->refreshOnHttpError());
            }

            @Override
            public void onOtherError(Exception e){
                EXECUTOR.execute(()->refreshOnOtherError());
            }
        });
    }

    /**
     * On success, image downloads are queued for this card. On a failed result, or on an
     * unparsable body, refreshCardList runs on EXECUTOR, like every other branch.
     */
    public void uploadCardPhoto(String fetchType, String cuCode, String mid, String photoFilePath){

        apiModule.apiCardPhotoUpload(fetchType, cuCode, mid, photoFilePath,new ApiModule.CardPhotoUploadListener(){
            @Override
            public void onCardPhotoUpload(String responseBody){
                // An empty body is treated like a null one.
                if(responseBody == null || responseBody.isEmpty()){
                    EXECUTOR.execute(()->refreshOnEmpty());
                }else{
                    CardPhotoUploadRes cardPhotoUploadRes = new Gson().fromJson(responseBody, CardPhotoUploadRes.class);
                    // A null parse result, or a response without a result object, falls through to
                    // a republish rather than throwing.
                    if(cardPhotoUploadRes != null && cardPhotoUploadRes.getResult() != null){
                        if(cardPhotoUploadRes.getResult().code == 0){
                            // Called from the callback thread. It only queues work, so it returns
                            // at once.
                            fetchCardImagesOf(CardInfoRepo.this, fetchType, cuCode, mid);
                        }else {
                            EXECUTOR.execute(()->refreshCardList());
                        }
                    }else {
                        EXECUTOR.execute(()->refreshCardList());
                    }
                }

            }

            private void refreshOnEmpty(){
                refreshCardList();
            }

            private void refreshOnHttpError(){
                refreshCardList();
            }

            private void refreshOnOtherError(){
                refreshCardList();
            }

            @Override
            public void onHttpError(int responseCode, String responseBody){
                EXECUTOR.execute(()->refreshOnHttpError());
            }

            @Override
            public void onOtherError(Exception e){
                EXECUTOR.execute(()->refreshOnOtherError());
            }
        });
    }

    /**
     * Called from the main looper after a merge. Result 0 queues applyValidCheck, which writes
     * per-card state and then fetches designs. A null body or another code republishes, and an
     * HTTP error body is checked for -2 as in fetchCardList.
     */
    public void validateCards(String fetchType){
        apiModule.apiCardValidCheck(fetchType, new ApiModule.CardValidCheckListener() {
            @Override
            public void onCardValidCheck(String responseBody){
                if(responseBody == null){
                    EXECUTOR.execute(()->refreshOnNull());
                }else {
                    CardValidCheckRes cardValidCheckRes = new Gson().fromJson(responseBody, CardValidCheckRes.class);
                    if(cardValidCheckRes.getResult().code == 0){
                        EXECUTOR.execute(()-> applyValidCheck(cardValidCheckRes, fetchType));
                        }else {
                        EXECUTOR.execute(()->refreshOnError());
                    }
                }
            }

            private void refreshOnNull(){
                refreshCardList();
            }

            private void refreshOnError(){
                refreshCardList();
            }

            private void applyValidCheck(CardValidCheckRes cardValidCheckRes, String fetchType){
                try{
                    // With no card list the chain stops at a republish, and designs are not
                    // fetched.
                    if(cardValidCheckRes.getCard_list() == null){
                        refreshCardList();
                    }else{
                        // Each non-null entry updates the stored row matching its cu code and mid.
                        // Null entries are skipped.
                        for(CardValidCheckInfo cardValidCheckInfo : cardValidCheckRes.getCard_list()){
                            if(cardValidCheckInfo != null){
                                CardInfoRepo.getCardInfoDao(CardInfoRepo.this).updateCardState(cardValidCheckInfo.getCu_code(),
                                        cardValidCheckInfo.getMid(),
                                        cardValidCheckInfo.getCert_type(),
                                        cardValidCheckInfo.getIssue_status(),
                                        cardValidCheckInfo.getCard_status(),
                                        cardValidCheckInfo.getAlive());
                            }
                        }

                        Logger.log("CardInfoLiveData","cardValidCheck complete");
                        runOnMainThreadOf(CardInfoRepo.this,()-> fetchDesignsAfterValidate(fetchType));
                    }
                }catch (Exception e){
                    // A failure partway through leaves earlier rows updated, skips the design
                    // fetch and republishes what the table now holds.
                    e.printStackTrace();
                    refreshCardList();
                }
            }

            private void fetchDesignsAfterValidate(String fetchType){
                fetchCardDesigns(fetchType);
            }

            private void refreshOnOtherError(){
                refreshCardList();
            }

            // Same handling as the card list error body: code -2 wipes local data, and anything
            // else only republishes.
            private void handleHttpError(String errorMessage){
                Gson gson = new Gson();
                CardValidCheckRes cardValidCheckRes = null;
                if(errorMessage != null){
                    Type dataType = new TypeToken<Data<CardValidCheckReq, CardValidCheckRes>>(){}.getType();
                    Data<CardValidCheckReq, CardValidCheckRes> resData = null;
                    try {
                        resData = gson.fromJson(errorMessage, dataType);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }

                    if(resData != null && resData.getBody() != null){
                        cardValidCheckRes = resData.getBody().getResponse();
                    }

                    if(cardValidCheckRes != null){
                        if(cardValidCheckRes.getResult().code != 0){
                            if(cardValidCheckRes.getResult().code == -2){
                                clearLocal(CardInfoRepo.this);
                            }
                        }
                    }

                }
                refreshCardList();
            }

            @Override
            public void onHttpError(int responseCode, String responseBody){
                EXECUTOR.execute(()->handleHttpError(responseBody));
            }

            @Override
            public void onOtherError(Exception e){
                EXECUTOR.execute(()->refreshOnOtherError());
            }

        });
    }

    /**
     * Returns at once. The files are written later on EXECUTOR.
     */
    public void downloadDesigns(){
        EXECUTOR.execute(()->downloadDesignFiles());
    }

    /**
     * Deletes cached folders under filesDirPath on the calling thread, then queues the photo
     * download, which goes on to the design files.
     */
    public void resetAndDownloadPhotos(){
        FileUtils.deleteCacheDirs(filesDirPath);
        EXECUTOR.execute(()->downloadPhotos());
    }

    /**
     * Hands out the live object itself. postCardList only sets a value while this object has
     * observers.
     */
    public MutableLiveData<List<CardInfoData>> getCardListLiveData(){
        return cardListLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread. Unlike postCardList, it applies with
     * or without observers.
     */
    public void clearCardListValue(){
        cardListLiveData.setValue(null);
    }
}
