/*
 * Concrete binding for activity_howtouse with no variables and no observables: it only maps the
 * layout's views into the fields of HowToUseBinding. Construction scans the root hierarchy once
 * through ViewDataBinding.mapBindings, which fills a 35-slot array using the id table built in the
 * static block. The private constructor then casts each slot into the matching superclass
 * parameter. The dirty-flag, variable and field-change overrides satisfy the ViewDataBinding
 * contract but update no views, so a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;

public class HowToUseBindingImpl extends HowToUseBinding  {

    /**
     * No included layouts, so mapBindings resolves every slot from this hierarchy alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take
        // slots 1 to 34 and the array needs 35 entries. Moving an id to another slot requires the
        // same change in the cast list of the private constructor; for example, tv_sub_01 lands in
        // slot 6, which becomes tvSub1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tv_sub_01, 6);
        sViewsWithIds.put(R.id.ct_guide_using, 7);
        sViewsWithIds.put(R.id.tv_using_nfc, 8);
        sViewsWithIds.put(R.id.tv_using_nfc_detail, 9);
        sViewsWithIds.put(R.id.ct_setting_nfc, 10);
        sViewsWithIds.put(R.id.ct_ic_01, 11);
        sViewsWithIds.put(R.id.iv_ic_01, 12);
        sViewsWithIds.put(R.id.tv_ic_01, 13);
        sViewsWithIds.put(R.id.ct_ic_02, 14);
        sViewsWithIds.put(R.id.iv_ic_02, 15);
        sViewsWithIds.put(R.id.tv_ic_02, 16);
        sViewsWithIds.put(R.id.ct_ic_03, 17);
        sViewsWithIds.put(R.id.iv_ic_03, 18);
        sViewsWithIds.put(R.id.tv_ic_03, 19);
        sViewsWithIds.put(R.id.ct_ic_04, 20);
        sViewsWithIds.put(R.id.iv_ic_04, 21);
        sViewsWithIds.put(R.id.tv_ic_04, 22);
        sViewsWithIds.put(R.id.ct_nfc_gif, 23);
        sViewsWithIds.put(R.id.iv_nfc_gif, 24);
        sViewsWithIds.put(R.id.tv_sub_02, 25);
        sViewsWithIds.put(R.id.ct_guide_permission, 26);
        sViewsWithIds.put(R.id.ct_permission_camera, 27);
        sViewsWithIds.put(R.id.iv_permission_camera, 28);
        sViewsWithIds.put(R.id.tv_permission_camera, 29);
        sViewsWithIds.put(R.id.tv_permission_camera_detail, 30);
        sViewsWithIds.put(R.id.ct_permission_location, 31);
        sViewsWithIds.put(R.id.iv_permission_location, 32);
        sViewsWithIds.put(R.id.tv_permission_location, 33);
        sViewsWithIds.put(R.id.tv_permission_location_detail, 34);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; this binding has no variables to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. requestRebind then schedules
            // executeBindings, which clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so nothing is registered and every
        // case reports no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only resets the flags, under the same
        // lock that hasPendingBindings reads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public HowToUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count: the root plus the 34 ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Each argument casts the slot whose id belongs to the superclass
        // parameter at that position; for example, bindings[26] is ct_guide_permission and becomes
        // ctGuidePermissionLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[32]
            , (ScrollView) bindings[5]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[4]
            );
        this.rootLayout = bindings[0]!=null?(ConstraintLayout) bindings[0]:null;
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it later from the view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

}
