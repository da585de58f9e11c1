package app.databinding;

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

/**
 * Holds the views of activity_main and three bound values; ActivityMainBindingImpl supplies the
 * setters and writes the values into the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @e.b.j0
  public final AppCompatButton addOnButton;

  @e.b.j0
  public final AppCompatImageButton cardDecoButton;

  @e.b.j0
  public final AppCompatImageButton cardListButton;

  @e.b.j0
  public final ConstraintLayout addContainer;

  @e.b.j0
  public final ConstraintLayout appBarContainer;

  @e.b.j0
  public final ConstraintLayout bottomContainer;

  @e.b.j0
  public final ConstraintLayout cardDecoContainer;

  @e.b.j0
  public final ConstraintLayout cardListContainer;

  @e.b.j0
  public final ConstraintLayout contentContainer;

  @e.b.j0
  public final ConstraintLayout issueCardCountContainer;

  @e.b.j0
  public final AppCompatImageButton appInfoButton;

  @e.b.j0
  public final ConstraintLayout emptyCardContainer;

  @e.b.j0
  public final TabLayout cardTabLayout;

  @e.b.j0
  public final AppCompatTextView centerText;

  @e.b.j0
  public final AppCompatTextView cardNumberText;

  @e.b.j0
  public final AppCompatTextView leftText;

  @e.b.j0
  public final AppCompatTextView notIssuedText;

  @e.b.j0
  public final AppCompatTextView rightText;

  @e.b.j0
  public final TextView titleText;

  @e.b.j0
  public final View centerView;

  @e.b.j0
  public final ViewPager2 cardViewPager;

  /**
   * Set only through setCardInfo. The shown implementation stores it without marking anything
   * dirty, so no view refreshes from it.
   */
  @e.l.c_2
  public CardInfoData cardInfo;

  /**
   * Read on each refresh. When this field or its held value is null, both the card list and the
   * empty view are hidden.
   */
  @e.l.c_2
  public e.l.a0<MainViewModel.MainCardExist> cardExist;

  @e.l.c_2
  public e.l.a0<String> cardNumber;

  /**
   * The parameter order must match the slot casts in ActivityMainBindingImpl. Many neighbouring
   * parameters share a type, so a swap still compiles but binds the wrong view.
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
   * The implementation stores the value only; it does not request a refresh.
   */
  public abstract void setCardInfo(@e.b.k0 CardInfoData cardInfo);

  @e.b.k0
  public CardInfoData getCardInfo() {
    return cardInfo;
  }

  public abstract void setCardExist(@e.b.k0 e.l.a0<MainViewModel.MainCardExist> cardExist);

  @e.b.k0
  public e.l.a0<MainViewModel.MainCardExist> getCardExist() {
    return cardExist;
  }

  public abstract void setCardNumber(@e.b.k0 e.l.a0<String> cardNumber);

  @e.b.k0
  public e.l.a0<String> getCardNumber() {
    return cardNumber;
  }

  /**
   * Passes on the component returned by e.l.l_2.i().
   */
  @e.b.j0
  public static ActivityMainBinding inflate(@e.b.j0 LayoutInflater inflater) {
    return inflate(inflater, e.l.l_2.i());
  }

  @e.b.j0
  public static ActivityMainBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.l.l_2.i());
  }

  @e.b.j0
  @Deprecated
  public static ActivityMainBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 ViewGroup root, boolean attachToRoot, @e.b.k0 Object component) {
    // The cast throws ClassCastException if g0 returns a binding of another class.
    return (ActivityMainBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main, root, attachToRoot, component);
  }

  @e.b.j0
  @Deprecated
  public static ActivityMainBinding inflate(@e.b.j0 LayoutInflater inflater,
      @e.b.k0 Object component) {
    return (ActivityMainBinding)ViewDataBinding.g0(inflater, kr.co.dalrevex.ubioxkey.R.layout.activity_main, null, false, component);
  }

  /**
   * Passes on the same component as inflate. The cast in the overload fails if the view yields
   * another binding class.
   */
  public static ActivityMainBinding bind(@e.b.j0 View view) {
    return bind(view, e.l.l_2.i());
  }

  @Deprecated
  public static ActivityMainBinding bind(@e.b.j0 View view, @e.b.k0 Object component) {
    return (ActivityMainBinding)ViewDataBinding.p(component, view, kr.co.dalrevex.ubioxkey.R.layout.activity_main);
  }
}
