/*
 * Holds typed references to three views of a template item layout and one bindable Boolean,
 * checked. Static factories inflate or bind that layout and cast the result to this type. The
 * subclass decides what setChecked does. getChecked returns whatever was last stored, which is
 * null until the first set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public abstract class ItemCardTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView templateImage;

  @NonNull
  public final AppCompatImageView selectedView;

  /**
   * A nullable wrapper, so null, true and false are three distinct stored states.
   */
  @Bindable
  public Boolean checked;

  /**
   * Stores the three views found by the subclass; _localFieldCount passes to the base class
   * unchanged.
   */
  public ItemCardTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout itemLayout, AppCompatImageView templateImage,
                                    AppCompatImageView selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.templateImage = templateImage;
    this.selectedView = selectedView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static ItemCardTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardTemplateBinding)bind(component, view, R.layout.item_card_template);
  }

  @NonNull
  public static ItemCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static ItemCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardTemplateBinding)inflateInternal(inflater, R.layout.item_card_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the tree comes back on its own.
    return (ItemCardTemplateBinding)inflateInternal(inflater, R.layout.item_card_template, null, false, component);
  }
}
