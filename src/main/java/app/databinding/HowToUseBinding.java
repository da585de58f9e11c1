/*
 * Exposes each identified view of the activity_howtouse layout as a typed, final field, so callers
 * reach the toolbar, the guide sections and the permission rows without looking views up. A
 * concrete subclass fills the fields through the constructor. The static factories obtain that
 * subclass by handing the layout id to ViewDataBinding, which picks the binding registered for
 * that layout. Each of the three entry points (bind, inflate, inflateAttached) has a short form
 * that forwards to its component-taking form with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

/**
 * Holds no bindable variables, only view references. Every field is final and assigned once in the
 * constructor, so the references never change for the life of the binding.
 */
public abstract class HowToUseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctGuidePermissionLayout;
    @NonNull
    public final ConstraintLayout guideUsingLayout;
    @NonNull
    public final ConstraintLayout ic1Layout;
    @NonNull
    public final ConstraintLayout ic2Layout;
    @NonNull
    public final ConstraintLayout ic3Layout;
    @NonNull
    public final ConstraintLayout ic4Layout;
    @NonNull
    public final ConstraintLayout nfcGifLayout;
    @NonNull
    public final ConstraintLayout permissionCameraLayout;
    @NonNull
    public final ConstraintLayout permissionLocationLayout;
    @NonNull
    public final ConstraintLayout settingNfcLayout;
    /**
     * Image fields use AppCompatImageView. Text fields are AppCompatTextView or plain TextView as
     * declared here, so code that needs AppCompat-specific methods must check which type a field
     * has.
     */
    @NonNull
    public final AppCompatImageView ivIc1;
    @NonNull
    public final AppCompatImageView ivIc2;
    @NonNull
    public final AppCompatImageView ivIc3;
    @NonNull
    public final AppCompatImageView ivIc4;
    @NonNull
    public final AppCompatImageView ivNfcGif;
    @NonNull
    public final AppCompatImageView ivPermissionCamera;
    @NonNull
    public final AppCompatImageView ivPermissionLocation;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvIc1;
    @NonNull
    public final AppCompatTextView tvIc2;
    @NonNull
    public final AppCompatTextView tvIc3;
    @NonNull
    public final AppCompatTextView tvIc4;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPermissionCamera;
    @NonNull
    public final TextView tvPermissionCameraDetail;
    @NonNull
    public final TextView tvPermissionLocation;
    @NonNull
    public final TextView tvPermissionLocationDetail;
    @NonNull
    public final AppCompatTextView tvSub1;
    @NonNull
    public final AppCompatTextView tvSub2;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUsingNfc;
    @NonNull
    public final AppCompatTextView tvUsingNfcDetail;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Parameters are positional: ten ConstraintLayouts, seven image views, the scroll view, the
     * toolbar, four AppCompat text views, five TextViews, five more AppCompat text views and the
     * divider, in exactly the order the fields are assigned below. Swapping two arguments of the
     * same type still compiles but wires the wrong view. i2 is passed to ViewDataBinding as the
     * number of observable local fields.
     */
    public HowToUseBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, ScrollView scrollView2, Toolbar toolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, View view2) {
        super(obj, view, i2);
        this.ctGuidePermissionLayout = constraintLayout;
        this.guideUsingLayout = constraintLayout2;
        this.ic1Layout = constraintLayout3;
        this.ic2Layout = constraintLayout4;
        this.ic3Layout = constraintLayout5;
        this.ic4Layout = constraintLayout6;
        this.nfcGifLayout = constraintLayout7;
        this.permissionCameraLayout = constraintLayout8;
        this.permissionLocationLayout = constraintLayout9;
        this.settingNfcLayout = constraintLayout10;
        this.ivIc1 = appCompatImageView;
        this.ivIc2 = appCompatImageView2;
        this.ivIc3 = appCompatImageView3;
        this.ivIc4 = appCompatImageView4;
        this.ivNfcGif = appCompatImageView5;
        this.ivPermissionCamera = appCompatImageView6;
        this.ivPermissionLocation = appCompatImageView7;
        this.scrollView = scrollView2;
        this.toolbar = toolbar2;
        this.tvIc1 = appCompatTextView;
        this.tvIc2 = appCompatTextView2;
        this.tvIc3 = appCompatTextView3;
        this.tvIc4 = appCompatTextView4;
        this.tvLabel = textView;
        this.tvPermissionCamera = textView2;
        this.tvPermissionCameraDetail = textView3;
        this.tvPermissionLocation = textView4;
        this.tvPermissionLocationDetail = textView5;
        this.tvSub1 = appCompatTextView5;
        this.tvSub2 = appCompatTextView6;
        this.tvTitle = appCompatTextView7;
        this.tvUsingNfc = appCompatTextView8;
        this.tvUsingNfcDetail = appCompatTextView9;
        this.viewDivider = view2;
    }

    /**
     * Binds to a view already inflated from activity_howtouse, using the default component. The
     * concrete type returned is chosen by ViewDataBinding from the layout id.
     */
    public static HowToUseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HowToUseBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The component object is forwarded unchanged. The cast holds because the binding
        // registered for this layout id extends this class.
        return (HowToUseBinding) ViewDataBinding.bind(obj, view, R.layout.activity_howtouse);
    }

    @NonNull
    public static HowToUseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HowToUseBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HowToUseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_howtouse, null, false, obj);
    }

    @NonNull
    public static HowToUseBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HowToUseBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HowToUseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_howtouse, viewGroup, z, obj);
    }
}
