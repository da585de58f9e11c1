/*
 * Declares typed handles for the fragment_card layout's web view, content and not-issued
 * containers, and download icon and texts, plus one bindable ObservableField holding the card
 * issue state. The subclass observes that field and switches the web view and the not-issued panel
 * between visible and gone. The static inflate and bind overloads create or attach the layout, and
 * the short forms delegate to the deprecated ones using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.CardFragViewModel;

/**
 * @ClassName   : FragmentCardBinding.java
 * @Description : 카드정보
 */
public abstract class FragmentCardBinding extends ViewDataBinding {

    @NonNull
    public final WebView cardWebView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout notIssuedLayout;

    @NonNull
    public final AppCompatImageView iconDown;

    @NonNull
    public final TextView downText;

    @NonNull
    public final TextView downDescText;

    /**
     * Assign through setCardIssueState so the change listener is registered and a rebind is
     * requested; writing the field directly skips both.
     */
    @Bindable
    public ObservableField<CardFragViewModel.CardIssueState> cardIssueState;

    /**
     * Parameters arrive by position from the subclass's bindings array, so this order must match
     * the casts there; contentLayout is the layout root in that subclass.
     */
    public FragmentCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount,@NonNull WebView cardWebView,
            @NonNull ConstraintLayout contentLayout,@NonNull ConstraintLayout notIssuedLayout,
            @NonNull AppCompatImageView iconDown,
            @NonNull TextView downText, @NonNull TextView downDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardWebView = cardWebView;
        this.contentLayout = contentLayout;
        this.notIssuedLayout = notIssuedLayout;
        this.iconDown = iconDown;
        this.downText = downText;
        this.downDescText = downDescText;
    }

    /**
     * Null is accepted; it binds as no state, which hides both the web view and the not-issued
     * panel.
     */
    public abstract void setCardIssueState(@Nullable ObservableField<CardFragViewModel.CardIssueState> cardIssueState);

    @Nullable
    public ObservableField<CardFragViewModel.CardIssueState> getCardIssueState() {
        return this.cardIssueState;
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the default binding component.
     */
    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, null, false, component));
    }

    /**
     * Attaches to a view already inflated from fragment_card; the cast assumes it belongs to that
     * layout.
     */
    public static FragmentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card);
    }
}
