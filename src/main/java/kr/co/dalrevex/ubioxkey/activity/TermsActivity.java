/*
 * Shows the terms of service as a locale-specific web page in a WebView under a toolbar with a
 * back arrow. onCreate sets up the layout and toolbar, creates the dialog manager, configures the
 * WebView and then loads the page. A loading dialog appears while each page loads. It shares its
 * layout and setup steps with the privacy screen, differing only in the title, the URL and an
 * extra log line when no dialog manager is created.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.core.AppConfig;
import app.core.ui.BaseActivity;
import app.databinding.ActivityTermsPrivacyBinding;
import app.dialog.DialogManager;
import app.util.Logger;

import kr.co.dalrevex.ubioxkey.R;

public class TermsActivity extends BaseActivity {
    private ActivityTermsPrivacyBinding binding;
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_privacy);
        binding.titleText.setText(getString(R.string.title_terms));
        binding.toolbar.setNavigationIcon(R.drawable.btn_back);
        setSupportActionBar(binding.toolbar);
        // The navigation click listener is installed only when the toolbar became the action bar;
        // otherwise the back arrow has no handler.
        if (getSupportActionBar() != null) {
            Logger.log("TermsActivity", "onCreate getSupportActionBar");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        } else {
            Logger.log("TermsActivity", "onCreate getSupportActionBar no toolbar");
        }

        // Assigned before the page loads so onPageStarted and onPageFinished can reach it. If
        // creation returns null, it is logged here and the loading dialog is skipped in both
        // callbacks.
        serviceController = DialogManager.create(getSupportFragmentManager());
        if (serviceController == null) {
            Log.d("TermsAct", "dialogManager == null");
        }
        // configureWebView sets the webView field that loadTermsUrl reads, so it must run first.
        configureWebView();
        loadTermsUrl();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("TermsActivity", "onNewIntent");
    }

    private void configureWebView() {
        webView = binding.webView;
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        // Wide viewport together with overview mode lays the page out at its declared viewport
        // width and then zooms out until it fits the screen width.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Clearing the cache, including disk files, forces the terms page to be fetched fresh each
        // time the screen opens.
        webView.clearCache(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Shows the loading dialog when a page starts and dismisses it when the page finishes, so
        // every navigation inside the WebView also toggles it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (serviceController != null) {
                    serviceController.dismissLoading();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (serviceController != null) {
                    serviceController.showLoading();
                }
            }
        });
    }

    private void loadTermsUrl() {
        // The locale from getPrimaryLocale is concatenated directly onto AppConfig.TERMS_URL, with
        // no separator added here.
        String baseUrl = AppConfig.TERMS_URL + getPrimaryLocale();
        Logger.log("TermsActivity", "loadURL url : " + baseUrl);
        webView.loadUrl(baseUrl);
    }
}
