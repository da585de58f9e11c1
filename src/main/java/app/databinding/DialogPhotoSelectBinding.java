/*
 * Gives typed access to the dialog_photo_select layout and its three buttons. Every static inflate
 * and bind method reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_photo_select. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass locates the buttons
 * and passes them into the constructor, which keeps them in final public fields so callers can
 * attach click handling directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public abstract class DialogPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCamera;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btGallery;

  /**
   * The parameter order is btCamera, btCancel, btGallery, and callers must keep that order. In the
   * view tree the order is camera, gallery, cancel.
   */
  public DialogPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCamera, AppCompatButton btCancel, AppCompatButton btGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCamera = btCamera;
    this.btCancel = btCancel;
    this.btGallery = btGallery;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, null, false, component);
  }

  public static DialogPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_photo_select layout.
    return (DialogPhotoSelectBinding)bind(component, view, R.layout.dialog_photo_select);
  }
}
