/*
 * Binds one Boolean, checked, to two views. The icon at slot 1 shows one of two drawables, and the
 * switch at slot 2 is set on or off. The setter stores the value, marks bit 0x1, notifies
 * listeners of id 7 and requests a rebind. executeBindings then reads the value once, unboxes it
 * with null treated as false, and updates both views together. The fields it fills belong to
 * ItemCardListBinding, the class it extends.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public class CardSwitchItemBindingImpl extends ItemCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 8 are found by id; slots 1 and 2 are the two bound views and slot 0 is
        // the root, giving the array size 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ct_text, 3);
        sViewsWithIds.put(R.id.tv_site, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.bt_drag, 7);
        sViewsWithIds.put(R.id.view_divider_01, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The bound views and the root lose their tags before the root is tagged with this
        // binding.
        this.cardIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 test, so the first pass sets both the icon and the
                // switch even if checked was never set.
                mDirtyFlags = 0x2L;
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
        // Only id 7 is accepted; a non-Boolean value for it throws ClassCastException at the cast.
        if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Bit 0x1 shares the 0x3 test with the invalidate bit, so any set refreshes both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set made during the pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        boolean checkedUnboxed = false;
        android.graphics.drawable.Drawable cardIconDrawableOnCheckedCardOnCheckedCardOff = null;

        // Example: after setChecked(null) the snapshot is 0x1 and safeUnbox gives false, so the
        // off drawable is loaded and the switch is unchecked; after setChecked(true) the on
        // drawable is loaded and the switch is checked.
        if ((dirtyFlags & 0x3L) != 0) {



                // unbox checked
                checkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x3L) != 0) {
                    if(checkedUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // pick the card icon for the checked state
                cardIconDrawableOnCheckedCardOnCheckedCardOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardIcon.getContext(), checkedUnboxed ? R.drawable.ic_card_on : R.drawable.ic_card_off);
        }
        // The icon and the switch are updated in the same branch, so after a pass the icon always
        // matches the switch state.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardIcon, cardIconDrawableOnCheckedCardOnCheckedCardOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cardSwitch, checkedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
        flag 2 (0x4L): checked is false
        flag 3 (0x8L): checked is true
    flag mapping end*/
}
