package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_terms_privacy with views only and no variables, so it has no setters.
 */
public abstract class ActivityTermsPrivacyBinding extends ViewDataBinding {
  @e.b.j0
  public final ConstraintLayout contentLayout;

  @e.b.j0
  public final ConstraintLayout rootLayout;

  @e.b.j0
  public final Toolbar toolbar;

  @e.b.j0
  public final TextView labelText;

  @e.b.j0
  public final TextView titleText;

  @e.b.j0
  public final View divider;

  @e.b.j0
  public final WebView webView;

  /**
   * The parameter order must match the slot casts in the implementation. contentLayout and
   * rootLayout share a type, as do labelText and titleText, so a swap still compiles.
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

  @e.b.j0
  public static ActivityTermsPrivacyBinding inflate(@e.b.j0 LayoutInflater inflater) {
    // Passes on the component returned by e.l.l_2.i().
    return inflate(inflater, e.l.l_2.i());
  }

  @e.b.j0
  public static ActivityTermsPrivacyBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.l.l_2.i());
  }

  @e.b.j0
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
    // The cast throws ClassCastException if g0 returns a binding of another class.
    return (ActivityTermsPrivacyBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy, root, attachToRoot, component);
  }

  @e.b.j0
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 Object component) {
    return (ActivityTermsPrivacyBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy, null, false, component);
  }

  public static ActivityTermsPrivacyBinding bind(@e.b.j0 View view) {
    return bind(view, e.l.l_2.i());
  }

  @Deprecated
  public static ActivityTermsPrivacyBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
    return (ActivityTermsPrivacyBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy);
  }
}
