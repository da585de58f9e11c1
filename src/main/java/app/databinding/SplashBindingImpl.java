/*
 * Binding for the splash and intro screen that owns its own views plus three included bindings
 * (permission, privacy and key verify) and shares one ObservableField of IntroViewState with all
 * of them. setViewState registers that field in slot 2 and sets bit 0x4. executeBindings then
 * shows rootLayout only while the state is null or intro, and hands the same field to each
 * include's setter so each include decides its own visibility from it. Lifecycle owner,
 * invalidation and the pending check are passed on to the includes, and every executeBindings pass
 * ends by running the includes' bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public class SplashBindingImpl extends IntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 like the bindings array. Slot 0, the root, contains the three includes, placed
        // in slots 2, 3 and 4 with the matching layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_permission", "layout_privacy", "layout_key_verify"},
            new int[]{2, 3, 4},
            new int[]{kr.co.dalrevex.ubioxkey.R.layout.layout_permission,
                kr.co.dalrevex.ubioxkey.R.layout.layout_privacy,
                kr.co.dalrevex.ubioxkey.R.layout.layout_key_verify});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come from these ids; slot 1 has no id entry and is passed first to the
        // superclass.
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.iv_logo, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_splash, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.iv_splash, 7);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.iv_company, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;


    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching onFieldChange: keyInputLayout 0, permissionLayout 1, viewState 2,
        // settingLayout 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (LayoutKeyVerifyBinding) bindings[4]
            , (PermissionBinding) bindings[2]
            , (PrivacyBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.keyInputLayout);
        setContainedBinding(this.permissionLayout);
        setContainedBinding(this.settingLayout);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x10 and invalidates the
        // includes, so the first pass sets rootLayout's visibility and passes the current state
        // down even if setViewState never runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.permissionLayout.setLifecycleOwner(lifecycleOwner);
        this.settingLayout.setLifecycleOwner(lifecycleOwner);
        this.keyInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit and falls inside the 0x14 mask used by executeBindings(). The
                // includes are reset as well.
                mDirtyFlags = 0x10L;
        }
        this.permissionLayout.invalidateAll();
        this.settingLayout.invalidateAll();
        // Each include is marked fully dirty as well, so its own views are recomputed on the next
        // pass.
        this.keyInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, so callers can check this binding alone.
        if (permissionLayout.hasPendingBindings()) {
            return true;
        }
        if (settingLayout.hasPendingBindings()) {
            return true;
        }
        if (keyInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id accepted; it matches the id setViewState passes to
        // notifyPropertyChanged.
        if (18 == variableId) {
            setViewState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable androidx.databinding.ObservableField<IntroViewModel.IntroViewState> ViewState) {
        // Slot 2 and bit 0x4 must agree with case 2 in onFieldChange and onChangeState.
        updateRegistration(2, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        // The rebind requested here also forwards the new field to the three includes, because bit
        // 0x4 is in the 0x14 mask.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeKeyInputLayout((LayoutKeyVerifyBinding) object, fieldId);
        case 1 :
            return onChangePermissionLayout((PermissionBinding) object, fieldId);
        case 2 :
            return onChangeState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) object, fieldId);
        case 3 :
            return onChangeSettingLayout((PrivacyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionLayout(PermissionBinding PermissionLayout, int fieldId) {
        // Bit 0x2 falls outside the 0x14 mask, so this change alone leaves rootLayout and the
        // forwarded state as they are; executeBindingsOn still gives the includes their own pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableField<IntroViewModel.IntroViewState> ViewState, int fieldId) {
        // Field id 0 is what ObservableField.set reports; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyInputLayout(LayoutKeyVerifyBinding KeyInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLayout(PrivacyBinding SettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass are kept
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateViewStateJavaLangObjectNull = false;
        boolean viewStateJavaLangObjectNullViewModelIntroViewStateIntro = false;
        boolean viewStateViewStateVisible = true;
        int viewStateViewStateJavaLangObjectNullVISIBLEGONE = 0;
        IntroViewModel.IntroViewState viewStateViewStateJavaLangObjectNull2 = null;
        androidx.databinding.ObservableField<IntroViewModel.IntroViewState> viewState = this.viewState;

        if ((dirtyFlags & 0x14L) != 0) {



                // With no field set, the read value stays null and is treated like intro, so
                // rootLayout stays visible.
                if (viewState != null) {
                    // read viewState.get()
                    viewStateViewStateJavaLangObjectNull2 = viewState.get();
                }


            // read viewState.get() == null
            viewStateViewStateJavaLangObjectNull = viewStateViewStateJavaLangObjectNull2 == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(viewStateViewStateJavaLangObjectNull) {
                        // Bit 0x80, set when the state is not null, gates the comparison with
                        // intro below; 0x100 marks the null case.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

            // read viewState.get() == intro, only needed when the state is not null
            viewStateJavaLangObjectNullViewModelIntroViewStateIntro = (dirtyFlags & 0x80L) != 0
                    && viewStateViewStateJavaLangObjectNull2 == IntroViewModel.IntroViewState.intro;

            // Example: null gives visible without a comparison; intro gives visible; permission,
            // privacy or terms gives GONE.
            if ((dirtyFlags & 0x14L) != 0) {

                // read viewState.get() == null ? true : viewState.get() == intro
                viewStateViewStateVisible = ((viewStateViewStateJavaLangObjectNull) ? (true) : (viewStateJavaLangObjectNullViewModelIntroViewStateIntro));
            if((dirtyFlags & 0x14L) != 0) {
                if(viewStateViewStateVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewState.get() == null || viewState.get() == intro ? VISIBLE : GONE
                viewStateViewStateJavaLangObjectNullVISIBLEGONE = ((viewStateViewStateVisible) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rootLayout.setVisibility(viewStateViewStateJavaLangObjectNullVISIBLEGONE);
            // All three includes receive the same ObservableField object, so a later set() on it
            // reaches the permission and privacy bindings through the listeners their setters
            // register.
            this.keyInputLayout.setIntroState(viewState);
            this.permissionLayout.setViewState(viewState);
            this.settingLayout.setIntroState(viewState);
        }
        // Runs after the setters above so each include can apply the state it was just handed in
        // this same pass; these calls happen on every pass, whatever bits were dirty.
        ViewDataBinding.executeBindingsOn(permissionLayout);
        ViewDataBinding.executeBindingsOn(settingLayout);
        ViewDataBinding.executeBindingsOn(keyInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
