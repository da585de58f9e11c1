/*
 * Declares the binding for layout_permission: typed, final references to its button, four
 * containers, icon, scroll view, toolbar and five text views, plus one bindable observable for the
 * intro screen state. A subclass passes the views in through the constructor and implements
 * setViewState. The static factories obtain that subclass from ViewDataBinding by the layout id,
 * and the short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public abstract class PermissionBinding extends ViewDataBinding {

    /**
     * Returned as is by getViewState, so it reads null until it is assigned.
     */
    @Bindable
    public ObservableField<IntroViewModel.IntroViewState> viewState;
    public abstract void setViewState(@Nullable ObservableField<IntroViewModel.IntroViewState> viewState);
    @Nullable
    public ObservableField<IntroViewModel.IntroViewState> getViewState() {
        return viewState;
    }


    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout permissionLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView detailText;



    /**
     * Views are positional: button, four ConstraintLayouts, icon, scroll view, toolbar, then five
     * TextViews in the order descriptionText, titleText, actionText, noticeText, detailText.
     * Swapping two TextViews still compiles but puts text in the wrong view. i2 is the local
     * observable count handed to ViewDataBinding.
     */
    public PermissionBinding(Object obj, View view, int i2,
                                AppCompatButton confirmBtn
            , ConstraintLayout permissionLayout
            , ConstraintLayout bodyLayout
            , ConstraintLayout titleLayout
            , ConstraintLayout footerLayout

            , AppCompatImageView iconImage
            , ScrollView scrollContainer
            , Toolbar toolbar

            , TextView descriptionText
            , TextView titleText

            , TextView actionText

            , TextView noticeText
            , TextView detailText

            ) {
        super(obj, view, i2);
        // The constructor's confirmBtn argument is exposed under the name confirmButton.
        this.confirmButton = confirmBtn;
        this.permissionLayout = permissionLayout;
        this.bodyLayout = bodyLayout;

        this.titleLayout = titleLayout;

        this.footerLayout = footerLayout;

        this.iconImage = iconImage;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;

        this.descriptionText = descriptionText;
        this.titleText = titleText;

        this.actionText = actionText;

        this.noticeText = noticeText;
        this.detailText = detailText;

    }

    public static PermissionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Looks up the binding registered for layout_permission and casts it to this type.
        return (PermissionBinding) ViewDataBinding.bind(obj, view, R.layout.layout_permission);
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PermissionBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Detached inflation with no parent, so the root's layout parameters are not resolved
        // against any parent.
        return (PermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_permission, null, false, obj);
    }

    @NonNull
    public static PermissionBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PermissionBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup provides layout parameters for the root; z decides whether the root is
        // attached to it immediately.
        return (PermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_permission, viewGroup, z, obj);
    }
}
