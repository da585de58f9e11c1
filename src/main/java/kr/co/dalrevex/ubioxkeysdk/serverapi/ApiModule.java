/*
 * Sends the SDK's server requests and delivers each result to a caller-supplied listener on the
 * Android main thread. Each public api* method checks its arguments, wraps a request object in a
 * CommunicationBody and Data with a header naming the API, and queues a private request* method on
 * one shared single-thread executor. That request* method makes a blocking Retrofit call through a
 * lazily built ApiService, turns the reply into a String and posts one notify* helper to the main
 * looper. The two file getters skip the executor and the listeners, and block the calling thread
 * on a separate FileService. One instance is shared through InstanceHolder.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi;

import android.os.Looper;
import android.util.Log;

import app.core.AppConfig;

import core.sdk.common.internal.api.ApiService;
import core.sdk.common.internal.api.FileService;
import core.sdk.common.internal.util.Device;

import com.google.gson.Gson;

import androidx.core.os.HandlerCompat;

import com.google.gson.JsonElement;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Data;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.accept_terms.AcceptTermsReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_design.CardDesignReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_issue.CardIssueReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardListReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_photo_upload.CardPhotoUploadReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_valid_check.CardValidCheckReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.key_verify.KeyVerifyReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.uid_request.UidRequestReq;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.version_info.VersionInfoReq;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 서버 API 처리를 위한 클래스 </br></br>
 *
 * 1. 버전 정보 조회 {@link #apiVersionInfo(VersionInfoListener)} </br>
 * 2. 단말 UID 요청 {@link #apiUidRequest(String, UidRequestListener)} </br>
 * 3. 단말 UID 이용약관 수락 {@link #apiAcceptTerms(String, String, String, AcceptTermsListener)} </br>
 * 4. Key Verify {@link #apiKeyVerify(String, String, KeyVerifyListener)} </br>
 * 5. 카드 디자인 {@link #apiCardDesign(String, String, CardDesignListener)} </br>
 * 6. 카드 사진 {@link #apiCardPhotoUpload(String, String, String, String, CardPhotoUploadListener)} </br>
 * 7. 카드 발급 {@link #apiCardIssue(String, String, String, CardIssueListener)} </br>
 * 8. 카드 유효 체크 {@link #apiCardValidCheck(String, CardValidCheckListener)} </br>
 * 9. 카드 리스트 {@link #apiCardList(String, CardListListener)} </br>
 *
 */
public class ApiModule {
    /**
     * API names passed to createHeader, which puts one into the header of each request; the name
     * in the header is how a request is tagged with its operation.
     */
    public static final String API_NAME_VERSION_INFO = "getVersionInfo";
    public static final String API_NAME_UID_REQUEST = "uidRequest";
    public static final String API_NAME_ACCEPT_TERMS = "acceptTerms";
    public static final String API_NAME_KEY_VERIFY = "keyVerify";
    public static final String API_NAME_CARD_DESIGN = "cardDesign";
    public static final String API_NAME_CARD_PHOTO_UPLOAD = "cardPhotoUpload";
    public static final String API_NAME_CARD_ISSUE = "cardIssue";
    public static final String API_NAME_CARD_VALID_CHECK = "cardValidCheck";
    public static final String API_NAME_CARD_LIST = "cardList";

    /**
     * Sent as the request code: apiVersionInfo passes it as the String "1", and apiUidRequest
     * passes it as the int 1.
     */
    private static final int defaultCode = 1;
    /**
     * Passed as the first argument of every ApiService call. It is read when the queued request
     * runs on the executor thread, not when the api* method is called, so a change made in between
     * applies to requests already queued.
     */
    public static String lang_code = "en";

