package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.util.Logger;

import com.google.gson.Gson;

import kr.co.dalrevex.ubioxkey.data.dto.verson_info.VersionInfoRes;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;

/**
 * 앱 버전을 가져오기 위한 뷰 모델
 */
public class AppInfoViewModel extends NetworkViewModel {
    /**
     * Starts false; only a response with result code 0 and a higher server version sets it true.
     */
    private ObservableField<Boolean> updateRequired = new ObservableField<>(false);
    /**
     * "0.0.0" is shown until isUpdateExist runs for the first time.
     */
    private ObservableField<String> currentVersion = new ObservableField<>("0.0.0");
    private ObservableField<String> latestVersion = new ObservableField<>("0.0.0");
    private ApiModule apiModule = ApiModule.getInstance();

    public AppInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns true when updateText is a later version than "1.0.4", comparing the three
     * dot-separated parts from the left. A null text, or one without exactly three parts, gives false.
     */
    private boolean isUpdateExist(String updateText) {
        boolean exist = false;

        if (updateText == null) {
            Logger.log("AppInfoViewModel", "isUpdateExist curText == null || latestText == null.");
            return false;
        }

        // Both fields are set before parsing, so the screen shows the server text even when it
        // cannot be compared.
        currentVersion.set("1.0.4");
        latestVersion.set(updateText);
        // 앱 버전 문자열을 점을 기준으로 분리
        String[] currentVersion = "1.0.4".split("\\.");
        String[] latestVersion = updateText.split("\\.");


        if (currentVersion == null || latestVersion == null || currentVersion.length != 3 || latestVersion.length != 3) {
            return exist;
        } else {
            // 서버에 등록된 최신 버전의 자리 값이 앱 버전보다 크면 업데이트 필요함
            for (int i = 0 ; i < 3 ; i++) {
                // A part that is not an integer throws NumberFormatException out of this method.
                // Spaces around a part are allowed.
                int curV = Integer.parseInt(currentVersion[i].trim());
                int latestV = Integer.parseInt(latestVersion[i].trim());

                // Example: latest "1.1.0" against "1.0.4" stops at index 1, since 1 > 0.
                if (latestV > curV) {
                    exist = true;
                    break;
                }
                // A smaller part makes it an older version, whatever the parts after it.
                if (latestV < curV) {
                    break;
                }
            }
        }

        Logger.log("AppInfoViewModel", "isUpdateExist result : " + exist);
        return exist;
    }

    public ObservableField<String> getCurrentVersion() {
        return currentVersion;
    }

    public ObservableField<Boolean> getUpdateRequired() {
        return updateRequired;
    }

    public ObservableField<String> getLatestVersion() {
        return latestVersion;
    }

    // 서버의 최신 버전 정보를 받아 업데이트 필요 여부 판단
    public void fetchVersionInfo() {
        apiModule.apiVersionInfo(new ApiModule.VersionInfoListener() {
            @Override
            public void onHttpError(int code, String message) {
                // HTTP errors and other errors both clear the flag.
                updateRequired.set(false);
            }

            @Override
            public void onOtherError(Exception e) {
                updateRequired.set(false);
            }

            @Override
            public void onVersionInfo(String versionInfoJson) {
                // A null body leaves updateRequired as it was.
                if(versionInfoJson == null) {
                    return;
                }

                Gson gson = new Gson();
                VersionInfoRes versionInfo = gson.fromJson(versionInfoJson, VersionInfoRes.class);

                // A missing result or a nonzero code leaves updateRequired unchanged.
                if(versionInfo.getResult() != null && versionInfo.getResult().code == 0) {
                    // Cleared first so an earlier true does not survive a response with no newer
                    // version.
                    updateRequired.set(false);
                    if (isUpdateExist(versionInfo.getApp_version())) {
                        updateRequired.set(true);
                    }
                }
            }
        });
    }
}
