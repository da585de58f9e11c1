/*
 * Declares typed view handles and bindable observables for the activity_app_info layout, plus
 * static factories that inflate or attach that layout through ViewDataBinding. Callers get an
 * instance from inflate or bind, read the final view fields directly, and supply three
 * ObservableField values through the abstract setters. The concrete subclass listens for changes
 * on those fields and pushes their contents into the action button and the two version labels. The
 * short inflate and bind overloads delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(), so every path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

/**
 * @ClassName   : ActivityAppInfoBinding.java
 * @Description : 애플리케이션 정보
 */
public abstract class ActivityAppInfoBinding extends ViewDataBinding {

    /**
     * ConstraintLayout Barrier; it draws nothing and places itself at the edge of the views it
     * references, so other views can be constrained to it.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton privacyButton;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout csLayout;

    @NonNull
    public final ConstraintLayout versionLayout;


    @NonNull
    public final ConstraintLayout howtoUseLayout;

    @NonNull
    public final ConstraintLayout termsLayout;

    @NonNull
    public final AppCompatImageView howtoUseIcon;

    @NonNull
    public final AppCompatImageView termsIcon;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView companyText;

    @NonNull
    public final AppCompatTextView csText;

    @NonNull
    public final AppCompatTextView howtoUseText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView versionText;

    @NonNull
    public final AppCompatTextView currentVersionText;

    @NonNull
    public final AppCompatTextView latestVersionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View dividerView01;

    @NonNull
    public final View dividerView02;

    @NonNull
    public final View dividerView03;

    /**
     * Whether the action button is enabled; in the subclass a null field or a null value inside it
     * binds as false through safeUnbox.
     */
    @Bindable
    public ObservableField<Boolean> buttonEnabled;

    /**
     * This and latestVersion are the version strings formatted into the two version labels; assign
     * them through the setters, because writing the field directly registers no listener and
     * requests no rebind.
     */
    @Bindable
    public ObservableField<String> currentVersion;

    @Bindable
    public ObservableField<String> latestVersion;

    /**
     * Stores the views the subclass pulls by position from its mapped bindings array. The
     * parameter order (csLayout, howtoUseLayout, termsLayout, versionLayout) differs from the
     * field order above, so a new view must go in at the matching position in both constructors.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    public ActivityAppInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount,@NonNull Barrier barrier,
            @NonNull AppCompatButton privacyButton,
            @NonNull AppCompatButton actionButton,
            @NonNull ConstraintLayout csLayout,
            @NonNull ConstraintLayout howtoUseLayout,
            @NonNull ConstraintLayout termsLayout,
            @NonNull ConstraintLayout versionLayout,
            @NonNull AppCompatImageView howtoUseIcon,
            @NonNull AppCompatImageView termsIcon,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView companyText,
            @NonNull AppCompatTextView csText, @NonNull AppCompatTextView howtoUseText, @NonNull TextView labelText,
            @NonNull AppCompatTextView termsText, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView versionText, @NonNull AppCompatTextView currentVersionText, @NonNull AppCompatTextView latestVersionText,
            @NonNull View dividerView, @NonNull View dividerView01, @NonNull View dividerView02, @NonNull View dividerView03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.privacyButton = privacyButton;
        this.actionButton = actionButton;
        this.csLayout = csLayout;
        this.howtoUseLayout = howtoUseLayout;
        this.termsLayout = termsLayout;
        this.versionLayout = versionLayout;
        this.howtoUseIcon = howtoUseIcon;
        this.termsIcon = termsIcon;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.companyText = companyText;
        this.csText = csText;
        this.howtoUseText = howtoUseText;
        this.labelText = labelText;
        this.termsText = termsText;
        this.titleText = titleText;
        this.versionText = versionText;
        this.currentVersionText = currentVersionText;
        this.latestVersionText = latestVersionText;
        this.dividerView = dividerView;
        this.dividerView01 = dividerView01;
        this.dividerView02 = dividerView02;
        this.dividerView03 = dividerView03;
    }

    /**
     * Implemented by the subclass; each setter moves the change listener to the new field, stores
     * it and schedules a rebind, and null is accepted.
     */
    public abstract void setLatestVersion(@Nullable ObservableField<String> latestVersion);
    public abstract void setCurrentVersion(@Nullable ObservableField<String> currentVersion);
    public abstract void setButtonEnabled(@Nullable ObservableField<Boolean> buttonEnabled);

    @Nullable
    public ObservableField<String> getCurrentVersion() {
        return this.currentVersion;
    }
    public @Nullable ObservableField<Boolean> getButtonEnabled() {
        return this.buttonEnabled;
    }
    public @Nullable ObservableField<String> getLatestVersion() {
        return this.latestVersion;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters for the returned view.
     */
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view has no layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityAppInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityAppInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, null, false, component));
    }

    /**
     * Attaches to a view already inflated from activity_app_info; the cast assumes the view
     * belongs to that layout.
     */
    public static ActivityAppInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_info);
    }
}