    /**
     * One worker thread for all instances and all APIs, so requests run one at a time in the order
     * they were queued. A slow call, bounded by the 90 second read timeout, delays every request
     * queued after it.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * The Retrofit and service fields start null and are built on first use by their getters, then
     * reused. API calls reach them from the executor thread; the file getters reach them from
     * whatever thread calls them.
     */
    private Retrofit apiRetrofit;
    private Retrofit fileRetrofit;
    private ApiService apiService;
    private FileService fileService;

    private String logTag = "ApiModule";

    /**
     * Returns the one instance that InstanceHolder creates on its first call.
     */
    public static ApiModule getInstance() {
        return ApiModule.InstanceHolder.getInstance();
    }

    /**
     * Failure half of every listener. onHttpError gets the status code and the error body text
     * when the server answers with a non-success status. onOtherError gets any exception thrown
     * while calling or reading the reply, including a failed conversion or a missing body.
     */
    public interface Error {
        void onHttpError(int httpCode, String errString);
        void onOtherError(Exception e);
    }

    /**
     * The success callback receives the response part of the reply, written back out as a JSON
     * string; the other listeners below follow the same pattern.
     */
    public interface VersionInfoListener extends Error {
        void onVersionInfo(String resString);
    }

    public interface UidRequestListener extends Error {
        void onUidRequest(String resString);
    }

    public interface AcceptTermsListener extends Error {
        void onAcceptTerms(String resString);
    }

    public interface CardDesignListener extends Error {
        void onCardDesign(String resString);
    }

    public interface KeyVerifyListener extends Error {
        void onKeyVerify(String resString);
    }

    public interface CardPhotoUploadListener extends Error {
        void onCardPhotoUpload(String resString);
    }

    public interface CardIssueListener extends Error {
        void onCardIssue(String resString);
    }

    public interface CardValidCheckListener extends Error {
        void onCardValidCheck(String resString);
    }

    public interface CardListListener extends Error {
        void onCardList(String resString);
    }

    /**
     * 서버 버전 조회 API (비동기)</br>
     *
     * {@link #API_NAME_VERSION_INFO}
     */
    public void apiVersionInfo(VersionInfoListener listener) {
        // A null listener drops the request silently: nothing is queued and nothing is called
        // back.
        if (listener == null) {
            return;
        }

        // For example, with defaultCode 1 the request carries the code as the String "1".
        VersionInfoReq versionInfoReq = new VersionInfoReq(String.valueOf(defaultCode));
        // The second slot of CommunicationBody is null when sending; the reply comes back in the
        // same Data and CommunicationBody shape, and request* reads it through getResponse.
        CommunicationBody body = new CommunicationBody<>(versionInfoReq, null);
        Data data = new Data<>(createHeader(API_NAME_VERSION_INFO), body);

        // Data is built on the caller's thread, but the network call and the listener callback
        // both happen later, so this method returns right away.
        executor.execute(() -> requestVersionInfo(data, listener));
    }

    public void apiUidRequest(String device_no, UidRequestListener listener) {
        // A null or empty device_no returns without calling the listener at all, so a caller
        // waiting for a callback never gets one.
        if (device_no == null || device_no.isEmpty()) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Unlike apiVersionInfo, this passes defaultCode as an int.
        UidRequestReq uidRequestReq = new UidRequestReq(device_no, defaultCode);
        CommunicationBody body = new CommunicationBody<>(uidRequestReq, null);
        Data data = new Data<>(createHeader(API_NAME_UID_REQUEST), body);

        executor.execute(() -> requestUidRequest(data, listener));
    }

    /**
     * Only the listener is checked here; uid and the two flags are passed on as given, null
     * included.
     */
    public void apiAcceptTerms(String uid, String terms_yn, String privacy_yn, AcceptTermsListener listener) {
        if (listener == null) {
            return;
        }

        AcceptTermsReq acceptTermsReq = new AcceptTermsReq(uid, terms_yn, privacy_yn);
        CommunicationBody body = new CommunicationBody<>(acceptTermsReq, null);
        Data data = new Data<>(createHeader(API_NAME_ACCEPT_TERMS), body);

        executor.execute(() -> requestAcceptTerms(data, listener));
    }

