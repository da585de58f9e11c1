/*
 * Abstract binding for the radiobutton_addon layout, with no view fields and one bindable
 * variable, addOnType, whose setter is left to a subclass. The inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.activity.MainAddOnActivity;

public abstract class RadiobuttonAddonBinding extends ViewDataBinding {
  /**
   * Plain enum value; a change is seen only through a new setAddOnType call.
   */
  @androidx.databinding.Bindable
  public MainAddOnActivity.AddOnEnum addOnType;

  public RadiobuttonAddonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddOnType(@Nullable MainAddOnActivity.AddOnEnum addOnType);

  /**
   * Null until setAddOnType has stored a value.
   */
  @Nullable
  public MainAddOnActivity.AddOnEnum getAddOnType() {
    return addOnType;
  }

  @NonNull
  public static RadiobuttonAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the button to root; false uses root only for layout params.
   */
  @NonNull
  public static RadiobuttonAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadiobuttonAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RadiobuttonAddonBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the button gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static RadiobuttonAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RadiobuttonAddonBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon, null, false, component);
  }

  public static RadiobuttonAddonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadiobuttonAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the returned binding is of another class.
    return (RadiobuttonAddonBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon);
  }
}
