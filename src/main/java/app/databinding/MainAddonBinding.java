package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_main_addon. It has views only and no bindable variables.
 */
public abstract class MainAddonBinding extends ViewDataBinding {
    @e.b.j0
    public final androidx.appcompat.widget.AppCompatButton optionButton;

    @e.b.j0
    public final androidx.constraintlayout.widget.ConstraintLayout siteLayout;

    @e.b.j0
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;

    @e.b.j0
    public final android.widget.RadioGroup radioGroup;

    @e.b.j0
    public final android.widget.ScrollView scrollView;

    @e.b.j0
    public final android.widget.TextView titleView;

    @e.b.j0
    public final android.widget.TextView siteView;

    /**
     * The parameter order must match the casts in the subclass constructor. Each field is set once
     * here.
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
    @e.b.j0
    public static MainAddonBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e.l.l_2.i());
    }
    @e.b.j0
    public static MainAddonBinding inflate(@e.b.j0 LayoutInflater inflater) {
        return inflate(inflater, e.l.l_2.i());
    }
    @e.b.j0
    @Deprecated
    public static MainAddonBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
        // Every inflate path uses activity_main_addon.
        return ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon, root, attachToRoot, component);
    }
    @e.b.j0
    @Deprecated
    public static MainAddonBinding inflate(@e.b.j0 LayoutInflater inflater, @e.b.k0 Object component) {
        return ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon, null, false, component);
    }
    public static MainAddonBinding bind(@e.b.j0 View view) {
        // The view must be the root of an activity_main_addon layout.
        return bind(view, e.l.l_2.i());
    }
    @Deprecated
    public static MainAddonBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
        return (MainAddonBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon);
    }
}
