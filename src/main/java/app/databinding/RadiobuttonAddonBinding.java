package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.activity.MainAddOnActivity;

/**
 * Binding for radiobutton_addon with one variable, addOnType. The root radio button is the only
 * view, and the implementation keeps it private.
 */
public abstract class RadiobuttonAddonBinding extends ViewDataBinding {
  @e.l.c_2
  public MainAddOnActivity.AddOnEnum addOnType;

  /**
   * There are no named child views, so only the generic arguments are passed to the superclass.
   */
  public RadiobuttonAddonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty, so the button's id, label and icon are rewritten
   * on the next pass.
   */
  public abstract void setAddOnType(@e.b.k0 MainAddOnActivity.AddOnEnum addOnType);

  @e.b.k0
  public MainAddOnActivity.AddOnEnum getAddOnType() {
    return addOnType;
  }

  @e.b.j0
  public static RadiobuttonAddonBinding inflate(@e.b.j0 LayoutInflater inflater) {
    return inflate(inflater, e.l.l_2.i());
  }

  @e.b.j0
  public static RadiobuttonAddonBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.l.l_2.i());
  }

  @e.b.j0
  @Deprecated
  public static RadiobuttonAddonBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
    return (RadiobuttonAddonBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon, root, attachToRoot, component);
  }

  @e.b.j0
  @Deprecated
  public static RadiobuttonAddonBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 Object component) {
    return (RadiobuttonAddonBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon, null, false, component);
  }

  public static RadiobuttonAddonBinding bind(@e.b.j0 View view) {
    return bind(view, e.l.l_2.i());
  }

  @Deprecated
  public static RadiobuttonAddonBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
    return (RadiobuttonAddonBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon);
  }
}
