/*
 * Declares typed handles for the item_card_list row layout (back button, row container, guideline,
 * icon, switch, title, subtitle and divider) and one bindable Boolean, checked. Instances come
 * from the static inflate overloads, which inflate item_card_list through ViewDataBinding, or from
 * bind on an already inflated row. The short overloads pass the default binding component. checked
 * is read through getChecked and written through the abstract setChecked, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public abstract class ItemCardListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView cardIcon;

    @NonNull
    public final Switch cardSwitch;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardSubtitle;

    @NonNull
    public final View divider;

    /**
     * A plain Boolean, not an observable field, so later changes reach the views only through
     * setChecked; the setter's annotation allows null.
     */
    @Bindable
    public Boolean checked;

    /**
     * Views are supplied by position from the concrete subclass, so this parameter order must stay
     * in step with the order it passes them in.
     */
    public ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout itemLayout,
            @NonNull Guideline guideline, @NonNull AppCompatImageView cardIcon, @NonNull Switch cardSwitch, @NonNull TextView cardTitle,
            @NonNull TextView cardSubtitle, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.itemLayout = itemLayout;
        this.guideline = guideline;
        this.cardIcon = cardIcon;
        this.cardSwitch = cardSwitch;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.divider = divider;
    }

    @NonNull
    public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_list, null, false, component));
    }

    public static ItemCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_card_list row.
        return (ItemCardListBinding)ViewDataBinding.bind(component, view, R.layout.item_card_list);
    }

    public @Nullable Boolean getChecked() {
        return this.checked;
    }

    /**
     * Implemented by the concrete subclass; after inflation, calling this is how a new checked
     * value reaches the binding.
     */
    public abstract void setChecked(@Nullable Boolean checked);

}
