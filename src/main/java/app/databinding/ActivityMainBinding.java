/*
 * Abstract binding for the activity_main layout: it holds final references to 21 views of that
 * layout plus three bindable variables, and leaves the setters to a subclass that pushes values
 * into the views. The static inflate and bind methods are the entry points. Each overload without
 * a component fetches DataBindingUtil's default component and forwards, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_main layout id. The
 * getters return the fields as last written by the subclass setters, so they stay null until a
 * setter runs.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.co.dalrevex.ubioxkey.viewmodel.MainViewModel;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addOnButton;

  @NonNull
  public final AppCompatImageButton cardDecoButton;

  @NonNull
  public final AppCompatImageButton cardListButton;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final ConstraintLayout appBarContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout cardDecoContainer;

  @NonNull
  public final ConstraintLayout cardListContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout issueCardCountContainer;

  @NonNull
  public final AppCompatImageButton appInfoButton;

  @NonNull
  public final ConstraintLayout emptyCardContainer;

  @NonNull
  public final TabLayout cardTabLayout;

  @NonNull
  public final AppCompatTextView centerText;

  @NonNull
  public final AppCompatTextView cardNumberText;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView notIssuedText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View centerView;

  @NonNull
  public final ViewPager2 cardViewPager;

  /**
   * Held as a plain reference, unlike the two ObservableField variables below, whose contents can
   * change without a new setter call.
   */
  @androidx.databinding.Bindable
  public CardInfoData cardInfo;

  /**
   * The wrapper itself is the variable; the enum inside it can change later without this field
   * being reassigned.
   */
  @androidx.databinding.Bindable
  public androidx.databinding.ObservableField<MainViewModel.MainCardExist> cardExist;

  @androidx.databinding.Bindable
  public androidx.databinding.ObservableField<String> cardNumber;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed local fields. The
   * view arguments arrive already cast and are stored as-is, so callers must pass them in exactly
   * this parameter order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addOnButton, AppCompatImageButton cardDecoButton,
      AppCompatImageButton cardListButton, ConstraintLayout addContainer,
      ConstraintLayout appBarContainer, ConstraintLayout bottomContainer,
      ConstraintLayout cardDecoContainer, ConstraintLayout cardListContainer,
      ConstraintLayout contentContainer, ConstraintLayout issueCardCountContainer,
      AppCompatImageButton appInfoButton, ConstraintLayout emptyCardContainer,
      TabLayout cardTabLayout, AppCompatTextView centerText, AppCompatTextView cardNumberText,
      AppCompatTextView leftText, AppCompatTextView notIssuedText, AppCompatTextView rightText,
      TextView titleText, View centerView, ViewPager2 cardViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnButton = addOnButton;
    this.cardDecoButton = cardDecoButton;
    this.cardListButton = cardListButton;
    this.addContainer = addContainer;
    this.appBarContainer = appBarContainer;
    this.bottomContainer = bottomContainer;
    this.cardDecoContainer = cardDecoContainer;
    this.cardListContainer = cardListContainer;
    this.contentContainer = contentContainer;
    this.issueCardCountContainer = issueCardCountContainer;
    this.appInfoButton = appInfoButton;
    this.emptyCardContainer = emptyCardContainer;
    this.cardTabLayout = cardTabLayout;
    this.centerText = centerText;
    this.cardNumberText = cardNumberText;
    this.leftText = leftText;
    this.notIssuedText = notIssuedText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.centerView = centerView;
    this.cardViewPager = cardViewPager;
  }

  /**
   * Implemented by the subclass; the base class never writes cardInfo itself.
   */
  public abstract void setCardInfo(@Nullable CardInfoData cardInfo);

  /**
   * Returns whatever the last setter call stored, or null before any call.
   */
  @Nullable
  public CardInfoData getCardInfo() {
    return cardInfo;
  }

  public abstract void setCardExist(@Nullable androidx.databinding.ObservableField<MainViewModel.MainCardExist> cardExist);

  /**
   * Returns the wrapper, not its current value; call get() on it for the enum.
   */
  @Nullable
  public androidx.databinding.ObservableField<MainViewModel.MainCardExist> getCardExist() {
    return cardExist;
  }

  public abstract void setCardNumber(@Nullable androidx.databinding.ObservableField<String> cardNumber);

  /**
   * Null until setCardNumber has run; the text itself is read with get().
   */
  @Nullable
  public androidx.databinding.ObservableField<String> getCardNumber() {
    return cardNumber;
  }

  /**
   * Passes on the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated tree to root; with false, root only
   * supplies layout params for the top view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another class.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an already inflated activity_main view tree instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Same cast rule as inflate: a binding of another class fails with ClassCastException.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_main);
  }
}
