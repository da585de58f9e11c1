/*
 * Declares the binding for activity_intro: typed references to its root, the bindings of three
 * nested layouts, three images and a title, plus one bindable observable holding the intro screen
 * state. Subclasses supply the views through the constructor and implement setViewState. The
 * static factories resolve that subclass through ViewDataBinding by the layout id, and each short
 * factory forwards to its component-taking form with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public abstract class IntroBinding extends ViewDataBinding {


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
    public final ConstraintLayout rootLayout;

    /**
     * Bindings of the included key-entry, permission and privacy layouts; their inner views are
     * reached through these objects rather than as direct fields.
     */
    @NonNull
    public final LayoutKeyVerifyBinding keyInputLayout;
    @NonNull
    public final PermissionBinding permissionLayout;
    @NonNull
    public final PrivacyBinding settingLayout;

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order puts logoImage before iconImage, unlike the field declarations. A
     * subclass must pass views in this parameter order, or the two images are swapped without a
     * compile error.
     */
    public IntroBinding(Object obj, View view, int i2, ConstraintLayout rootLayout, LayoutKeyVerifyBinding keyInputLayout, PermissionBinding permissionLayout, PrivacyBinding settingLayout, AppCompatImageView logoImage, AppCompatImageView iconImage, AppCompatImageView closeImage, TextView titleText) {
        super(obj, view, i2);
        this.rootLayout = rootLayout;
        this.keyInputLayout = keyInputLayout;
        this.permissionLayout = permissionLayout;
        this.settingLayout = settingLayout;

        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.titleText = titleText;

    }

    public static IntroBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Casts the result of ViewDataBinding.bind for activity_intro to this type.
        return (IntroBinding) ViewDataBinding.bind(obj, view, R.layout.activity_intro);
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Detached inflation: no parent and no attach.
        return (IntroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_intro, null, false, obj);
    }

    @NonNull
    public static IntroBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout parameters for the root; z chooses whether the root is
        // attached to it immediately.
        return (IntroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_intro, viewGroup, z, obj);
    }
}
