/*
 * Concrete binding for the permission screen layout that maps thirteen views into
 * PermissionBinding and ties one observed value, an ObservableField holding an IntroViewState, to
 * the visibility of titleLayout. A caller supplies the field through setViewState, or through
 * setVariable with id 18. That registers a listener in slot 0 and sets dirty bit 0x1. Later set()
 * calls on the field come back through onFieldChange and onChangeState, which set the same bit.
 * executeBindings takes and clears the flags under the lock, then shows titleLayout only when the
 * state equals permission.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public class PermissionBindingImpl extends PermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from these ids; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.toolbar, 1);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_label, 2);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_content, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.scrollView, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_permission_desc, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_desc, 7);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_permission_camera, 8);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.iv_permission_camera, 9);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_permission_camera, 10);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_permission_camera_detail, 11);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.bt_confirm, 12);
    }


    public PermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed view state (see updateRegistration in setViewState and
        // case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.titleLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first executeBindings
        // runs the visibility step even if setViewState is never called; with no state set,
        // titleLayout ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. executeBindings() tests the mask 0x3, so either this bit or the
                // state bit 0x1 refreshes titleLayout.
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
        // 18 is the only variable id accepted, the same id setViewState passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (18 == variableId) {
            // A value that is not an ObservableField fails the cast with ClassCastException; null
            // is accepted and leaves titleLayout hidden on the next pass.
            setViewState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable androidx.databinding.ObservableField<IntroViewModel.IntroViewState> ViewState) {
        // Slot 0 here must match case 0 in onFieldChange, or change callbacks from the state will not set bit
        // 0x1.
        updateRegistration(0, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 18 changed, then schedules executeBindings
        // so titleLayout picks up the new state.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableField<IntroViewModel.IntroViewState> ViewState, int fieldId) {
        // ObservableField.set reports its change with field id 0, and any other id is ignored;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateViewStateSettingVISIBLEViewStatePermissionVISIBLEGONE = 0;

        androidx.databinding.ObservableField<IntroViewModel.IntroViewState> viewState = this.viewState;

        boolean viewStateJavaLangObjectNullViewModelIntroViewStatePermission = false;
        IntroViewModel.IntroViewState viewStateJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no field set, the read value stays null, which never equals permission, so
                // titleLayout is hidden.
                if (viewState != null) {
                    // read viewState.get()
                    viewStateJavaLangObjectNull = viewState.get();
                }


                // read viewState.get() == permission
                viewStateJavaLangObjectNullViewModelIntroViewStatePermission = (viewStateJavaLangObjectNull) == (IntroViewModel.IntroViewState.permission);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateJavaLangObjectNullViewModelIntroViewStatePermission) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewState.get() == permission ? VISIBLE : GONE
                viewStateViewStateSettingVISIBLEViewStatePermissionVISIBLEGONE = ((viewStateJavaLangObjectNullViewModelIntroViewStatePermission) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: state permission gives 0x0, VISIBLE; intro or null gives 0x8, GONE.
            this.titleLayout.setVisibility(viewStateViewStateSettingVISIBLEViewStatePermissionVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
