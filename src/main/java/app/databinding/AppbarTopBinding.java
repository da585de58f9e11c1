package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for appbar_top exposing only the title text view, with no variables.
 */
public abstract class AppbarTopBinding extends ViewDataBinding {
  @e.b.j0
  public final TextView titleText;

  public AppbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @e.b.j0
  public static AppbarTopBinding inflate(@e.b.j0 LayoutInflater inflater) {
    // Passes on the component returned by e.l.l_2.i().
    return inflate(inflater, e.l.l_2.i());
  }

  @e.b.j0
  public static AppbarTopBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.l.l_2.i());
  }

  @e.b.j0
  @Deprecated
  public static AppbarTopBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
    // The cast throws ClassCastException if g0 returns a binding of another class.
    return (AppbarTopBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.appbar_top, root, attachToRoot, component);
  }

  @e.b.j0
  @Deprecated
  public static AppbarTopBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 Object component) {
    return (AppbarTopBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.appbar_top, null, false, component);
  }

  public static AppbarTopBinding bind(@e.b.j0 View view) {
    return bind(view, e.l.l_2.i());
  }

  @Deprecated
  public static AppbarTopBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
    return (AppbarTopBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.appbar_top);
  }
}