    /**
     * Same flow as apiAcceptTerms: only a null listener stops the request, and the request object
     * carries uid and key.
     */
    public void apiKeyVerify(String uid, String key, KeyVerifyListener listener) {
        if (listener == null) {
            return;
        }

        KeyVerifyReq keyVerifyReq = new KeyVerifyReq(uid, key);
        CommunicationBody body = new CommunicationBody<>(keyVerifyReq, null);
        Data data = new Data<>(createHeader(API_NAME_KEY_VERIFY), body);

        executor.execute(() -> requestKeyVerify(data, listener));
    }

    /**
     * last_time is passed as given in the request object; no format is checked here.
     */
    public void apiCardDesign(String uid, String last_time, CardDesignListener listener) {
        if (listener == null) {
            return;
        }

        CardDesignReq cardDesignReq = new CardDesignReq(uid, last_time);
        CommunicationBody body = new CommunicationBody<>(cardDesignReq, null);
        Data data = new Data<>(createHeader(API_NAME_CARD_DESIGN), body);

        executor.execute(() -> requestCardDesign(data, listener));
    }

    /**
     * The photo goes as a String field of the JSON request and is not sent as a multipart part.
     */
    public void apiCardPhotoUpload(String uid, String mid, String photo, String cu_code, CardPhotoUploadListener listener) {
        if (listener == null) {
            return;
        }

        CardPhotoUploadReq cardPhotoUploadReq = new CardPhotoUploadReq(uid, mid, photo, cu_code);
        CommunicationBody body = new CommunicationBody<>(cardPhotoUploadReq, null);
        Data data = new Data<>(createHeader(API_NAME_CARD_PHOTO_UPLOAD), body);

        executor.execute(() -> requestCardPhotoUpload(data, listener));
    }

    /**
     * Same flow: arguments go unchecked into CardIssueReq, and the request is queued on the shared
     * executor.
     */
    public void apiCardIssue(String uid, String mid, String cu_code, CardIssueListener listener) {
        if (listener == null) {
            return;
        }

        CardIssueReq cardIssueReq = new CardIssueReq(uid, mid, cu_code);
        CommunicationBody body = new CommunicationBody<>(cardIssueReq, null);
        Data data = new Data<>(createHeader(API_NAME_CARD_ISSUE), body);

        executor.execute(() -> requestCardIssue(data, listener));
    }

    /**
     * Only the listener is checked; a null uid is still sent.
     */
    public void apiCardValidCheck(String uid, CardValidCheckListener listener) {
        if (listener == null) {
            return;
        }

        CardValidCheckReq cardValidCheckReq = new CardValidCheckReq(uid);
        CommunicationBody body = new CommunicationBody<>(cardValidCheckReq, null);
        Data data = new Data<>(createHeader(API_NAME_CARD_VALID_CHECK), body);

        executor.execute(() -> requestCardValidCheck(data, listener));
    }

    /**
     * Same flow as apiCardValidCheck, but it carries the cardList API name.
     */
    public void apiCardList(String uid, CardListListener listener) {
        if (listener == null) {
            return;
        }

        CardListReq cardListReq = new CardListReq(uid);
        CommunicationBody body = new CommunicationBody<>(cardListReq, null);
        Data data = new Data<>(createHeader(API_NAME_CARD_LIST), body);

        executor.execute(() -> requestCardList(data, listener));
    }

