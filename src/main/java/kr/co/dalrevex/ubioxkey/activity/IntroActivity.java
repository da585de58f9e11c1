/*
 * Runs the app's launch screen: after a splash delay it checks the storage read permission, then
 * moves a view-model state through permission, intro, terms and privacy screens before handing off
 * to MainActivity. The activity binds view-model observables into the layout, then registers one
 * observer per view-model event stream, so the view model drives navigation, error dialogs and
 * loading indicators. Terms and privacy pages share one WebView, whose page-finished callback
 * enables the agree control only when the loaded URL matches the expected localized URL. Agreeing
 * to terms opens the privacy page, and agreeing to privacy asks the view model to proceed.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppConfig;
import app.core.ui.BaseActivity;
import app.databinding.IntroBinding;
import app.dialog.DialogManager;
import app.dialog.SingleButtonDialog;
import app.dialog.TwoButtonDialog;
import app.util.Logger;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public class IntroActivity extends BaseActivity {
    private static final String TAG = "IntroActivity";
    /**
     * Delay in milliseconds before the permission check; 2000 gives a two-second splash.
     */
    private static final long SPLASH_DELAY_MS = 2000;

    private IntroViewModel viewModel;
    private IntroBinding binding;
    /**
     * Observers are built lazily and kept in fields, so repeated calls to observeViewModel reuse
     * the same instances instead of creating new lambdas.
     */
    private Observer<Void> mainObserver;
    private Observer<Void> termsObserver;
    private Observer<Void> invalidKeyObserver;
    private Observer<Boolean> privacyObserver;
    private Observer<Boolean> proceedObserver;
    private Observer<Void> communicationErrorObserver;
    private Observer<Runnable> networkErrorObserver;
    private Observer<Void> unknownErrorObserver;
    private Observer<Void> showProgressObserver;
    private Observer<Void> hideProgressObserver;

    private WebView webView;
    /**
     * The checked and requested arrays hold the same single permission; the request code 100 used
     * with them is the one matched in onRequestPermissionsResult.
     */
    private final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private final String[] storagePermissionsRequest = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set in onCreate; onPageFinished compares the loaded URL with these exact strings, so any
     * other final URL leaves the agree control disabled.
     */
    private String termsUrl = "";
    private String privacyUrl = "";

    /**
     * Shared by the finish dialog: confirming exits the app, while cancelling leaves the user on
     * the current terms or privacy screen.
     */
    private final TwoButtonDialog.TwoButtonListener dialogCallback = new TwoButtonDialog.TwoButtonListener() {
        @Override
        public void onConfirm() {
            exitApp();
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stopNotificationService();
        logDisplaySize();
        getPrimaryLocale();
        // The locale string is appended directly, with no separator added here; for example, if
        // getPrimaryLocale returned "ko", termsUrl would be TERMS_URL immediately followed by
        // "ko".
        termsUrl = AppConfig.TERMS_URL + getPrimaryLocale();
        privacyUrl = AppConfig.PRIVACY_URL + getPrimaryLocale();

        viewModel = new ViewModelProvider(this).get(IntroViewModel.class);
        // The binding must exist before the setters below and before setupWebView, which takes its
        // WebView from binding.settingLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.setViewState(viewModel.getViewState());
        binding.settingLayout.setAgreeEnabled(viewModel.getPermissionState());
        binding.keyInputLayout.setMessageState(viewModel.getDeviceNo());
        binding.keyInputLayout.setLoadingState(viewModel.getLoadingState());
        binding.keyInputLayout.setEnabledState(viewModel.getEnabledState());

        // On every API level except 26 (Android O), the window drops FLAG_LAYOUT_IN_SCREEN and is
        // sized to match its parent in both dimensions.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }

        // Set before setupWebView and before any observer is registered, since both show dialogs
        // and loading indicators through it.
        serviceController = DialogManager.create(getSupportFragmentManager());

        setupWebView();

        // A Handler built without a Looper uses the current thread's Looper, here the main thread,
        // so checkPermissions runs on the UI thread after the delay.
        new Handler().postDelayed(this::checkPermissions, SPLASH_DELAY_MS);
    }

    /**
     * If the permission is missing, the permission layout is shown and its confirm button is wired
     * to the request, so the system prompt appears only when the user taps it; otherwise the intro
     * starts at once.
     */
    private void checkPermissions() {
        if (!checkPermissions(storagePermissions)) {
            viewModel.setViewState(IntroViewModel.IntroViewState.permission);

            showPermissionDialog(100, storagePermissionsRequest);
        } else {
            startIntro();
        }
    }

    /**
     * Observers are registered before initInfo is called, so whatever the view model emits in
     * response to initialization already has listeners.
     */
    private void startIntro() {
        viewModel.setViewState(IntroViewModel.IntroViewState.intro);
        observeViewModel();

        // This is null when the launching intent has no "deviceNo" extra or an empty one, and
        // initInfo receives that null unchanged.
        String deviceNo = getDeviceNo();
        viewModel.initInfo(deviceNo);
    }

    private void loadTermsPage() {
        webView.loadUrl(termsUrl);
    }

    private void loadPrivacyPage() {
        webView.loadUrl(privacyUrl);
    }

    /**
     * Switches back to the intro state before the system permission prompt appears; the outcome
     * arrives in onRequestPermissionsResult under the same request code.
     */
    private void retryPermissionRequest(final int requestCd, final String[] permission, final View v) {
        viewModel.setViewState(IntroViewModel.IntroViewState.intro);

        requestPermissionsWithCode(requestCd, permission);
    }

    private void showFinishDialog() {
        // The terms state selects the terms message; every other state, including privacy, selects
        // the privacy message.
        String finishNoticeMsg = getString(viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms ?
                R.string.terms_dialog_msg_finish :
                R.string.privacy_dialog_msg_finish
        );
        serviceController.showTwoButton(finishNoticeMsg, dialogCallback);
    }

    /**
     * Both pages load only through runIfNetworkAvailable; any state other than terms loads the
     * privacy page.
     */
    private void runWebView() {
        if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms) {
            Logger.log(TAG, "runWebView terms url : " + termsUrl);
            viewModel.runIfNetworkAvailable(this::loadTermsPage);
        } else {
            viewModel.runIfNetworkAvailable(this::loadPrivacyPage);
        }
    }

    /**
     * Only the confirm button is wired here; invalidateAll makes the binding re-evaluate its
     * expressions so the layout reflects the permission state just set.
     */
    private void showPermissionDialog(final int requestCd, String... permission) {
        binding.permissionLayout.confirmButton.setOnClickListener(v -> retryPermissionRequest(requestCd, permission, v));

        binding.invalidateAll();
    }

    /**
     * Both a missing extra and an empty extra come back as null, so callers need only a null
     * check.
     */
    private String getDeviceNo() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        String deviceNo = intent.getStringExtra("deviceNo");
        if (deviceNo == null || deviceNo.isEmpty()) {
            return null;
        }
        return deviceNo;
    }

    /**
     * Each stream gets an observer only if it has none yet, so calling this again after a
     * permission result does not register duplicates.
     */
    private void observeViewModel() {
        if (mainObserver == null) {
            mainObserver = aVoid -> {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK replaces the whole task with MainActivity, and finish
                // ends this activity, so Back from the main screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            };
        }

        if (!viewModel.getMainNavigation().hasObservers()) {
            viewModel.getMainNavigation().observe(this, mainObserver);
        }

        if (termsObserver == null) {
            // The state must be set to terms before runWebView, because runWebView picks the page
            // by reading that state.
            termsObserver = aVoid -> {
                viewModel.setViewState(IntroViewModel.IntroViewState.terms);
                this.runWebView();
            };
        }

        if (!viewModel.getAuthNavigation().hasObservers()) {
            viewModel.getAuthNavigation().observe(this, termsObserver);
        }

        if (privacyObserver == null) {
            // Only a true value moves on to the privacy page; false values are ignored.
            privacyObserver = isTermAgreed -> {
                if (isTermAgreed) {
                    viewModel.setViewState(IntroViewModel.IntroViewState.privacy);
                    this.runWebView();
                }
            };
        }

        if (!viewModel.getTermsAgreed().hasObservers()) {
            viewModel.getTermsAgreed().observe(this, privacyObserver);
        }

        if (proceedObserver == null) {
            // Only a true privacy agreement lets the view model proceed; false values are ignored.
            proceedObserver = isPrivacyAgreed -> {
                if (isPrivacyAgreed) {
                    viewModel.proceedIfAgreed();
                }
            };
        }

        if (!viewModel.getPrivacyAgreed().hasObservers()) {
            viewModel.getPrivacyAgreed().observe(this, proceedObserver);
        }

        if (invalidKeyObserver == null) {
            invalidKeyObserver = a -> {
                Logger.log(TAG, "invalidVerifyKeyObs onChanged");
                serviceController.showMessage(getString(R.string.key_verify_invalid_key));
            };
        }

        if (!viewModel.getInvalidKeyEvent().hasObservers()) {
            viewModel.getInvalidKeyEvent().observe(this, invalidKeyObserver);
        }

        if (communicationErrorObserver == null) {
            communicationErrorObserver = a -> {
                serviceController.showMessage(getString(R.string.error_communication));
            };
        }

        if (!viewModel.getAcceptTermsFailure().hasObservers()) {
            viewModel.getAcceptTermsFailure().observe(this, communicationErrorObserver);
        }

        if (networkErrorObserver == null) {
            networkErrorObserver = runnable -> {
                // A null runnable shows no dialog; on confirm the action is retried through
                // runIfNetworkAvailable, so a repeated failure can show the dialog again.
                if (runnable == null) {
                    return;
                }

                serviceController
                        .showSingleButton(getString(R.string.error_network_disconnected),
                                new SingleButtonDialog.SingleButtonListener() {
                                    @Override
                                    public void onConfirm() {
                                        viewModel.runIfNetworkAvailable(runnable);
                                    }
                                });
            };
        }

        if (!viewModel.getPendingNetworkAction().hasObservers()) {
            viewModel.getPendingNetworkAction().observe(this, networkErrorObserver);
        }

        if (unknownErrorObserver == null) {
            // Attached to the network-failure stream below; the dialog's only button exits the
            // app.
            unknownErrorObserver = a ->
                    serviceController.showSingleButton(getString(R.string.error_unknown),
                            new SingleButtonDialog.SingleButtonListener() {
                                @Override
                                public void onConfirm() {
                                    exitApp();
                                }
                            });
        }

        if (!viewModel.getNetworkFailure().hasObservers()) {
            viewModel.getNetworkFailure().observe(this, unknownErrorObserver);
        }

        if (showProgressObserver == null) {
            showProgressObserver = a -> serviceController.showLoading();
        }

        if (!viewModel.getShowProgressEvent().hasObservers()) {
            viewModel.getShowProgressEvent().observe(this, showProgressObserver);
        }

        // This observer is attached to the privacy navigation stream, so that event dismisses the
        // loading indicator.
        if (hideProgressObserver == null) {
            hideProgressObserver = a -> serviceController.dismissLoading();
        }

        if (!viewModel.getPrivacyNavigation().hasObservers()) {
            viewModel.getPrivacyNavigation().observe(this, hideProgressObserver);
        }
    }

    /**
     * JavaScript, file access and content access are enabled; wide viewport with overview mode
     * fits the page to the screen width; clearCache(true) also removes disk cache files, so pages
     * are fetched fresh.
     */
    private void setupWebView() {
        webView = binding.settingLayout.webView;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.clearCache(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.log(TAG, "WebViewClient shouldOverrideUrlLoading getUrl : " + request.getUrl().getPath());
                // Only logs the path; the default implementation returns false, so the WebView
                // loads the link itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the loading indicator, and onPageFinished dismisses it.
                if (null != serviceController) {
                    serviceController.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != serviceController) {
                    serviceController.dismissLoading();
                }

                Logger.log(TAG, "WebViewClient onPageFinished url : " + url);

                // The agree control is enabled only when the state and the exact URL match; a page
                // that finishes in any state other than terms or privacy shows a communication
                // error toast instead.
                if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms) {
                    if (termsUrl.equals(url)) {
                        Logger.log(TAG, "WebViewClient onPageFinished TERM_URL.equals true");
                        viewModel.setPermissionState(true);
                    }
                } else if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.privacy) {
                    if (privacyUrl.equals(url)) {
                        Logger.log(TAG, "WebViewClient onPageFinished PRIVACY_URL.equals true");
                        viewModel.setPermissionState(true);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_communication, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions != null && grantResults != null && permissions.length == grantResults.length) {
            switch (requestCode) {
                case 100: // 저장공간 권한
                    startIntro();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the terms or privacy screen, Back asks for confirmation before exiting; on any other
        // screen it exits at once.
        if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms ||
                viewModel.getViewState().get() == IntroViewModel.IntroViewState.privacy) {
            showFinishDialog();
        } else {
            exitApp();
        }
    }

    public void onClickAgree(View v) {
        Logger.log(TAG, "onClickAgree");
        // The agree control is disabled before recording consent, so it stays off until the next
        // page finishes loading with a matching URL.
        viewModel.setPermissionState(false);
        // The terms state records terms agreement; every other state records privacy agreement.
        if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms) {
            viewModel.setTermsAgreed(true);
        } else {
            viewModel.setPrivacyAgreed(true);
        }
    }

    public void onClickDisagree(View v) {
        Logger.log(TAG, "onClickDisagree");
        // Outside the terms and privacy screens, a disagree tap does nothing.
        if (viewModel.getViewState().get() == IntroViewModel.IntroViewState.terms ||
                viewModel.getViewState().get() == IntroViewModel.IntroViewState.privacy) {
            showFinishDialog();
        }
    }

    public void onClickKeyVerify(View v) {
        Logger.log(TAG, "onClickKeyVerify");
        // The retry is handled entirely in the view model; the activity reacts only through the
        // observers registered in observeViewModel.
        viewModel.retryKeyVerify();
    }
}
