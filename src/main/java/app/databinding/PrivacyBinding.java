package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

/**
 * Base binding for layout_privacy. Its view fields are final and set once by the constructor.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    /**
     * May be null until setIntroState is called on the subclass.
     */
    @e.l.c_2
    public e.l.a0<IntroViewModel.IntroViewState> introState;

    @e.l.c_2
    public e.l.a0<Boolean> agreeEnabled;

    @e.b.j0
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    @e.b.j0
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    @e.b.j0
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @e.b.j0
    public final androidx.constraintlayout.widget.ConstraintLayout descLayout;

    @e.b.j0
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;

    @e.b.j0
    public final androidx.appcompat.widget.Toolbar toolbar;

    @e.b.j0
    public final android.widget.TextView subtitleView;

    @e.b.j0
    public final android.widget.TextView titleView;

    @e.b.j0
    public final android.webkit.WebView webView;

    /**
     * The subclass passes views in this parameter order. Reordering either side assigns views to
     * the wrong fields.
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
     * The getters return whatever was last stored, which may be null.
     */
    public abstract void setIntroState(@e.b.k0 e.l.a0<IntroViewModel.IntroViewState> ViewState);
    @e.b.k0
    public e.l.a0<IntroViewModel.IntroViewState> getIntroState() {
        return introState;
    }
    public abstract void setAgreeEnabled(@e.b.k0 e.l.a0<Boolean> AgreeEnabled);
    @e.b.k0
    public e.l.a0<Boolean> getAgreeEnabled() {
        return agreeEnabled;
    }
    @e.b.j0
    public static PrivacyBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e.l.l_2.i());
    }
    @e.b.j0
    public static PrivacyBinding inflate(@e.b.j0 LayoutInflater inflater) {
        return inflate(inflater, e.l.l_2.i());
    }
    @e.b.j0
    @Deprecated
    public static PrivacyBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
        // All inflate paths use layout_privacy, so the result can be returned as this type.
        return ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy, root, attachToRoot, component);
    }
    @e.b.j0
    @Deprecated
    public static PrivacyBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 Object component) {
        return ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy, null, false, component);
    }
    public static PrivacyBinding bind(@e.b.j0 View view) {
        // The view must be the root of a layout_privacy layout.
        return bind(view, e.l.l_2.i());
    }
    @Deprecated
    public static PrivacyBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
        return (PrivacyBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.layout_privacy);
    }
}
