/*
 * Shows one card as an HTML page in a WebView and lets the user attach a photo to it. Card lists
 * from the activity-scoped MainViewModel are matched against the hash of mid plus cu_code given in
 * the arguments, and the match goes to this fragment's own CardFragViewModel. That view model's
 * HTML path event then loads the page. The page calls uploadPhoto through the "Android" JavaScript
 * bridge, which offers camera or gallery; the chosen image is rotated by its EXIF orientation,
 * shrunk, center-cropped, PNG-encoded to Base64 and passed to registerCard, while tapping the
 * not-issued layout calls updateCard instead.
 */
package kr.co.dalrevex.ubioxkey.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentCardBinding;
import app.dialog.DialogManager;
import app.dialog.PhotoSelectDialog;
import app.fragment.BaseFragment;
import app.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.CardFragViewModel;
import kr.co.dalrevex.ubioxkey.viewmodel.MainViewModel;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardFragment extends BaseFragment {
    /**
     * Argument keys read in onCreateView; the hash entry holds a long that is compared with the
     * int String hash of mid followed by cu_code.
     */
    public static final String UNIQUE_ID_HASH_CODE = "uniqueIdHashCode";
    public static final String MID = "MID";
    public static final String CU_CODE = "CU_CODE";

    /**
     * One fragment per pager position, filled lazily by getInstance; nothing in this class removes
     * entries, so a position keeps mapping to the same object.
     */
    private static Map<Integer, CardFragment> instances = null;
    private CardFragViewModel cardViewModel;
    private MainViewModel mainViewModel;
    private FragmentCardBinding binding;
    /**
     * Stays -1 until onCreateView reads the arguments; handleCardList only loads a card whose hash
     * equals this value.
     */
    private long uniqueIdHash = -1L;
    private int position = -1;
    /**
     * Only when this argument flag is true does onResume report the card to MainViewModel as
     * selected.
     */
    private boolean isRealFragment;
    /**
     * Path of the latest file from createImageFile; the camera callback reads it, and
     * onSaveInstanceState keeps it because the result may be delivered to a recreated instance.
     */
    public String photoPath;
    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * started, which registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The capture was written to the EXTRA_OUTPUT file, so the image is read from
                    // photoPath rather than from the returned intent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Logger.log("CardFragment", "cameraAppLauncher onActivityResult data : " + result.getData());
                        // photoPath holds the value createImageFile set before this launch,
                        // restored from the saved state if the fragment was recreated meanwhile.
                        File photoFile = new File(photoPath);
                        try {
                            ExifInterface exifInterface = new ExifInterface(photoFile);
                            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Rotation comes from the EXIF tag because the decoded bitmap keeps
                            // the stored pixel order; without it, sideways shots would be issued
                            // sideways.
                            int degree = exifOrientationToDegrees(orientation);
                            Bitmap takenPicture =
                                    BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                            compressAndIssue(takenPicture, degree);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
    );
    private ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Logger.log("CardFragment", "galleryAppLauncher onActivityResult data : " + result.getData());
                        // The picked image is the result intent's content Uri; when it is absent
                        // nothing happens.
                        if (result.getData() != null && result.getData().getData() != null) {
                            Uri photoUri = result.getData().getData();
                            // Two streams are opened on the same Uri because ExifInterface reads
                            // through the first one, leaving it unusable for decoding;
                            // try-with-resources closes both.
                            try (InputStream exifStream = getContext().getContentResolver().openInputStream(photoUri);
                                 InputStream pictureStream = getContext().getContentResolver().openInputStream(photoUri)) {
                                ExifInterface exifInterface = new ExifInterface(exifStream);
                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                int degree = exifOrientationToDegrees(orientation);
                                Bitmap selectedPicture =
                                        BitmapFactory.decodeStream(pictureStream);
                                compressAndIssue(selectedPicture, degree);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
    );
    private MediaScannerConnection mediaScannerConnection;
    //사진 다이얼로그 생성 Helper
    private DialogManager photoDialogHelper;
    private String mid;
    private String cuCode;

    /**
     * 사진 회전 정보가 담긴 Exif 에서 사진 회전 정보를 각도 Degree 값으로 변환
     *
     * @param exifOrientation 기존 이미지의 회전 정보
     * @return 회전된 정보를 각도 값으로 회전
     */
    private int exifOrientationToDegrees(int exifOrientation) {
        // Mirrored and transposed orientation values fall through to 0, so only the three plain
        // rotations are corrected.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * 카메라 로 찍은 사진을 저장할 파일 생성
     *
     * @return 파일을 file 형식으로 반환
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        String imageFileName =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp is only a prefix; createTempFile appends a unique suffix, so two shots in
        // one second get different files.
        File imageFile = File.createTempFile(imageFileName, ".png", getContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
        ));
        // This assignment is a side effect the camera callback depends on, since that callback has
        // no other way to find the file.
        photoPath = imageFile.getAbsolutePath();
        Logger.log("CardFragment", "photo createImageFile path : " + photoPath);
        return imageFile;
    }

    /**
     * 회전된 비트맵 중심부 크롭(사진)
     *
     * @param source 회전된 비트맵(원본 사진)
     * @return 중심부가 잘려진 비트맵 사진
     */
    private Bitmap cropCenter(Bitmap source, int width, int height) {
        int x = 0;
        int y = 0;
        // Offsets split the excess evenly: a 750x1000 source with a 480x640 target gives x = 135
        // and y = 180, so columns 135 to 614 and rows 180 to 819 are kept.
        if (source.getWidth() > width) {
            x = (source.getWidth() - width) / 2;
        }
        if (source.getHeight() > height) {
            y = (source.getHeight() - height) / 2;
        }
        // If either side is not larger than the target, the source is returned whole, so a 480x700
        // bitmap comes back uncropped at 480x700.
        if (source.getWidth() > width + x && source.getHeight() > height + y) {
            return Bitmap.createBitmap(source, x, y, width, height);
        } else {
            return source;
        }
    }

    private MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient;

    /**
     * 안드로이드 갤러리 에 카메라로 찍은 사진 업데이트(브로드캐스팅)
     */
    private void addToGallery() {
        // Does nothing until a photo path exists; the path is set by createImageFile.
        if (photoPath != null && !photoPath.isEmpty()) {
            Logger.log("CardFragment", "photo galleryAddPic path : " + photoPath);
            File imageFile = new File(photoPath);
            // The client only logs callbacks; it is created once and reused, while a new
            // connection object is made on every call.
            if (mediaScannerClient == null) {
                mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        Logger.log("CardFragment", "MediaScannerConnectionClient onMediaScannerConnected");
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Logger.log("CardFragment", "MediaScannerConnectionClient onScanCompleted path : " + path);
                    }
                };
            }
            mediaScannerConnection = new MediaScannerConnection(getContext(),
                    mediaScannerClient);
            mediaScannerConnection.connect();
            // The static scanFile runs its own scan of the file and does not use the connection
            // opened just above.
            MediaScannerConnection.scanFile(getContext(),
                    new String[]{imageFile.getAbsolutePath()},
                    new String[]{"image/*"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Logger.log("CardFragment", "MediaScannerConnectionClient OnScanCompletedListener path : " + path);
                        }
                    });
        }
    }

    /**
     * Arguments are not attached here, so the identity that onCreateView reads comes from whatever
     * Bundle the caller sets on the returned fragment.
     */
    public static CardFragment getInstance(int position) {
        if (instances == null) {
            instances = new HashMap<>();
        }
        if (instances.containsKey(position)) {
            return instances.get(position);
        }
        instances.put(position, new CardFragment());
        return instances.get(position);
    }

    private void bindClickListeners() {
        binding.notIssuedLayout.setOnClickListener(v -> onCardIssueClick(v));
    }

    private void initLiveData() {
        Logger.log("CardFragment", "CardFragment initLiveData call");
        // Card list updates go to handleCardList and the page path goes to the WebView. Both are
        // tied to the getViewLifecycleOwner() lifecycle.
        mainViewModel.getCardList().observe(getViewLifecycleOwner(), result -> handleCardList(result));
        cardViewModel.getHtmlPathEvent().observe(getViewLifecycleOwner(), result -> loadPathInWebView(result));
    }

    private void onCardIssueClick(View v) {
        // Issues only once card info has been matched and getIssueState() reports not issued. Repeated taps
        // after issuing do nothing.
        if (cardViewModel.getCardInfo() != null && cardViewModel.getIssueState().get() == CardFragViewModel.CardIssueState.issue_status_not_issued) {
            Logger.log("CardFragment", "onClick cardIssue");
            mainViewModel.updateCard(cardViewModel.getCardInfo().getMid(), cardViewModel.getCardInfo().getCu_code());
        }
    }

    private void handleCardList(List<CardInfoData> result) {
        // A null list is ignored; only the first card whose hash matches is loaded.
        if (result != null) {
            for (CardInfoData ci :
                    result) {
                Logger.log("CardFragment", "initLiveData CardInfoData hash : " + (ci.getMid() + ci.getCu_code()).hashCode() + " , uniqueIdHash : " + uniqueIdHash);
                // The int hash is widened to long before the comparison, so mid "A" with cu_code
                // "B" gives "AB".hashCode() = 65*31+66 = 2081 and matches an argument of 2081.
                if ((ci.getMid() + ci.getCu_code()).hashCode() == uniqueIdHash) {
                    Logger.log("CardFragment", "initLiveData CardInfoData hash2 : " + (ci.getMid() + ci.getCu_code()).hashCode() + " , uniqueIdHash : " + uniqueIdHash + " , pos : " + position);
                    Logger.log("CardFragment", "initLiveData getCardInfoLiveData CardInfoData : " + ci.toString());
                    cardViewModel.loadCardDesign(ci);
                    break;
                }
            }
        }
    }

    private void loadPathInWebView(String path) {
        // Empty or null paths are only logged, and the WebView keeps whatever it showed before.
        if (path != null && !path.isEmpty()) {
            Logger.log("CardFragment", "initLiveData getPathString observe path : " + path + ", pos : " + position);
            // Cache and history are cleared so that the page is read again from the file and back
            // navigation cannot return to an earlier design.
            binding.cardWebView.clearCache(true);
            binding.cardWebView.clearHistory();
            // The path is used as an absolute filesystem path under the file scheme, which works
            // only because setAllowFileAccess is enabled in onViewCreated.
            binding.cardWebView.loadUrl("file://" + path);
        } else {
            Logger.log("CardFragment", "initLiveData getPathString observe path : path == null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the parent fragment manager; every dialog it shows is dismissed in onDestroy.
        photoDialogHelper = DialogManager.create(getParentFragmentManager());
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once and kept, so a reused fragment instance returns the same
        // view tree.
        if (binding == null) {
            Logger.log("CardFragment", "onCreateView cardBinding == null");
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card, container, false);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing entries leave the hash and position at -1 and isRealFragment false, which
            // stops both card matching and card selection.
            long hashCode = bundle.getLong(UNIQUE_ID_HASH_CODE, -1);
            Logger.log("CardFragment", "onCreateView hashCode : " + hashCode);
            uniqueIdHash = hashCode;
            position = bundle.getInt("pos", -1);
            isRealFragment = bundle.getBoolean("isRealFragment", false);
            // The "none" defaults keep mid and cuCode non-null whenever arguments exist; without
            // arguments they stay null and onResume skips selection.
            mid = bundle.getString(MID, "none");
            cuCode = bundle.getString(CU_CODE, "none");
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("CardFragment", "onDestroy uniqueIdHashCode : " + uniqueIdHash);
        photoDialogHelper.dismissAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("CardFragment", "onResume uniqueIdHashCode : " + uniqueIdHash + " , pos : " + position + " , isRealFragment : " + isRealFragment);
        // Each resume of a fragment flagged as real selects this card again in the shared view
        // model.
        if (mid != null && cuCode != null && isRealFragment) {
            mainViewModel.selectCard(mid, cuCode);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MainViewModel is shared by every fragment of the activity, while CardFragViewModel
        // belongs to this fragment alone.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        cardViewModel = new ViewModelProvider(this).get(CardFragViewModel.class);
        // Passing the issue-state holder to the binding lets the layout follow issue status
        // changes without code here.
        binding.setCardIssueState(cardViewModel.getIssueState());
        binding.cardWebView.setWebViewClient(new WebViewClient());
        binding.cardWebView.clearCache(true);
        binding.cardWebView.setHorizontalScrollBarEnabled(false);
        binding.cardWebView.setVerticalScrollBarEnabled(false);
        WebSettings webViewSettings = binding.cardWebView.getSettings();
        // JavaScript and file/content access are needed because the card pages load from file
        // paths and call back into the bridge.
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAllowContentAccess(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Exposes WebAppInterface to page script as window.Android, so the card page can call
        // Android.uploadPhoto().
        binding.cardWebView.addJavascriptInterface(new WebAppInterface(), "Android");
        // Observers and listeners are attached last because they use both view models and the
        // binding set up above.
        initLiveData();
        bindClickListeners();
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void uploadPhoto() {
            Logger.log("CardFragment", "WebAppInterface uploadPhoto");
            photoDialogHelper.showPhotoSelect(new PhotoSelectDialog.PhotoSelectListener() {
                /**
                 * 1. 사진 선택 다이얼로그 - 카메라
                 * 해당 디바이스에 카메라가 있는지 확인 후, 카메라 어플리케이션으로 넘어가며,
                 * 넘어갈 때 사진을 찍어 저장할 파일인 photoFile 을 같이 intent 에 담아 보낸다.
                 * ㄴ>나중에 로컬에 catch 된 사진을 불러와 처리하기 위함
                 * 카메라가 없으면 카메라가 없다는 것을 사용자에게 보여지게 한다.
                 */
                @Override
                public void onCameraClick() {
                    Logger.log("CardFragment", "WebAppInterface runPhotoSelectDialog onClickCamera");
                    // Camera hardware is checked before anything else; without it only a message
                    // dialog is shown.
                    if (requireActivity() != null) {
                        if (requireActivity().getPackageManager() != null) {
                            // 카메라 하드웨어 있으면 Camera Intent 실행
                            if (requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                                // 카메라를 실행할 레이어 intent
                                Intent cameraAppIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                try {
                                    //사진을 저장할 파일
                                    File photoFile = createImageFile();

                                    // The photo file and photoPath are set before this check, so
                                    // they exist even if no camera app resolves and nothing
                                    // launches.
                                    if (cameraAppIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                        // getUriForFile : 안전하게 file Uri 값 생성
                                        Uri photoURI = FileProvider.getUriForFile(
                                                getContext(),
                                                "kr.co.dalrevex.ubioxkey.fileprovider",
                                                photoFile);

                                        //사진을 어디에 저장할것인지 Uri 로 넘겨줌.
                                        cameraAppIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        //사진 스캔 후 이미지를 불러와 처리하기 위해 ActivityResultLauncher 로 카메라 실행
                                        cameraLauncher.launch(cameraAppIntent);
                                    }
                                } catch (Exception e) {
                                    // Any failure here, including IOException from
                                    // createImageFile, is printed and the camera is not launched.
                                    e.printStackTrace();
                                }
                                //카메라가 없을 때 dialog
                            } else {
                                photoDialogHelper.showMessage(getString(R.string.main_no_camera_app));
                            }
                        }
                    }
                }

                /**
                 * 2. 사진 선택 다이얼로그    - 갤러리
                 * 해당 디바이스에 갤러리 어플리케이션이 있으면 갤러리 어플리케이션으로 넘어간다.
                 */
                @Override
                public void onAlbumClick() {
                    Logger.log("CardFragment", "WebAppInterface runPhotoSelectDialog onClickGallery");
                    // 갤러리를 실행할 레이어 intent
                    Intent galleryAppIntent = new Intent(Intent.ACTION_PICK);
                    galleryAppIntent.setType("image/*");
                    try {
                        // No app for ACTION_PICK on images means nothing launches; a null context
                        // surfaces as the NullPointerException caught below.
                        if (galleryAppIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            //사진 스캔 후 이미지를 불러와 처리하기 위해 ActivityResultLauncher 로 갤러리 실행
                            galleryLauncher.launch(galleryAppIntent);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * 3. 사진 선택 다이얼로그 - 취소
                 * 사진 선택 다이얼로그를 해제한다.
                 */
                @Override
                public void onDeleteClick() {
                    Logger.log("CardFragment", "WebAppInterface runPhotoSelectDialog onClickCancel");
                }
            });
        }
    }

    /**
     * Portrait target size for the issued photo; resizeBitmap, compressAndIssue and cropCenter all
     * use these limits.
     */
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 640;

    private Bitmap resizeBitmap(Bitmap source) {
        int width = MAX_WIDTH;
        int height = MAX_HEIGHT;
        // Each pass halves both sides while both halves stay above the limits: 3000x4000 becomes
        // 1500x2000, then 750x1000, then stops because 375 is not above 480.
        while (source.getWidth() / 2 > width && source.getHeight() / 2 > height) {
            source = Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, true);
        }
        Logger.log("CardFragment", "resizeBitmap size width : " + source.getWidth() + " , height : " + source.getHeight());
        return source;
    }

    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // A 90 or 270 degree turn swaps width and height, and filtering smooths the rotated
        // pixels.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void compressAndIssue(Bitmap source, int degrees) {
        // Rotation comes first so the size checks see the upright image, matching the portrait
        // limits.
        Bitmap result = resizeBitmap(rotateBitmap(source, degrees));
        // Cropping happens only when both sides exceed the limits: 750x1000 is cut to 480x640,
        // while a landscape 1000x500 is sent uncropped.
        if (result.getWidth() > MAX_WIDTH && result.getHeight() > MAX_HEIGHT) {
            result = cropCenter(result, MAX_WIDTH, MAX_HEIGHT);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // NO_PADDING drops the trailing '=' characters; because NO_WRAP is not set, the encoder
        // still inserts line breaks.
        String ImgStr = Base64.encodeToString(byteArray, Base64.NO_PADDING);

        // Without matched card info the encoded image is discarded, and registerCard is not
        // called.
        if (cardViewModel.getCardInfo() != null) {
            mainViewModel.registerCard(cardViewModel.getCardInfo().getMid(), cardViewModel.getCardInfo().getCu_code(), ImgStr);
        }
    }
}
