/*
 * Holds typed references to ten views of a key-entry layout and to four bindable ObservableField
 * values: loading, message, intro state and enabled. Static factories inflate or bind that layout
 * and cast the result to this type. The setters are abstract, so a subclass decides how each
 * holder is stored and observed. The getters only return the holder as last stored, which is null
 * before its setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public abstract class LayoutKeyVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout keyContainer;

  @NonNull
  public final ConstraintLayout keyLayout;

  @NonNull
  public final AppCompatEditText keyInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * A holder rather than a plain Boolean: replacing the holder goes through setLoadingState, while
   * its content can change through ObservableField.set on the same holder.
   */
  @Bindable
  public ObservableField<Boolean> loadingState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public ObservableField<String> messageState;

  /**
   * Typed by the nested IntroViewState class of IntroViewModel, so this binding compiles only
   * against that class.
   */
  @Bindable
  public ObservableField<IntroViewModel.IntroViewState> introState;

  @NonNull
  public final TextView statusText;

  @Bindable
  public ObservableField<Boolean> enabledState;

  /**
   * The ten views are stored as given; _localFieldCount passes to the base class unchanged.
   */
  public LayoutKeyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton confirmButton, ConstraintLayout keyContainer,
                                   ConstraintLayout keyLayout, AppCompatEditText keyInput,
                                   AppCompatImageView closeIcon, Toolbar toolbar,
                                   AppCompatTextView titleText, TextView messageText,
                                   TextView hintText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.keyContainer = keyContainer;
    this.keyLayout = keyLayout;
    this.keyInput = keyInput;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.statusText = statusText;
  }

  public abstract void setLoadingState(@Nullable ObservableField<Boolean> loadingState);

  public abstract void setMessageState(@Nullable ObservableField<String> messageState);

  public abstract void setIntroState(@Nullable ObservableField<IntroViewModel.IntroViewState> introState);

  /**
   * Returns the stored holder itself, so the caller and the binding share one object.
   */
  @Nullable
  public ObservableField<Boolean> getEnabledState() {
    return enabledState;
  }

  public abstract void setEnabledState(@Nullable ObservableField<Boolean> enabledState);

  @Nullable
  public ObservableField<Boolean> getLoadingState() {
    return loadingState;
  }

  @Nullable
  public ObservableField<String> getMessageState() {
    return messageState;
  }

  @Nullable
  public ObservableField<IntroViewModel.IntroViewState> getIntroState() {
    return introState;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static LayoutKeyVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeyVerifyBinding)bind(component, view, R.layout.layout_key_verify);
  }

  @NonNull
  public static LayoutKeyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static LayoutKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutKeyVerifyBinding)inflateInternal(inflater, R.layout.layout_key_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the tree is returned detached.
    return (LayoutKeyVerifyBinding)inflateInternal(inflater, R.layout.layout_key_verify, null, false, component);
  }
}
