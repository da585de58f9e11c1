/*
 * Holds typed references to eight views of one layout and to three bindable values: title,
 * cardDesign and label. Static factories inflate or bind that layout and cast the result to this
 * type. The constructor only stores the view references a subclass hands it. The subclass also
 * implements the three setters, which decide whether a new value reaches the views. The getters
 * return the last value set, or null before any setter call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

public abstract class ActivityCardDecoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and non-final so the subclass setter can write it; reading the field directly gives the
   * same value as getTitle.
   */
  @Bindable
  public String title;

  @Bindable
  public CardDesignInfo cardDesign;

  @Bindable
  public String label;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView siteText;

  @NonNull
  public final View dividerView;

  /**
   * The views arrive already found in the inflated tree and are stored without checks;
   * _localFieldCount is passed to the base class unchanged.
   */
  public ActivityCardDecoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actionButton, ConstraintLayout contentLayout,
                                    RecyclerView recyclerView, Toolbar toolbar, TextView titleText,
                                    TextView labelText, TextView siteText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.labelText = labelText;
    this.siteText = siteText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so what a set does to the views, if anything, is decided by the subclass.
   */
  public abstract void setLabel(@Nullable String label);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setCardDesign(@Nullable CardDesignInfo cardDesign);

  @Nullable
  public CardDesignInfo getCardDesign() {
    return cardDesign;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  /**
   * Delegates to the two-argument form with the process-wide default component from
   * DataBindingUtil.
   */
  public static ActivityCardDecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardDecoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type, so a view from another layout would fail the
    // cast or the lookup.
    return (ActivityCardDecoBinding)bind(component, view, R.layout.activity_card_deco);
  }

  @NonNull
  public static ActivityCardDecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; when root is null nothing is
   * attached and the flag has no effect.
   */
  @NonNull
  public static ActivityCardDecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardDecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCardDecoBinding)inflateInternal(inflater, R.layout.activity_card_deco, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardDecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is returned detached and without parent layout
    // params.
    return (ActivityCardDecoBinding)inflateInternal(inflater, R.layout.activity_card_deco, null, false, component);
  }
}
