/*
 * Gives typed access to the dialog_two_bt layout: a content area with a message TextView, a
 * divider, and a bottom bar holding cancel and confirm buttons. Every static inflate and bind
 * method reaches ViewDataBinding's inflateInternal or bind with R.layout.dialog_two_bt. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate. The concrete subclass passes the six located views into the constructor, which stores
 * them in final public fields for callers to fill in text and click handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public abstract class DialogTwoBtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed only as View, so only the base View methods are available on the divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The parameters are in alphabetical field order rather than layout order. The subclass maps
   * each array index onto the matching parameter.
   */
  public DialogTwoBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btConfirm, ConstraintLayout ctContent,
      LinearLayout linearBottom, TextView tvMsg, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ctContent = ctContent;
    this.linearBottom = linearBottom;
    this.tvMsg = tvMsg;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogTwoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogTwoBtBinding>inflateInternal(inflater, R.layout.dialog_two_bt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and has no parent
    // layout parameters.
    return ViewDataBinding.<DialogTwoBtBinding>inflateInternal(inflater, R.layout.dialog_two_bt, null, false, component);
  }

  public static DialogTwoBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoBtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_two_bt layout.
    return (DialogTwoBtBinding)bind(component, view, R.layout.dialog_two_bt);
  }
}
