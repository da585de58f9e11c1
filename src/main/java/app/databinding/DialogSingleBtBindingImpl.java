/*
 * Concrete binding for dialog_single_bt. The public constructor has mapBindings collect the views
 * into an array indexed by sViewsWithIds, then passes them to DialogSingleBtBinding in that
 * class's alphabetical parameter order. One dirty bit tracks pending work: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The layout
 * binds no variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public class DialogSingleBtBindingImpl extends DialogSingleBtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indices run in layout order: content 1, message 2, divider 3, bottom bar 4, confirm 5.
    // Index 0 is the root.
    sViewsWithIds.put(R.id.ct_content, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.linear_bottom, 4);
    sViewsWithIds.put(R.id.bt_confirm, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

  public DialogSingleBtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 6 is the root at index 0 plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogSingleBtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array is reordered to fit the superclass: btConfirm is bindings[5], ctContent is 1,
    // linearBottom is 4, tvMsg is 2 and viewDivider is 3. Each cast fails at runtime if the
    // layout's view types change.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout after mapping has finished.
    this.rootConstraint.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0, the root bit, stays set, replacing the all-ones starting value.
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
    // The layout declares no variables, so nothing is kept, yet true is returned for every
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
      // No expressions are bound, so executing just clears the bit, and hasPendingBindings then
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
