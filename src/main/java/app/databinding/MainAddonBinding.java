/*
 * Holds typed references to the seven views of the activity_main_addon layout and offers static
 * factories that inflate that layout or attach to one already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and those calls
 * choose the concrete subclass for that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor, and no
 * bindable variables are declared, so the class serves only to reach views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MainAddonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton optionButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout siteLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView siteView;

    /**
     * Passes the root view and the observed-field count to ViewDataBinding, then stores each view
     * as given; MainAddonBindingImpl passes 0 for the count.
     */
    public MainAddonBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton optionButton,
        androidx.constraintlayout.widget.ConstraintLayout siteLayout,
        androidx.constraintlayout.widget.Guideline guideLineBottom,
        android.widget.RadioGroup radioGroup,
        android.widget.ScrollView scrollView,
        android.widget.TextView titleView,
        android.widget.TextView siteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.siteLayout = siteLayout;
        this.guideLineBottom = guideLineBottom;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.siteView = siteView;
    }
    @NonNull
    public static MainAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // or null if nothing was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainAddonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MainAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon, null, false, component);
    }
    public static MainAddonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainAddonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_main_addon layout.
        return (MainAddonBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon);
    }
}
