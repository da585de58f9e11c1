package kr.co.dalrevex.ubioxkey.viewmodel;

import android.app.Application;
import android.os.Looper;

import app.card.dao.CardDesignDao;
import app.card.dao.CardInfoDao;
import app.database.CardDatabaseProvider;
import app.storage.Storage;
import app.storage.SharedPrefsStorage.StorageProvider;
import app.util.FileUtils;
import app.util.Logger;
import app.util.Strings;
import app.viewmodel.NetworkViewModel;

import com.google.gson.Gson;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.dalrevex.ubioxkey.data.dto.accept_terms.AcceptTermsRes;
import kr.co.dalrevex.ubioxkey.data.dto.key_verify.KeyVerifyRes;
import kr.co.dalrevex.ubioxkey.data.dto.uid_request.UidRequestRes;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Data;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.key_verify.KeyVerifyReq;

// IntroActivity 에서 사용할 ViewModel
public class IntroViewModel extends NetworkViewModel {
    private ApiModule apiModule;
    // Executor
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Set only when the server uid differs from the stored KEY_UID or none is stored. Otherwise it
     * stays null, and proceedIfAgreed and retryKeyVerify then never reach the server.
     */
    private String uid; // 서버에서 받아오는 uid

    public enum IntroViewState {
        intro,
        permission,
        terms,
        privacy,
        keyVerify
    }

    private Storage localStore; // 로컬 저장소

    // 뷰 상태 저장
    private ObservableField<IntroViewState> viewState = new ObservableField<>(IntroViewState.intro);

    /**
     * 전체 화면에 공통적으로 사용하는 livedata
     */
    private ObservableField<Boolean> permissionState = new ObservableField<>(false);
    private ObservableField<Boolean> loadingState = new ObservableField<>(false); // 로딩 상태 보여줄지 정도
    private ObservableField<Boolean> enabledState = new ObservableField<>(false); // 키 입력 시 확인 버튼 활성화

    // 네비게이션용 SingleLiveEvent ===> 어디로 갈건지에 대한 event
    private MutableLiveData<Void> mainNavigation = new MutableLiveData<>();
    private MutableLiveData<Void> authNavigation = new MutableLiveData<>();

    // 키검증 이벤트 ==> 키 검증 결과 코드가 -2 인 경우 발생하는 이벤트
    private MutableLiveData<Void> invalidKeyEvent = new MutableLiveData<>();

    // 인터넷 안될 경우 네트워크 런 할 작업 임시로 가지고 있는거.
    private MutableLiveData<Runnable> pendingNetworkAction = new MutableLiveData<>();

    // 응답 오류
    private MutableLiveData<Void> acceptTermsFailure = new MutableLiveData<>();

    // 네트워크 에러
    private MutableLiveData<Void> networkFailure = new MutableLiveData<>();

    // 약관, 개인정보 동의 상태
    private MutableLiveData<Boolean> termsAgreed = new MutableLiveData<>();
    private MutableLiveData<Boolean> privacyAgreed = new MutableLiveData<>();

    // intro 약관동의 fragment 에서 사용할 약관 화면과 개인정보동의 화면으로 이동하기 위한 event
    private MutableLiveData<Void> termsNavigation = new MutableLiveData<>();
    private MutableLiveData<Void> privacyNavigation = new MutableLiveData<>();

    // 로딩 다이얼로그를 보여주기 위한 event
    private MutableLiveData<Void> showProgressEvent = new MutableLiveData<>();

    // 데이터 저장할 repository
    private CardInfoDao sessionRepo;
    private CardDesignDao cardRepo;

    // 디바이스 no ==> uid 요청에 사용
    private ObservableField<String> deviceNo = new ObservableField<>();

