/*
 * Shows the how-to screen. It has a toolbar whose back icon calls onBackPressed and an animated
 * GIF that Glide loads from a raw resource into the bound image view.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core.ui.BaseActivity;
import app.databinding.HowToUseBinding;
import app.util.Logger;

import kr.co.dalrevex.ubioxkey.R;

public class HowToActivity extends BaseActivity {

    private HowToUseBinding binding;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_howtouse);

        binding.toolbar.setNavigationIcon(R.drawable.btn_back);
        setSupportActionBar(binding.toolbar);
        // As in the app info screen, back navigation is wired only when getSupportActionBar() is non-null.
        if (getSupportActionBar() != null) {
            Logger.log("HowToActivity", "onCreate getSupportActionBar");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener((View v) -> onBackClicked(v));
        } else {
            Logger.log("HowToActivity", "onCreate getSupportActionBar no toolbar");
        }

        ((com.bumptech.glide.RequestBuilder) Glide.with(this)
                                .asGif()
                                .load(R.raw.and_nfc)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        ).into(binding.ivNfcGif);
    }
}
