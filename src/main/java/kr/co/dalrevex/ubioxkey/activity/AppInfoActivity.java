/*
 * Shows the app information screen. It has a toolbar with back navigation, current and latest
 * version values, an update button whose enabled state comes from the ViewModel, and rows that
 * open the how-to, terms and privacy screens. onCreate inflates the data-binding layout, gets the
 * ViewModel, passes its values to the binding, asks it to fetch version info and then attaches the
 * click handlers. The three sub-screens start through result launchers whose callbacks ignore the
 * result. The update button opens the store page through a plain view intent.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.ui.BaseActivity;
import app.databinding.ActivityAppInfoBinding;
import app.util.Logger;
import app.viewmodel.AppInfoViewModel;

import kr.co.dalrevex.ubioxkey.R;

public class AppInfoActivity extends BaseActivity {

    private static final String PLAY_STORE_URL =
            "https://play.google.com/store/apps/details?id=kr.co.dalrevex.ubioxkey";

    private ActivityAppInfoBinding binding;
    private AppInfoViewModel viewModel;

    /**
     * These are field initialisers, so registration happens before the activity starts, as
     * registerForActivityResult requires. The how-to screen's result is discarded.
     */
    private final ActivityResultLauncher<Intent> howToLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) { /* no-op */ }
            });

    private final ActivityResultLauncher<Intent> termsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) { /* no-op */ }
            });

    private final ActivityResultLauncher<Intent> privacyLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) { /* no-op */ }
            });

    private void openHowTo(View v) {
        Intent it = new Intent(AppInfoActivity.this, HowToActivity.class);
        // With SINGLE_TOP, if this screen is already on top of the task, that instance receives
        // onNewIntent and no second copy is created.
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        howToLauncher.launch(it);
    }

    private void openTerms(View v) {
        Intent it = new Intent(AppInfoActivity.this, TermsActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        termsLauncher.launch(it);
    }

    private void openPrivacy(View v) {
        Intent it = new Intent(AppInfoActivity.this, PrivacyActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        privacyLauncher.launch(it);
    }

    private void openPlayStore(View v) {
        Logger.log("AppInfoActivity", "appInfoBinding.btUpdate onClick");
        // ACTION_VIEW with the parsed store URI lets the system pick the handling app; nothing is
        // awaited back.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_info);
        viewModel = new ViewModelProvider(this).get(AppInfoViewModel.class);

        binding.toolbar.setNavigationIcon(R.drawable.btn_back);
        setSupportActionBar(binding.toolbar);
        // Back navigation is wired only when getSupportActionBar() is non-null; otherwise the toolbar icon gets no
        // click handler.
        if (getSupportActionBar() != null) {
            Logger.log("AppInfoActivity", "onCreate getSupportActionBar");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener((View v) -> onBackClicked(v));
        } else {
            Logger.log("AppInfoActivity", "onCreate getSupportActionBar no toolbar");
        }

        // The ViewModel's update flag and both version values go to the binding before
        // fetchVersionInfo() is called.
        binding.setButtonEnabled(viewModel.getUpdateRequired());
        binding.setCurrentVersion(viewModel.getCurrentVersion());
        binding.setLatestVersion(viewModel.getLatestVersion());

        viewModel.fetchVersionInfo();

        bindClickListeners();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Runs after onCreate has set the binding; calling it earlier would dereference a null
     * binding.
     */
    private void bindClickListeners() {
        binding.termsLayout.setOnClickListener(this::openTerms);
        binding.privacyButton.setOnClickListener(this::openPrivacy);
        binding.howtoUseLayout.setOnClickListener(this::openHowTo);
        binding.actionButton.setOnClickListener(this::openPlayStore);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("AppInfoActivity", "onNewIntent");
    }
}
