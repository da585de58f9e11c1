/*
 * Concrete binding for activity_main_addon that finds the layout's views by id, collects them into
 * an array and hands them to MainAddonBinding. Its dirty-flag cycle has no expressions to
 * evaluate. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MainAddonBindingImpl extends MainAddonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.bt_option goes to
        // slot 7, which the constructor casts to AppCompatButton and passes as optionButton. Slot
        // 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_site, 2);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_site, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.scrollView, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.radio_group, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.guide_line_bottom, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.bt_option, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public MainAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root in slot 0 plus the seven ids mapped above; there are no
        // included layouts, so sIncludes stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then records this binding
        // on the root view, where DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags, so a binding is pending until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. hasPendingBindings reports pending until executeBindings() clears it.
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
        // Returns true for any variableId and stores nothing, since executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
