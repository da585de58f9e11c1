/*
 * Entry point for links with the "ubioxkey" scheme. It reads the "hpno" query parameter and, when
 * present, restarts the app at IntroActivity with that value as the "deviceNo" extra. A missing or
 * empty value shows an unknown-error toast and exits the app.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.core.ui.BaseActivity;
import app.util.Logger;

import kr.co.dalrevex.ubioxkey.R;

public class SchemeActivity extends BaseActivity {
    private static final String KEY_HPNO = "hpno";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceNo = getHpnoFromIntent();
        if (deviceNo == null || deviceNo.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
            exitApp();
        } else {
            Intent intent = new Intent(this, IntroActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("deviceNo", deviceNo);
            // NEW_TASK together with CLEAR_TASK discards the existing task, so IntroActivity
            // becomes the only activity in a fresh one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private String getHpnoFromIntent() {
        String hpno = null;
        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                if (intent.getScheme() != null && intent.getScheme().equals("ubioxkey")) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        hpno = uri.getQueryParameter(KEY_HPNO);
                    }
                }
            }
            // Logged only when the intent has an action, which includes non-VIEW actions where
            // hpno stays null.
            Logger.log("SchemeActivity", "getDeviceNo deviceNo : " + hpno);
        }
        return hpno;
    }
}