    /**
     * Runs synchronously on the caller's thread and does not go through the executor, so it must
     * not be called from the Android main thread, where the platform rejects network access. On
     * success the caller owns the returned stream and should close it to release the connection.
     * Any failure returns null, including a non-success reply, where Retrofit gives a null body
     * and the dereference throws.
     */
    public InputStream getDesignFileData(String path) {
        try {
            Response<ResponseBody> response = getFileService().getDesignFile(path).execute();
            return response.body().byteStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getDesignFileData but calls getPhoto: it blocks, the caller closes the
     * stream, and any failure gives null.
     */
    public InputStream getPhotoData(String path) {
        try {
            Response<ResponseBody> response = getFileService().getPhoto(path).execute();
            return response.body().byteStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built once against AppConfig.SERVER_URL. The logging interceptor is set to NONE, so it logs
     * nothing. Retrofit tries converters in the order they were added, so scalar types such as
     * String are handled by ScalarsConverterFactory and everything else, including the Data
     * envelopes, by Gson.
     */
    private Retrofit getApiRetrofit() {
        if (apiRetrofit == null) {
            okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
            interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

            apiRetrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.SERVER_URL)
                    .client(new OkHttpClient.Builder().addInterceptor(interceptor).readTimeout(90L, TimeUnit.SECONDS).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }

        return apiRetrofit;
    }

    /**
     * Same setup as getApiRetrofit, with the same 90 second read timeout and converters, but it
     * points at AppConfig.FILE_URL, so file downloads use a separate client and connection pool.
     */
    private Retrofit getFileRetrofit() {
        if (fileRetrofit == null) {
            okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
            interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

            fileRetrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.FILE_URL)
                    .client(new OkHttpClient.Builder().addInterceptor(interceptor).readTimeout(90L, TimeUnit.SECONDS).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }

        return fileRetrofit;
    }

    /**
     * Creates the Retrofit proxy for ApiService on first use and reuses it for every request*
     * method.
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = getApiRetrofit().create(ApiService.class);
        }

        return apiService;
    }

    /**
     * Used only by the two file getters, so its Retrofit is not built until a file is first
     * requested.
     */
    private FileService getFileService() {
        if (fileService == null) {
            fileService = getFileRetrofit().create(FileService.class);
        }

        return fileService;
    }

    /**
     * The API name is the only part that varies. The version, the channel and the empty last field
     * are fixed, and the device info is fetched again for each request.
     */
    private Data.Header createHeader(String apiName) {
        return new Data.Header(apiName, "1.0", "Mobile", Device.getDeviceInfo(), "");
    }

    /**
     * A new handler bound to the main looper is made for each post. Listener callbacks therefore
     * run on the main thread, in the order they were posted, after the request method has
     * returned. Async handlers are not held back by synchronization barriers.
     */
    private void runOnMainThread(Runnable runnable) {
        HandlerCompat.createAsync(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Runs on the executor thread. execute() blocks until the reply arrives or the call fails, and
     * exactly one of the three notify helpers is then posted to the main thread.
     */
    private void requestVersionInfo(Data request, VersionInfoListener listener) {
        try {
            Response<Data<VersionInfoReq, JsonElement>> apiRes = getApiService()
                    .versionInfo(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiVersionInfo apiRes success : ");
                // Gson writes the response element back out as text. For example, a response of
                // {"ver":"2"} reaches the listener as the string {"ver":"2"}, and a null response
                // reaches it as the string null.
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyVersionInfo(listener, json));
            } else {
                // The error body is read here on the worker thread because reading it is blocking
                // I/O. The posted lambda captures only the finished string and the response, from
                // which it reads the status code.
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardIssue apiRes errString : ");
                runOnMainThread(() -> notifyVersionInfoHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An IOException from the call, a NullPointerException from a missing body or
            // response, or an IOException while reading the error body all end up here.
            runOnMainThread(() -> notifyVersionInfoError(listener, e));
        }
    }

    /**
     * The notify helpers are static and take the listener as a parameter, so posted callbacks hold
     * no reference to this instance beyond the listener.
     */
    private static void notifyVersionInfoHttpError(VersionInfoListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyVersionInfo(VersionInfoListener listener, String resString) {
        listener.onVersionInfo(resString);
    }

    private static void notifyVersionInfoError(VersionInfoListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Same three-way outcome as requestVersionInfo: success JSON, HTTP error with code and body
     * text, or any other exception.
     */
    private void requestUidRequest(Data request, UidRequestListener listener) {
        try {
            Response<Data<UidRequestReq, JsonElement>> apiRes = getApiService()
                    .uidRequest(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d("ApiModule", "apiUidRequest apiRes success : " + apiRes.toString());
                // The raw response is re-serialized with a fresh Gson, so the listener sees JSON
                // text rather than a JsonElement.
                String responseJson = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyUidRequest(listener, responseJson));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d("ApiModule", "apiUidRequest apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyUidRequestHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Here the listener is called directly inside the posted lambda rather than through a
            // notify helper; the effect is the same, a main-thread onOtherError call.
            runOnMainThread(() -> listener.onOtherError(e));
        }
    }

    private static void notifyUidRequestHttpError(UidRequestListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyUidRequest(UidRequestListener listener, String resString) {
        listener.onUidRequest(resString);
    }

    /**
     * Runs on the executor thread. Its reply is handled the same way as in requestVersionInfo.
     */
    private void requestAcceptTerms(Data request, AcceptTermsListener listener) {
        try {
            Response<Data<AcceptTermsReq, JsonElement>> apiRes = getApiService()
                    .acceptTerms(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiAcceptTerms apiRes success : " + apiRes.toString());
                // The success body must carry a non-null envelope and body; otherwise the
                // dereference throws and the catch reports onOtherError instead of success.
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyAcceptTerms(listener, json));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiAcceptTerms apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyAcceptTermsHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> listener.onOtherError(e));
        }
    }

    private static void notifyAcceptTermsHttpError(AcceptTermsListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyAcceptTerms(AcceptTermsListener listener, String resString) {
        listener.onAcceptTerms(resString);
    }

    /**
     * Runs on the executor thread and reports through KeyVerifyListener in the same three ways.
     */
    private void requestKeyVerify(Data request, KeyVerifyListener listener) {
        try {
            Response<Data<KeyVerifyReq, JsonElement>> apiRes = getApiService()
                    .keyVerify(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiKeyVerify apiRes success : " + apiRes.toString());
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyKeyVerify(listener, json));
            } else {
                // The error body is read to a string before posting, so the main thread does no
                // I/O.
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiKeyVerify apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyKeyVerifyHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyKeyVerifyError(listener, e));
        }
    }

    private static void notifyKeyVerifyHttpError(KeyVerifyListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyKeyVerify(KeyVerifyListener listener, String resString) {
        listener.onKeyVerify(resString);
    }

    private static void notifyKeyVerifyError(KeyVerifyListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Runs on the executor thread. Only the response part of the reply is passed on; the header of
     * the reply is not passed on.
     */
    private void requestCardDesign(Data request, CardDesignListener listener) {
        try {
            Response<Data<CardDesignReq, JsonElement>> apiRes = getApiService()
                    .cardDesign(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiCardDesign apiRes success : " + apiRes.toString());
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyCardDesign(listener, json));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardDesign apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyCardDesignHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyCardDesignError(listener, e));
        }
    }

    private static void notifyCardDesignHttpError(CardDesignListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyCardDesign(CardDesignListener listener, String resString) {
        listener.onCardDesign(resString);
    }

    private static void notifyCardDesignError(CardDesignListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * The request body may be large because the photo is inside the JSON; the 90 second read
     * timeout applies while waiting for the reply.
     */
    private void requestCardPhotoUpload(Data request, CardPhotoUploadListener listener) {
        try {
            Response<Data<CardPhotoUploadReq, JsonElement>> apiRes = getApiService()
                    .cardPhotoUpload(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiCardPhotoUpload apiRes success : ");
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyCardPhotoUpload(listener, json));
            } else {
                // Only the error body text and, in the posted call, the status code reach the
                // listener.
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardIssue apiRes errString : ");
                runOnMainThread(() -> notifyCardPhotoUploadHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyCardPhotoUploadError(listener, e));
        }
    }

    private static void notifyCardPhotoUploadHttpError(CardPhotoUploadListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyCardPhotoUpload(CardPhotoUploadListener listener, String resString) {
        listener.onCardPhotoUpload(resString);
    }

    private static void notifyCardPhotoUploadError(CardPhotoUploadListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Runs on the executor thread after any requests queued before it have finished.
     */
    private void requestCardIssue(Data request, CardIssueListener listener) {
        try {
            Response<Data<CardIssueReq, JsonElement>> apiRes = getApiService()
                    .cardIssue(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiCardIssue apiRes success : " + apiRes.toString());
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                // Posted rather than called directly, so onCardIssue always runs on the main
                // thread even though the reply arrived on the worker thread.
                runOnMainThread(() -> notifyCardIssue(listener, json));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardIssue apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyCardIssueHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyCardIssueError(listener, e));
        }
    }

    private static void notifyCardIssueHttpError(CardIssueListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyCardIssue(CardIssueListener listener, String resString) {
        listener.onCardIssue(resString);
    }

    private static void notifyCardIssueError(CardIssueListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Runs on the executor thread; its success, HTTP error and exception paths match the other
     * request methods.
     */
    private void requestCardValidCheck(Data request, CardValidCheckListener listener) {
        try {
            Response<Data<CardValidCheckReq, JsonElement>> apiRes = getApiService()
                    .cardValidCheck(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiCardValidCheck apiRes success : " + apiRes.toString());
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                runOnMainThread(() -> notifyCardValidCheck(listener, json));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardValidCheck apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyCardValidCheckHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyCardValidCheckError(listener, e));
        }
    }

    private static void notifyCardValidCheckHttpError(CardValidCheckListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyCardValidCheck(CardValidCheckListener listener, String resString) {
        listener.onCardValidCheck(resString);
    }

    private static void notifyCardValidCheckError(CardValidCheckListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Runs on the executor thread. The list arrives as one JSON string, and any parsing into items
     * is left to the listener.
     */
    private void requestCardList(Data request, CardListListener listener) {
        try {
            Response<Data<CardListReq, JsonElement>> apiRes = getApiService()
                    .cardList(lang_code, request)
                    .execute();

            if (apiRes.isSuccessful()) {
                Log.d(logTag, "apiCardList apiRes success : " + apiRes.toString());
                String json = new Gson().toJson(apiRes.body().getBody().getResponse());
                // An empty list from the server reaches the listener as the JSON text of whatever
                // the response element holds, for example [] for an empty array.
                runOnMainThread(() -> notifyCardList(listener, json));
            } else {
                String errString = apiRes.errorBody().string();
                Log.d(logTag, "apiCardList apiRes errString : " + apiRes.toString());
                runOnMainThread(() -> notifyCardListHttpError(listener, apiRes, errString));
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> notifyCardListError(listener, e));
        }
    }

    private static void notifyCardListHttpError(CardListListener listener, Response apiRes, String errString) {
        listener.onHttpError(apiRes.code(), errString);
    }

    private static void notifyCardList(CardListListener listener, String resString) {
        listener.onCardList(resString);
    }

    private static void notifyCardListError(CardListListener listener, Exception e) {
        listener.onOtherError(e);
    }

    /**
     * Holds the shared instance, which is created on the first getInstance call and returned
     * unchanged afterwards.
     */
    public static final class InstanceHolder {
        private static ApiModule instance;

        public static ApiModule getInstance() {
            return createInstance();
        }

        /**
         * The null check means the constructor runs only while instance is still unset; later
         * calls return the stored object.
         */
        private static ApiModule createInstance() {
            if (instance == null) {
                instance = new ApiModule();
            }
            return instance;
        }
    }

    /**
     * Private, so instances come only through InstanceHolder. All Retrofit and service fields stay
     * null until first use.
     */
    private ApiModule() {

    }
}
