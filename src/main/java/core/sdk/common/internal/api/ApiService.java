/*
 * Declares the key server's nine POST operations for Retrofit. Each path is relative, so it
 * resolves against the client's base URL; lang_code goes into the query string, and the Data
 * envelope is written as the body by the configured converter. Each method returns a Call that
 * does nothing until executed or enqueued. The reply's response half stays a JsonElement, so each
 * caller parses the shape it expects.
 */
package core.sdk.common.internal.api;

import com.google.gson.JsonElement;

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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The key server's API. Each operation posts the request envelope and gets the reply envelope
 * back, its response kept as a JsonElement for the caller to parse.
 */
public interface ApiService {
    /**
     * The body parameter is the raw Data type, so the compiler does not tie it to VersionInfoReq;
     * only the reply's type argument names that class, and the same holds for every operation
     * below.
     */
    @POST("api/getVersionInfo")
    Call<Data<VersionInfoReq, JsonElement>> versionInfo(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/uidRequest")
    Call<Data<UidRequestReq, JsonElement>> uidRequest(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/acceptTerms")
    Call<Data<AcceptTermsReq, JsonElement>> acceptTerms(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/keyVerify")
    Call<Data<KeyVerifyReq, JsonElement>> keyVerify(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/cardDesign")
    Call<Data<CardDesignReq, JsonElement>> cardDesign(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/cardPhotoUpload")
    Call<Data<CardPhotoUploadReq, JsonElement>> cardPhotoUpload(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/cardIssue")
    Call<Data<CardIssueReq, JsonElement>> cardIssue(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/cardValidCheck")
    Call<Data<CardValidCheckReq, JsonElement>> cardValidCheck(@Query("lang_code") String lang_code, @Body Data request);

    @POST("api/cardList")
    Call<Data<CardListReq, JsonElement>> cardList(@Query("lang_code") String lang_code, @Body Data request);
}
