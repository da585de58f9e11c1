/*
 * Builds a local HTML rendering of a card for the card detail screen. loadCardDesign stores the
 * card and asks CardDesignRepo for its design on a single background thread that every instance
 * shares. When a design exists, the main thread sets issueState to issued or not issued. Only an
 * issued card goes on to createCardHtml. That method reads a layout template from assets and fills
 * its #...# placeholders from the card and design. Text values are HTML-encoded and quoted for
 * replaceAll. It writes the result to savehtml.html and publishes the file's absolute path through
 * htmlPathEvent.
 */
package kr.co.dalrevex.ubioxkey.viewmodel;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.repository.CardDesignRepo;
import app.util.Logger;
import app.viewmodel.NetworkViewModel;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

/**
 * 카드 상세화면 viewmodel
 */
public class CardFragViewModel extends NetworkViewModel {
    // 카드 객체
    private CardInfoData cardInfo;

    // 카드 디자인 정보 조회 및 html 파일 생성을 백그라운드에서 처리하는 Executor
    private static final Executor executor = Executors.newSingleThreadExecutor();

    // 카드 발급이 됐는지 확인하는 데이터
    public enum CardIssueState {
        issue_status_not_issued, // 미 발급 상태
        issue_status_issued, // 발급됨 상태
        /**
         * Starting value of issueState. It stays unchanged when initCardDesignFile returns early
         * on a null design.
         */
        issue_status_init_invisible // 초기값
    }
    private ObservableField<CardIssueState> issueState = new ObservableField<>(CardIssueState.issue_status_init_invisible);

    /**
     * 카드 렌더링에 필요한 html 파일 경로 Event
     */
    private MutableLiveData<String> htmlPathEvent = new MutableLiveData<>();

    /**
     * 로컬 카드 파일을 생성하는데 필요한 객체들
     */
    private AssetManager assets; // assets 의 layout html 파일 읽어오는데 필요한 객체
    /**
     * Absolute path of the app's internal files directory, read once in the constructor. Every
     * photo, css, background and output path in createCardHtml is built under it.
     */
    private String filesDir; // 카드 디자인 파일루트 저장 이미지들 불러오는 데 필요
    /**
     * Read once at construction. A language change after this view model exists does not change
     * the photo prompt chosen in createCardHtml.
     */
    private Locale locale; // 사용자의 디바이스 언어 설정값 가져오는거 필요
    private CardDesignRepo cardDesignRepo;

    public CardFragViewModel(@NonNull Application application) {
        super(application);
        assets = application.getAssets();
        filesDir = application.getFilesDir().getAbsolutePath();
        // Repository obtained through getInstance. It supplies the design info looked up for a
        // card in initCardDesignFile.
        cardDesignRepo = CardDesignRepo.getInstance(application);
        Configuration config = application.getResources().getConfiguration();
        locale = config.locale;
    }

    /**
     * 카드 디자인 파일 생성하는 method
     * cardDesignRepo 에서 불러와서 처리
     */
    private void initCardDesignFile(CardInfoData cardInfoData){
        // Runs on the executor thread, because loadCardDesign submits this method there. The
        // repository lookup therefore stays off the main thread.
        CardDesignInfo designInfo = cardDesignRepo.getCardDesignInfo(cardInfoData);

        // 디자인 파일 없으면
        if(designInfo == null){
            // Returning here leaves issueState at its current value and produces no HTML file or
            // path event.
            Logger.log("CardFragViewModel", "CardFragViewModel initCardDesignFile designInfo == null");
            return;
        }

        // 디자인 파일 있으면
        runOnMainThread(()-> updateIssueState(cardInfoData, designInfo));
    }

    /**
     * Reached only through runOnMainThread. The observable field and the LiveData setValue inside
     * createCardHtml are therefore both updated on the main thread, where setValue must be called.
     */
    private void updateIssueState(CardInfoData cardInfoData, CardDesignInfo designInfo){
        // 발급이 됐으면
        if(cardInfoData.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED){
            // livedata set
            issueState.set(CardIssueState.issue_status_issued);
            // Only an issued card gets an HTML file. A card that is not issued gets no
            // htmlPathEvent.
            createCardHtml(cardInfoData, designInfo);
        }
        // 발급이 아직이면
        else {
            // livedata set
            issueState.set(CardIssueState.issue_status_not_issued);
        }
    }

    /**
     * Creates a new asynchronous Handler on the main looper for each call. The action runs later
     * as a posted message, not inline.
     */
    private void runOnMainThread(Runnable action) {
        final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        handler.post(action);
    }

