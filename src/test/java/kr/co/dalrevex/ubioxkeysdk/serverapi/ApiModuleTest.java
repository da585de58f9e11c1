package kr.co.dalrevex.ubioxkeysdk.serverapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import kr.co.dalrevex.ubioxkey.KeyServerRule;
import kr.co.dalrevex.ubioxkey.data.dto.accept_terms.AcceptTermsRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_issue.CardIssueRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_list.CardListRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_photo_upload.CardPhotoUploadRes;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckInfo;
import kr.co.dalrevex.ubioxkey.data.dto.card_valid_check.CardValidCheckRes;
import kr.co.dalrevex.ubioxkey.data.dto.key_verify.KeyVerifyRes;
import kr.co.dalrevex.ubioxkey.data.dto.uid_request.UidRequestRes;
import kr.co.dalrevex.ubioxkey.data.dto.verson_info.VersionInfoRes;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Data;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.key_verify.KeyVerifyReq;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each operation answered by the key-server stand-in, parsed as the app's callers parse it. */
@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {
    static final String UID = "5A3C9E0B12D47F86";

    @Rule
    public final KeyServerRule server = new KeyServerRule();

    final ApiModule api = ApiModule.getInstance();

    /** Any one answer; httpCode stays 0 unless onHttpError came. */
    static class Reply implements ApiModule.VersionInfoListener, ApiModule.UidRequestListener,
            ApiModule.AcceptTermsListener, ApiModule.KeyVerifyListener, ApiModule.CardDesignListener,
            ApiModule.CardPhotoUploadListener, ApiModule.CardIssueListener,
            ApiModule.CardValidCheckListener, ApiModule.CardListListener {
        String body;
        int httpCode;
        Exception error;
        boolean done;
        boolean onMain;

        void take(String s) {
            body = s;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        public void onVersionInfo(String s) { take(s); }
        public void onUidRequest(String s) { take(s); }
        public void onAcceptTerms(String s) { take(s); }
        public void onKeyVerify(String s) { take(s); }
        public void onCardDesign(String s) { take(s); }
        public void onCardPhotoUpload(String s) { take(s); }
        public void onCardIssue(String s) { take(s); }
        public void onCardValidCheck(String s) { take(s); }
        public void onCardList(String s) { take(s); }

        public void onHttpError(int code, String s) {
            httpCode = code;
            take(s);
        }

        public void onOtherError(Exception e) {
            error = e;
            take(null);
        }
    }

    static Reply call(Consumer<Reply> request) throws InterruptedException {
        Reply reply = new Reply();
        request.accept(reply);
        KeyServerRule.idleUntil(() -> reply.done);
        assertNull(String.valueOf(reply.error), reply.error);
        assertTrue(reply.onMain);
        return reply;
    }

    static <T> T answer(Consumer<Reply> request, Class<T> type) throws InterruptedException {
        Reply reply = call(request);
        assertEquals(reply.body, 0, reply.httpCode);
        return new Gson().fromJson(reply.body, type);
    }

    @Test
    public void onboardingAndVersionAreAnswered() throws Exception {
        UidRequestRes uid = answer(r -> api.apiUidRequest("01012345678", r), UidRequestRes.class);
        assertEquals(0, uid.getResult().code);
        assertEquals(UID, uid.getUid());

        AcceptTermsRes terms = answer(r -> api.apiAcceptTerms(UID, "Y", "Y", r), AcceptTermsRes.class);
        assertEquals(0, terms.getResult().code);
        assertEquals(AcceptTermsRes.CERT_TYPE_SMS, terms.getCert_type());

        assertEquals(0, answer(r -> api.apiKeyVerify(UID, "482915", r), KeyVerifyRes.class).getResult().code);

        VersionInfoRes version = answer(r -> api.apiVersionInfo(r), VersionInfoRes.class);
        assertEquals(0, version.getResult().code);
        assertEquals("1.0.4", version.getApp_version());
    }

    @Test
    public void wrongKeyReachesOnHttpErrorWithResultMinus2() throws Exception {
        Reply reply = call(r -> api.apiKeyVerify(UID, "000000", r));

        assertEquals(400, reply.httpCode);
        Data<KeyVerifyReq, KeyVerifyRes> data = new Gson().fromJson(reply.body,
                new TypeToken<Data<KeyVerifyReq, KeyVerifyRes>>(){}.getType());
        assertEquals(-2, data.getBody().getResponse().getResult().code);
    }

    @Test
    public void cardsDesignsAndIssueFollowTheServer() throws Exception {
        CardListRes list = answer(r -> api.apiCardList(UID, r), CardListRes.class);
        assertEquals(0, list.getResult().code);
        CardInfoData card = list.getCard_list().get(1);
        assertEquals(0, card.getIssue_status());

        CardDesignRes designs = answer(r -> api.apiCardDesign(UID, null, r), CardDesignRes.class);
        Set<Integer> templates = new TreeSet<>();
        for (CardDesignInfo design : designs.getList()) {
            templates.add(design.getTemplate_id());
        }
        assertEquals("[1, 2, 3, 4]", templates.toString());
        String cssPath = designs.getList().get(0).getCss_path();
        assertEquals(5, cssPath.split("/").length);
        String css = new String(api.getDesignFileData(cssPath).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(css, css.contains("background-color"));

        CardIssueRes issue = answer(r -> api.apiCardIssue(UID, card.getMid(), card.getCu_code(), r), CardIssueRes.class);
        assertEquals(0, issue.getResult().code);
        assertTrue(issue.getM2key(), issue.getM2key().matches("[0-9A-F]{32}"));

        CardValidCheckRes check = answer(r -> api.apiCardValidCheck(UID, r), CardValidCheckRes.class);
        assertEquals(0, check.getResult().code);
        CardValidCheckInfo state = check.getCard_list().get(1);
        assertEquals(card.getMid(), state.getMid());
        assertEquals(CardInfoData.ISSUE_STATUS_ISSUED, state.getIssue_status());
    }

    @Test
    public void uploadedPhotoComesBackByItsPath() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/files/photo/C001/0A1B2C3D4E5F6071.png"));
        String photo = Base64.encodeToString(png, Base64.NO_PADDING);

        // Arguments in the order CardInfoRepo passes them: uid, mid, cu_code, photo.
        CardPhotoUploadRes upload = answer(r -> api.apiCardPhotoUpload(UID, "1B2C3D4E5F607182", "C002", photo, r),
                CardPhotoUploadRes.class);
        assertEquals(0, upload.getResult().code);

        String path = answer(r -> api.apiCardList(UID, r), CardListRes.class).getCard_list().get(1).getPhoto();
        assertArrayEquals(png, api.getPhotoData(path).readAllBytes());
    }
}
