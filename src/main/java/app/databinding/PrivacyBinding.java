/*
 * Abstract binding for layout_privacy that exposes nine views as final fields, plus two bindable
 * observable inputs: the screen state and a flag for whether agreeing is allowed. The setters are
 * abstract and are implemented by a subclass such as PrivacyBindingImpl, while the getters return
 * the stored fields directly. Static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public abstract class PrivacyBinding extends ViewDataBinding {
    /**
     * Set it through setIntroState, which also registers for its changes; assigning the public
     * field directly skips that registration, and no view update follows.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableField<IntroViewModel.IntroViewState> introState;

    /**
     * In PrivacyBindingImpl, a null field or a field holding null counts as false when unboxed,
     * leaving primaryButton disabled.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableField<Boolean> agreeEnabled;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Passes the root and the observed-field count to ViewDataBinding (PrivacyBindingImpl passes
     * 2), then stores each view as given.
     */
    public PrivacyBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton primaryButton,
        androidx.appcompat.widget.AppCompatButton secondaryButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout descLayout,
        androidx.constraintlayout.widget.ConstraintLayout buttonLayout,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView subtitleView,
        android.widget.TextView titleView,
        android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.descLayout = descLayout;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.webView = webView;
    }
    /**
     * ViewState may be null; in PrivacyBindingImpl that gives the privacy title and hides
     * buttonLayout.
     */
    public abstract void setIntroState(@Nullable androidx.databinding.ObservableField<IntroViewModel.IntroViewState> ViewState);
    @Nullable
    public androidx.databinding.ObservableField<IntroViewModel.IntroViewState> getIntroState() {
        return introState;
    }
    public abstract void setAgreeEnabled(@Nullable androidx.databinding.ObservableField<Boolean> AgreeEnabled);
    @Nullable
    public androidx.databinding.ObservableField<Boolean> getAgreeEnabled() {
        return agreeEnabled;
    }
    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy, null, false, component);
    }
    public static PrivacyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated layout_privacy layout.
        return (PrivacyBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy);
    }
}