    /**
     * 로컬 카드 render 파일 생성하는 method
     * 내부 저장소에 savehtml.html 파일 생성
     */
    public void createCardHtml(CardInfoData cardInfoData, CardDesignInfo designInfo){
        // Stays empty when template_id is not 1, 2, 3 or 4.
        String layout = "";
        // The noimg variant is chosen only when photo_yn is Y (any case) and the card's photo is
        // null or empty. Example: photo_yn "y", template_id 2 and photo "" give
        // LAYOUT_0002_noimg.html. A null or N photo_yn, or a card with a photo, uses the plain
        // layout.
        if(designInfo.getPhoto_yn() != null && designInfo.getPhoto_yn().equalsIgnoreCase("Y") && (cardInfoData.getPhoto() == null || cardInfoData.getPhoto().isEmpty())){
            if(designInfo.getTemplate_id() == 1){
                layout = "LAYOUT_0001_noimg.html";
            }
            else if(designInfo.getTemplate_id() == 2){
                layout = "LAYOUT_0002_noimg.html";
            }
            else if(designInfo.getTemplate_id() == 3){
                layout = "LAYOUT_0003_noimg.html";
            }
            else if(designInfo.getTemplate_id() == 4){
                layout = "LAYOUT_0004_noimg.html";
            }
        }else{
            if(designInfo.getTemplate_id() == 1){
                layout = "LAYOUT_0001.html";
            }
            else if(designInfo.getTemplate_id() == 2){
                layout = "LAYOUT_0002.html";
            }
            else if(designInfo.getTemplate_id() == 3){
                layout = "LAYOUT_0003.html";
            }
            else if(designInfo.getTemplate_id() == 4){
                layout = "LAYOUT_0004.html";
            }
        }

        // 1. layout
        // 2. back.png
        // 3. css.css
        String cu_code = designInfo.getTemplate_type() == 1? "default" : designInfo.getCu_code();
        // Every step from reading the asset to writing the file sits in this one try. Any
        // exception skips the rest, so no file write or path event happens after the failing step.
        try
        {
            //1. assets > html 불러와서 스트링
            InputStream inputStream = assets.open(layout);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];

            int len;
            // Copies the asset in 1024-byte chunks until read returns -1, so a template of any
            // length is read whole.
            while( (len = inputStream.read(buf) ) != -1){
                byteArrayOutputStream.write(buf, 0, len);
            }

            // Decoded as UTF-8, so the layout assets must be UTF-8 text.
            String template = byteArrayOutputStream.toString("UTF-8"); // 전체 layout.html 파일 string 임.
            byteArrayOutputStream.close();
            inputStream.close();
            Logger.log("CardFragViewModel", "fileCreate template original : " + template);

            // 2. title
            if(designInfo.getSystem_yn() != null && designInfo.getSystem_yn().equalsIgnoreCase("Y"))
                template = template.replaceAll("#Mobile Card#", "UBio-Xkey");
            else
                template = template.replaceAll("#Mobile Card#", "");

            // 3. company
            if(designInfo.getCompany_yn() != null && designInfo.getCompany_yn().equalsIgnoreCase("Y") && cardInfoData.getSite_name() != null)
                template = template.replaceAll("#COMPANY#", Matcher.quoteReplacement(TextUtils.htmlEncode(cardInfoData.getSite_name())));
            else
                template = template.replaceAll("#COMPANY#", "");

            // 4. name
            if(designInfo.getName_yn() != null && designInfo.getName_yn().equalsIgnoreCase("Y") && cardInfoData.getName() != null)
                template = template.replaceAll("#NAME#", Matcher.quoteReplacement(TextUtils.htmlEncode(cardInfoData.getName())));
            else
                template = template.replaceAll("#NAME#", "");

            // 5. expire
            if(designInfo.getExpire_yn() != null && designInfo.getExpire_yn().equalsIgnoreCase("Y") && cardInfoData.getExpire_time() != null)
                template = template.replaceAll("#EXPIRE#", Matcher.quoteReplacement(TextUtils.htmlEncode(cardInfoData.getExpire_time())));
            else
                template = template.replaceAll("#EXPIRE#", "");

            // 6. photo >> 로컬의 사진 경로
            if(designInfo.getPhoto_yn() != null && designInfo.getPhoto_yn().equalsIgnoreCase("Y")) {
                // Points at photo/<card cu_code>.png under the files directory whether or not that
                // file exists. When photo_yn is not Y, only the exact text <img src='#PHOTO#'> is
                // removed.
                template = template.replaceAll("#PHOTO#", filesDir + File.separator + "photo" + File.separator + cardInfoData.getCu_code() + ".png");
            }else
                template = template.replaceAll("<img src='#PHOTO#'>", "");

            // 7. department
            if(designInfo.getDepartment_yn() != null && designInfo.getDepartment_yn().equalsIgnoreCase("Y") && cardInfoData.getDepartment() != null)
                template = template.replaceAll("#DEPARTMENT/TEAM#", Matcher.quoteReplacement(TextUtils.htmlEncode(cardInfoData.getDepartment())));
            else
                template = template.replaceAll("#DEPARTMENT/TEAM#", "");

            // 8. 사진 등록 안내 문구
            String language = locale.getLanguage();
            // Only the language code is compared, so ko-KR selects the Korean prompt. Every other
            // language, en included, gets the same English text.
            if(language.equals("ko")){
                template = template.replaceAll("#DEC#", "버튼을 눌러<br>사진을 등록해 주세요.");
            }
            else if(language.equals("en")){
                template = template.replaceAll("#DEC#", "Please press the button<br>to register the photo.");
            }
            else {
                template = template.replaceAll("#DEC#", "Please press the button<br>to register the photo.");
            }

            // 9. css > 로컬에 저장된 carddesign 디렉토리에 css.css 파일이 있으면
            String cssName = "css.css";
            // cu_code here is "default" for template_type 1 and the design's cu_code otherwise.
            // Example: template_type 1 and design_seq 7 give
            // filesDir/carddesign/default/7/css.css.
            String css_path = filesDir + File.separator + "carddesign" + File.separator + cu_code + File.separator + designInfo.getDesign_seq() + File.separator + cssName;
            File cssfile = new File(css_path);
            Logger.log("CardFragViewModel", "fileCreate template cssFile : " + cssfile.getAbsolutePath());
            // A missing css file replaces #CSS# with an empty string rather than leaving the
            // placeholder in the page.
            if(cssfile.exists())
                template = template.replaceAll("#CSS#", cssfile.getAbsolutePath());
            else
                template = template.replaceAll("#CSS#", "");

            // 10. back image > 로컬에 저장돼있는 back.png 파일을 html 의 #BG_IMAGE# 에 절대 경로로 세팅.
            String backName = "back.png";
            // Same design directory as the css file. The background image is looked up beside
            // css.css.
            String back_path = filesDir + File.separator + "carddesign" + File.separator + cu_code + File.separator + designInfo.getDesign_seq() + File.separator + backName;
            File backfile = new File(back_path);
            Logger.log("CardFragViewModel", "fileCreate template backFile : " + backfile.getAbsolutePath());
            // A missing back.png clears #BG_IMAGE# the same way a missing css clears #CSS#.
            if (backfile.exists())
                template = template.replaceAll("#BG_IMAGE#", backfile.getAbsolutePath());
            else
                template = template.replaceAll("#BG_IMAGE#", "");

            Logger.log("CardFragViewModel", "fileCreate template save : " + template);

            // 11. carddesign 디렉토리 생성
            String carddesignPath = filesDir + File.separator + "carddesign";
            // mkdir creates a single level, so carddesign must exist before the per-card directory
            // below is made.
            File carddesignFile = new File(carddesignPath);
            if(!carddesignFile.exists())
                carddesignFile.mkdir();

            // 12. html 파일 저장할 로컬 디렉토리 경로 생성
            String cuPath = carddesignPath + File.separator + cardInfoData.getCu_code();
            // The output directory uses the card's cu_code. For template_type 1 this differs from
            // the "default" directory that holds the design files.
            File cuFile = new File(cuPath);
            if(!cuFile.exists())
                cuFile.mkdir();

            // 13. html 파일 저장할 로컬 디렉토리 경로 세팅
            String savePath = cuPath + File.separator + "savehtml.html";
            // The file name is fixed per card cu_code, so each build replaces the previous
            // savehtml.html for that card.
            File saveFile = new File(savePath);
            if(!saveFile.exists())
                saveFile.createNewFile();

            // 14. html 을 로컬 디렉토리 파일에 저장
            BufferedWriter bufferedWriter = new BufferedWriter (new FileWriter( saveFile, false));
            bufferedWriter.append(template);
            bufferedWriter.close();
            if(saveFile.getAbsolutePath() == null)
                Logger.log("CardFragViewModel", "fileCreate template saveFile.getAbsolutePath == null");
            Logger.log("CardFragViewModel", "fileCreate template path: " + saveFile.getAbsolutePath());

            // 15. 로컬 저장 html 파일 경로를 이벤트로 전달
            htmlPathEvent.setValue(saveFile.getAbsolutePath());

        }catch (Exception e){
            // Failures are only printed. htmlPathEvent keeps whatever value it had before.
            e.printStackTrace();
        }
    }


    /**
     * Returns the card last passed to loadCardDesign, or null before the first call.
     */
    public CardInfoData getCardInfo() {
        return cardInfo;
    }

    public ObservableField<CardIssueState> getIssueState() {
        return issueState;
    }

    /**
     * Holds the absolute path of the generated HTML file. createCardHtml sets it on the main
     * thread.
     */
    public MutableLiveData<String> getHtmlPathEvent() {
        return htmlPathEvent;
    }

    /**
     * 카드정보를 세팅하고 백그라운드에서 카드 디자인 파일 생성
     */
    public void loadCardDesign(CardInfoData cardInfoData){
        // 1. 카드정보 세팅하고
        this.cardInfo = cardInfoData;

        // 2. 백그라운드 쓰레드에서의 로직 처리
        executor.execute(()-> initCardDesignFile(cardInfoData));
    }

    /**
     * Sets the state directly from the view. A later loadCardDesign can overwrite it once its
     * background lookup finishes.
     */
    public void setIssueState(CardIssueState cardIssueState) {
        issueState.set(cardIssueState);
    }
}