    public IntroViewModel(@NonNull Application application) {
        super(application);
        // storage 를 사용해서 데이터 저장 및 불러오고
        localStore = StorageProvider.getInstance(getApplication().getApplicationContext());

        // api module
        apiModule = ApiModule.getInstance();

        // db
        sessionRepo = CardDatabaseProvider.getDatabase(application).cardInfoDao();
        cardRepo = CardDatabaseProvider.getDatabase(application).cardDesignDao();

        // deviceNo 가 바뀌면 로딩 상태 갱신
        deviceNo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Loading stays on while the device number is empty.
                loadingState.set(Strings.isEmpty(deviceNo.get()));
                enabledState.set(!Strings.isEmpty(deviceNo.get()));
            }
        });
    }


    // uid 요청을 네트워크가 안될땐 안하기 위함.
    public void requestUidIfOnline(@org.jetbrains.annotations.NotNull String deviceNo, String localUid)
    {
        // 네트워크가 온라인이면 호출
        runIfNetworkAvailable(()-> requestUid(deviceNo, localUid));
    }

    /**
     * 서버 uid 가 로컬 uid 와 다르면 유저의 카드와 관련된 모든 정보를 초기화.
     * 1. db 저장된 데이터
     * 2. 기존 썸네일 이미지들
     */
    private void requestUid(String deviceNo, String localUid){
        apiModule.apiUidRequest(deviceNo, new ApiModule.UidRequestListener() {
            @Override
            public void onUidRequest(String responseJson) {
                Logger.log("IntroViewModel", "uidRequest onUidRequest");
                // A null body and a non-zero result code are both reported through
                // acceptTermsFailure, as in acceptTerms and verifyKey.
                if(responseJson == null) {
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }

                UidRequestRes res = new Gson().fromJson(responseJson, UidRequestRes.class);
                if(res.getResult().code != 0){
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }

                // 서버에서 받아온 uid 로컬에 저장된 uid 와 비교 ==> 다르면 초기화 작업 실행
                executor.execute(()->
                {
                    // A missing local uid counts as a mismatch. clear() wipes everything,
                    // including KEY_UID, so both flags are written back as "N" afterwards and
                    // routeNextScreen sends the user to auth. KEY_UID is stored again only after a
                    // successful key check.
                    if(localUid == null || !localUid.equals(res.getUid())){
                        localStore.clear();
                        uid = res.getUid(); // 서버에서 받은 uid 저장.
                        localStore.putString("KEY_TERMS_YN", "N");
                        localStore.putString("KEY_VERIFY_YN", "N");
                        sessionRepo.deleteAll();
                        cardRepo.deleteAll();
                        // 저장된 썸네일들 모두 지우기
                        try {
                            // A failed delete is only printed, so routing below still happens.
                            FileUtils.deleteCacheDirs(getApplication().getFilesDir().getAbsolutePath());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // Posted after the reset finishes on the executor thread, so routing reads the
                    // flags just written. It runs whether or not the uids matched.
                    postOnMain(()-> routeNextScreen());
                });
            }

            @Override
            public void onHttpError(int code, String message) {
                Logger.log("IntroViewModel", "IntroViewModel uidRequest onHttpError code : " + code + ", response : " + message);
                networkFailure.setValue(null);
            }

            @Override
            public void onOtherError(Exception exception) {
                Logger.log("IntroViewModel", "IntroViewModel uidRequest onOtherError exception : " + exception.getCause());
                networkFailure.setValue(null);
            }
        });
    }


    // ========================================================================================================== 네트워크 요청 관련 메소드들
    // 약관 동의 api 를 서버로 날림.
    private void acceptTerms(String uid){
        // Terms and privacy are both sent as "Y". proceedIfAgreed calls this only after both
        // checks pass.
        apiModule.apiAcceptTerms(uid, "Y", "Y", new ApiModule.AcceptTermsListener() {
            @Override
            public void onAcceptTerms(String responseJson) {
                Logger.log("IntroViewModel", "acceptTerms onAcceptTerms");
                if(responseJson == null) {
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }

                AcceptTermsRes res = new Gson().fromJson(responseJson, AcceptTermsRes.class);
                if(res.getResult().code != 0){
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }

                // 로컬에 약관동의 값 저장.
                localStore.putString("KEY_TERMS_YN", "Y");
                Logger.log("IntroViewModel", "IntroViewModel acceptTerms res.getCert_type : " + res.getCert_type());

                // 성공시 ViewState 변경 ==> 키 검증 화면으로
                viewState.set(IntroViewState.keyVerify);
            }

            @Override
            public void onHttpError(int code, String message) {
                Logger.log("IntroViewModel", "IntroViewModel acceptTerms onHttpError code : " + code + ", response : " + message);
                networkFailure.setValue(null);
            }

            @Override
            public void onOtherError(Exception exception) {
                Logger.log("IntroViewModel", "IntroViewModel acceptTerms onOtherError exception : " + exception.getCause());
                networkFailure.setValue(null);
            }
        });
    }

    private void verifyKey(String uid){
        String deviceNo = this.deviceNo.get();
        apiModule.apiKeyVerify(uid, deviceNo, new ApiModule.KeyVerifyListener() {
            @Override
            public void onKeyVerify(String responseJson) {
                if(responseJson == null) {
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }

                KeyVerifyRes res = new Gson().fromJson(responseJson, KeyVerifyRes.class);
                if(res.getResult().code != 0){
                    // 오류 alertdialog 뛰우고
                    acceptTermsFailure.setValue(null);
                    return;
                }
                
                // 키 검증 성공시에만 로컬에 UID 저장.
                localStore.putString("KEY_UID", uid);
                // KEY_UID and KEY_VERIFY_YN are written only on result code 0. The next launch
                // compares this stored uid with the server's.
                localStore.putString("KEY_VERIFY_YN", "Y");

                // main으로 Intent
                mainNavigation.setValue(null);
            }

            @Override
            public void onHttpError(int code, String message) {
                Logger.log("IntroViewModel", "keyVerify onHttpError response : " + message);
                // The error body is parsed as a Data wrapper to read the server result code. Only
                // -2 raises invalidKeyEvent. Any other code or an unreadable body is reported as
                // networkFailure.
                Data<KeyVerifyReq, KeyVerifyRes> data = null;
                try {
                    data = new Gson().fromJson(message, new com.google.gson.reflect.TypeToken<Data<KeyVerifyReq, KeyVerifyRes>>(){}.getType());
                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                }
                KeyVerifyRes res = null;
                if(data != null)
                {
                    if(data.getBody() != null) {
                        res = (KeyVerifyRes) data.getBody().getResponse();
                    }
                }

                if(res != null) {
                    if (res.getResult().code != 0) {
                        if(res.getResult().code == -2)
                            invalidKeyEvent.setValue(null);
                        else
                            networkFailure.setValue(null);
                    }
                    else {
                        Logger.log("IntroViewModel", "IntroViewModel keyVerify onHttpError code : " + code + ", response : " + message);
                        networkFailure.setValue(null);
                    }
                }
                else {
                    Logger.log("IntroViewModel", "IntroViewModel keyVerify onHttpError code : " + code + ", response : " + message);
                    networkFailure.setValue(null);
                }

            }

            @Override
            public void onOtherError(Exception exception) {
                Logger.log("IntroViewModel", "IntroViewModel keyVerify onOtherError exception : " + exception.getCause());
                networkFailure.setValue(null);
            }
        });
    }

    // 메인 쓰레드에서 실행
    private void postOnMain(Runnable action) {
        HandlerCompat.createAsync(Looper.getMainLooper()).post(action);
    }

    // ========================================================================================================== 공통으로 네트워크 이용해야 할 때 검사하는 메소드
    /**
     * 네트워크 통신해서 결과 처리해야할 때는 꼭 이걸 호출.
     * 연결되지 않았으면 작업을 pendingNetworkAction 으로 넘김.
     */
    public void runIfNetworkAvailable(Runnable action) {
        // When online, the action runs at once on the caller's thread. When offline, it is handed
        // to pendingNetworkAction and not run here.
        if (isNetworkAvailable()) {
            Logger.log("IntroViewModel", "IntroViewModel checkNetworkRunOrAlert isNetworkEnabled true");
            action.run(); // 여기서 실행
        } else {
            Logger.log("IntroViewModel", "IntroViewModel checkNetworkRunOrAlert isNetworkEnabled false");
            pendingNetworkAction.setValue(action);
        }
    }



    // ========================================================================================================= UI 보여주기 관련.
    public void proceedIfAgreed() {
        if(getTermsAgreed().getValue() && getPrivacyAgreed().getValue()){
            // 로컬에 uid 가 없으면 네트워크 에러 이벤트
            String currentUid = uid;
            // A missing uid is reported as a network failure, not a terms failure.
            if(currentUid == null) {
                networkFailure.setValue(null);
                return;
            }

            // The uid is copied first, so the action uses this call's value even if it runs later
            // from pendingNetworkAction.
            runIfNetworkAvailable(() -> acceptTerms(currentUid));
        }
    }

    private void routeNextScreen() {
        // 로컬에 저장된 약관동의 여부 체크
        String inputTerm = localStore.getString("KEY_TERMS_YN");

        // 로컬에 저장된 인증키 여부 체크
        String keyTerM = localStore.getString("KEY_VERIFY_YN");

        // Only "Y" or "N", in any case, counts as a stored answer. Main is reached only when both
        // terms and key verification are "Y". Every other combination goes to auth.
        if(inputTerm != null && (inputTerm.equalsIgnoreCase("N") || inputTerm.equalsIgnoreCase("Y"))){
            // 약관동의를 한 경우
            if(inputTerm.equalsIgnoreCase("Y")){
                // 키검증도 된 상태
                if(keyTerM != null && keyTerM.equalsIgnoreCase("Y"))
                    mainNavigation.setValue(null);
                else // 키검증이 안된 상태
                    authNavigation.setValue(null);
            }
            else {
                // 약관 동의 안됐으면 인증하러 가야함.
                authNavigation.setValue(null);
            }
        }
        else {
            // 약관동의 값이 없으면 인증하러 가야함.
            authNavigation.setValue(null);
        }
    }

     /**
     * 최초의 작업 시작
     */
    public void initInfo(String deviceNo)
    {
        // With no device number and no stored uid, the flow goes straight to main. With no device
        // number but a stored uid, it routes from the stored flags without the network. With a
        // device number, the server uid is requested first.
        String localUid = localStore.getString("KEY_UID");
        // 1. deviceNo, localUid 둘 다 없을 때 ==> 메인화면으로
        if(deviceNo == null && localUid == null){
            Logger.log("IntroViewModel", "IntroViewModel initInfo deviceNo == null && localUid == null. deviceNo 도 없고 localUid 도 없는 상태.");
            mainNavigation.setValue(null);
        }
        // 2. deviceNo 없을 경우...
        else if(deviceNo == null){
            routeNextScreen();
        }
        else {
            // 3. deviceNo 셋팅됐을 때
            requestUidIfOnline(deviceNo, localUid);
        }
    }

    // uid 가 있으면 네트워크 됐을 때 키 인증 시도.
    public void retryKeyVerify() {
        String currentUid = uid;
        // Without a uid from requestUid this does nothing.
        if(currentUid == null)
            return;
        runIfNetworkAvailable(()-> verifyKey(currentUid));
    }

    public ObservableField<Boolean> getPermissionState() {
        return permissionState;
    }

    public MutableLiveData<Void> getMainNavigation() {
        return mainNavigation;
    }

    public MutableLiveData<Void> getInvalidKeyEvent() {
        return invalidKeyEvent;
    }

    public MutableLiveData<Void> getAuthNavigation() {
        return authNavigation;
    }

    public ObservableField<String> getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo.set(deviceNo);
    }

    public MutableLiveData<Void> getTermsNavigation() {
        return termsNavigation;
    }

    public MutableLiveData<Void> getPrivacyNavigation() {
        return privacyNavigation;
    }

    public MutableLiveData<Void> getShowProgressEvent() {
        return showProgressEvent;
    }

    public ObservableField<Boolean> getEnabledState() {
        return enabledState;
    }

    public ObservableField<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Runnable> getPendingNetworkAction() {
        return pendingNetworkAction;
    }

    public MutableLiveData<Void> getAcceptTermsFailure() {
        return acceptTermsFailure;
    }

    public void setPermissionState(boolean permissionState) {
        this.permissionState.set(permissionState);
    }

    public MutableLiveData<Boolean> getPrivacyAgreed() {
        return privacyAgreed;
    }

    public void setPrivacyAgreed(boolean privacyAgreed) {
        this.privacyAgreed.setValue(privacyAgreed);
    }

    public MutableLiveData<Boolean> getTermsAgreed() {
        return termsAgreed;
    }

    public void setTermsAgreed(boolean termsAgreed) {
        this.termsAgreed.setValue(termsAgreed);
    }

    public MutableLiveData<Void> getNetworkFailure() {
        return networkFailure;
    }

    public ObservableField<IntroViewState> getViewState() {
        return viewState;
    }

    public void setViewState(IntroViewState viewState) {
        this.viewState.set(viewState);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
