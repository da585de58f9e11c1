/*
 * Holds typed references to six views of a list-screen layout. Static factories inflate or bind
 * that layout and cast the result to this type. It declares no bindable variables, so after
 * construction the object only holds the view references its subclass found in the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dalrevex.ubioxkey.R;

public abstract class ActivityCardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount goes to the base class unchanged; the six views are stored in the final
   * fields without checks.
   */
  public ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout contentLayout, RecyclerView recyclerView,
                                    Toolbar toolbar, TextView titleText, TextView labelText,
                                    View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  /**
   * Delegates to the two-argument form with DataBindingUtil's default component.
   */
  public static ActivityCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type, so the view must belong to this layout for the
    // cast to hold.
    return (ActivityCardListBinding)bind(component, view, R.layout.activity_card_list);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null the tree is not attached and attachToRoot has no effect; with a root and
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCardListBinding)inflateInternal(inflater, R.layout.activity_card_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ActivityCardListBinding)inflateInternal(inflater, R.layout.activity_card_list, null, false, component);
  }
}
