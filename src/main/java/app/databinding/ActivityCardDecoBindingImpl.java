/*
 * Implements the card-design binding. It maps the inflated layout's views into the base-class
 * fields and tracks which inputs changed in a bit mask. Those changes are applied to the views
 * when executeBindings runs. Setting cardDesign or label marks a bit, notifies property listeners
 * and requests a rebind. A pending pass then enables actionButton only when cardDesign is non-null
 * and copies label into labelText. Every read and write of the mask happens under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

public class ActivityCardDecoBindingImpl extends ActivityCardDecoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings; slots 1 and 2 have no
        // entry here, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ct_content, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCardDecoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot array size: the root plus the eight views passed to the base constructor,
        // indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCardDecoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags on the two bound views and the root are cleared before the root is tagged with this
        // binding; invalidateAll then forces the first full pass.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, keeping only the invalidate bit 0x8; both branch
                // tests in executeBindings include it, so the next pass refreshes the button and
                // the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter that marks a bit, or from invalidateAll, until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unlisted ids return false so the caller knows no field here took the value; a value of
        // the wrong type for a listed id throws ClassCastException at the cast.
        if (16 == variableId) {
            setCardDesign((CardDesignInfo) variable);
        }
        else if (17 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            // Bit 0x2 alone limits the next pass to the label branch unless another bit is also
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // the title is stored only; it triggers no rebind
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
    }

    @Override
    public void setCardDesign(@Nullable CardDesignInfo cardDesign) {
        this.cardDesign = cardDesign;
        synchronized(this) {
            // Bit 0x1 shares the 0x9 test with the invalidate bit, so this set refreshes only the
            // button's enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change inside a value ever triggers a rebind
        // here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during the pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDesignInfo cardDesign = this.cardDesign;
        java.lang.String label = this.label;
        boolean cardDesignNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardDesignNull = false;

        // Example: after setCardDesign(null) alone the snapshot is 0x1; 0x1 & 0x9 is nonzero, so
        // cardDesignNull is true and the button gets disabled, while 0x1 & 0xa is zero and
        // labelText is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // read cardDesign == null
                cardDesignNull = (cardDesign) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(cardDesignNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !(cardDesign == null)
                androidxDatabindingViewDataBindingSafeUnboxCardDesignNull = !cardDesignNull;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCardDesignNull);
        }
        // Runs when the label bit 0x2 or the invalidate bit 0x8 is in the snapshot.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDesign
        flag 1 (0x2L): label
        flag 3 (0x8L): null
        flag 4 (0x10L): cardDesign is not null
        flag 5 (0x20L): cardDesign is null
    flag mapping end*/
}
