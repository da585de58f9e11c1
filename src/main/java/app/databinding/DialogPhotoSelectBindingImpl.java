/*
 * Concrete binding for dialog_photo_select. The constructor has mapBindings fill an array indexed
 * by sViewsWithIds, then passes the three buttons to DialogPhotoSelectBinding in that class's
 * parameter order. One dirty bit records pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. The layout binds no
 * variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public class DialogPhotoSelectBindingImpl extends DialogPhotoSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices follow the layout order camera, gallery, cancel, which differs from the
    // superclass's parameter order.
    sViewsWithIds.put(R.id.bt_camera, 1);
    sViewsWithIds.put(R.id.bt_gallery, 2);
    sViewsWithIds.put(R.id.bt_cancel, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DialogPhotoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 is the root at index 0 plus the three id-mapped buttons at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogPhotoSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices are reordered to match the superclass: camera is bindings[1], cancel is
    // bindings[3] and gallery is bindings[2]. Swapping 2 and 3 would wire btCancel to the gallery
    // button.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only flag 0, the root bit, set, replacing the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist for this layout, so nothing is stored, yet true is returned for every
    // variableId.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so this only clears the bit, and hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
