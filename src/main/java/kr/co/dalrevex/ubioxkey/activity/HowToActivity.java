package kr.co.dalrevex.ubioxkey.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import f.a.a.b;
import f.a.a.r.p.j_2;

import app.core.ui.BaseActivity;
import app.databinding.HowToBinding;
import app.util.Logger;

import kr.co.dalrevex.ubioxkey.R;

/**
 * Help screen with back navigation only; it returns no result.
 */
public class HowToActivity extends BaseActivity {

    private HowToBinding binding;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (HowToBinding) DataBindingUtil.setContentView(this, R.layout.activity_howtouse);

        binding.toolbar.setNavigationIcon(R.drawable.btn_back);
        a0(binding.toolbar);
        // As in the app info screen, back navigation is wired only when S() is non-null.
        if (S() != null) {
            Logger.log("HowToActivity", "onCreate getSupportActionBar");
            S().c0(true);
            binding.toolbar.setNavigationOnClickListener((View v) -> onBackClicked(v));
        } else {
            Logger.log("HowToActivity", "onCreate getSupportActionBar no toolbar");
        }

        ((f.a.a.l_2) b.H(this)
                                .A()
                                .o(R.raw.and_nfc)
                                .w(j_2.b)
        ).L1(binding.ivNfcGif);
    }
}
