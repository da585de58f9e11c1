/*
 * Abstract binding for the appbar_top layout, exposing its single title TextView. The inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppbarTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount sizes the base class's observer table; the title view is stored as passed.
   */
  public AppbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static AppbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static AppbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another class.
    return (AppbarTopBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.appbar_top, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the top view gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static AppbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppbarTopBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.appbar_top, null, false, component);
  }

  /**
   * Wraps an already inflated appbar_top tree.
   */
  public static AppbarTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another class.
    return (AppbarTopBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.appbar_top);
  }
}
