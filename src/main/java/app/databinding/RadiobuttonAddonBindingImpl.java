/*
 * Concrete binding whose root view is a MaterialRadioButton configured from addOnType.
 * setAddOnType stores the enum, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * reads the action, icon id and label from the enum and applies all three to the button in one
 * pass. Reads and writes of the dirty flags happen under the object lock.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import kr.co.dalrevex.ubioxkey.activity.MainAddOnActivity;

public class RadiobuttonAddonBindingImpl extends RadiobuttonAddonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: the layout has no ids to look up, leaving the root as the only view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView0;

    public RadiobuttonAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RadiobuttonAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the radio button itself. Slot 0 is the only entry, matching the 1 passed to
        // mapBindings.
        this.mboundView0 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests the first rebind, so the button is configured even before
        // setAddOnType runs.
        invalidateAll();
    }

    /**
     * 0x1 is set by setAddOnType and 0x2 by invalidateAll. The mask 0x3 in executeBindings() applies the values when either
     * is set.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone satisfies the 0x3 mask.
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
        // Id 1 is the same id setAddOnType passes to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setAddOnType((MainAddOnActivity.AddOnEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddOnType(@Nullable MainAddOnActivity.AddOnEnum AddOnType) {
        this.addOnType = AddOnType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * @return true if the data / observable changed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call during the rest of the pass leaves a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainAddOnActivity.AddOnEnum addOnType = this.addOnType;
        // These stay 0 when addOnType is null and are applied as 0.
        int addOnTypeAddOnAction = 0;
        int addOnTypeAddOnIconId = 0;
        int addOnTypeAddOnLabel = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (addOnType != null) {
                        // read addOnType.getAddOnAction()
                        addOnTypeAddOnAction = addOnType.getAddOnAction();
                        // read addOnType.getAddOnIconId()
                        addOnTypeAddOnIconId = addOnType.getAddOnIconId();
                        // read addOnType.getAddOnLabel()
                        addOnTypeAddOnLabel = addOnType.getAddOnLabel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.card.binding.RadioButtonBindings.setButtonId(this.mboundView0, addOnTypeAddOnAction);
            // The int overload of setText reads the label as a string resource id.
            this.mboundView0.setText(addOnTypeAddOnLabel);
            app.card.binding.RadioButtonBindings.setButtonIcon(this.mboundView0, addOnTypeAddOnIconId);
        }
    }
}
