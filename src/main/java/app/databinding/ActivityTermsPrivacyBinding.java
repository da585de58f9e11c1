/*
 * Abstract binding for the activity_terms_privacy layout, holding final references to its seven
 * views and no bindable variables. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward. Each path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the cast to
 * this type picks up the concrete subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views in the order they are passed; _localFieldCount goes to ViewDataBinding to
   * size its observer table.
   */
  public ActivityTermsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      Toolbar toolbar, TextView labelText, TextView titleText, View divider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.titleText = titleText;
    this.divider = divider;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for the top view's layout
   * params.
   */
  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another class.
    return (ActivityTermsPrivacyBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the top view gets no parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTermsPrivacyBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy, null, false, component);
  }

  /**
   * Wraps an existing activity_terms_privacy view tree rather than inflating a new one.
   */
  public static ActivityTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // A returned binding of another class fails this cast with ClassCastException.
    return (ActivityTermsPrivacyBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy);
  }
}
