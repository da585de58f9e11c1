/*
 * Concrete binding for dialog_two_bt. The public constructor has mapBindings collect the views
 * into an array indexed by sViewsWithIds, then passes six of them to DialogTwoBtBinding in that
 * class's alphabetical parameter order. One dirty bit records pending work: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings checks it, and executeBindings clears it. The layout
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

public class DialogTwoBtBindingImpl extends DialogTwoBtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indices follow layout order: content 1, message 2, divider 3, bottom bar 4, cancel 5,
    // confirm 6. Index 0 belongs to the root.
    sViewsWithIds.put(R.id.ct_content, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.linear_bottom, 4);
    sViewsWithIds.put(R.id.bt_cancel, 5);
    sViewsWithIds.put(R.id.bt_confirm, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

  public DialogTwoBtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 7 is the root at index 0 plus six id-mapped views, so an index must stay below 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogTwoBtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array is reordered for the superclass: btCancel is bindings[5], btConfirm is 6,
    // ctContent is 1, linearBottom is 4, tvMsg is 2 and viewDivider is 3. Swapping 5 and 6 would
    // exchange the two buttons.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout once mapping is done.
    this.rootConstraint.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only flag 0, the root bit, replacing the all-ones starting value.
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
    // The layout declares no variables, so nothing is stored, yet true is returned for every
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
      // No expressions are bound, so executing only clears the bit, and hasPendingBindings then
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
