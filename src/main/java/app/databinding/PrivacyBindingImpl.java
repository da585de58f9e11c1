/*
 * Concrete binding for layout_privacy that drives three views from two observed fields: introState
 * sets titleView's text and buttonLayout's visibility, and agreeEnabled decides whether
 * primaryButton is enabled. Each setter registers a listener in its own slot and sets its own
 * dirty bit, 0x1 for introState and 0x2 for agreeEnabled, while invalidateAll sets 0x4 for
 * everything. onFieldChange routes later set() calls on the fields to the same bits.
 * executeBindings snapshots the flags and recomputes only the outputs whose mask matches: 0x5 for
 * the title and visibility, 0x6 for the enabled state.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public class PrivacyBindingImpl extends PrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from these ids. Slots 0 to 2 have no id entry; they hold the three
        // views executeBindings writes: buttonLayout as the root, titleView and primaryButton.
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.toolbar, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_label, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_content, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.webview, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_button, 7);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.bt_disagree, 8);
    }


    public PrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, for slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: introState in slot 0 and agreeEnabled in slot 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags of the three written views once they are mapped.
        this.primaryButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which lies in both masks, so the first
        // pass sets title, visibility and enabled state even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts variable ids 18 and 6, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setIntroState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) variable);
        }
        else if (6 == variableId) {
            // A value that is not an ObservableField fails the cast with ClassCastException.
            setAgreeEnabled((androidx.databinding.ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroState(@Nullable androidx.databinding.ObservableField<IntroViewModel.IntroViewState> IntroState) {
        // Slot 0 and bit 0x1 must match case 0 in onFieldChange.
        updateRegistration(0, IntroState);
        this.introState = IntroState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings so the new field's value reaches titleView and buttonLayout.
        super.requestRebind();
    }
    @Override
    public void setAgreeEnabled(@Nullable androidx.databinding.ObservableField<Boolean> AgreeEnabled) {
        // Slot 1 and bit 0x2 must match case 1 in onFieldChange.
        updateRegistration(1, AgreeEnabled);
        this.agreeEnabled = AgreeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings so primaryButton's enabled state follows the new field.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIntroState((androidx.databinding.ObservableField<IntroViewModel.IntroViewState>) object, fieldId);
        case 1 :
            return onChangeAgreeEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroState(androidx.databinding.ObservableField<IntroViewModel.IntroViewState> IntroState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeEnabled(androidx.databinding.ObservableField<Boolean> AgreeEnabled, int fieldId) {
        // Only field id 0, which ObservableField.set uses, marks the flag dirty; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean introStateGetJavaLangObjectNullViewModelIntroViewStateTerms = false;
        boolean introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy = false;
        IntroViewModel.IntroViewState introStateGet2 = null;
        int introStateGetJavaLangObjectNullViewModelIntroViewStateTermsVISIBLEGONE = 0;
        java.lang.String titleViewAndroidStringTitlePrivacyTitleViewAndroidStringTitleTerms = null;
        boolean agreeEnabledGetJavaLangBooleanFalse = false;

        androidx.databinding.ObservableField<IntroViewModel.IntroViewState> introState = this.introState;
        androidx.databinding.ObservableField<Boolean> agreeEnabled = this.agreeEnabled;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no field set, the read state stays null, which matches neither terms nor
                // privacy.
                if (introState != null) {
                    // read introState.get()
                    introStateGet2 = introState.get();
                }


            // read introState.get() == terms
            introStateGetJavaLangObjectNullViewModelIntroViewStateTerms = introStateGet2 == IntroViewModel.IntroViewState.terms;
            if((dirtyFlags & 0x5L) != 0) {
                if(introStateGetJavaLangObjectNullViewModelIntroViewStateTerms) {
                        // Bits 0x10 through 0x40 live only in this local copy; 0x20 records that
                        // the state is not terms, and it gates the privacy comparison below.
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read introState.get() == terms ? R.string.title_terms : R.string.title_privacy
                titleViewAndroidStringTitlePrivacyTitleViewAndroidStringTitleTerms = titleView.getResources().getString(introStateGetJavaLangObjectNullViewModelIntroViewStateTerms ? kr.co.dalrevex.ubioxkey.R.string.title_terms : kr.co.dalrevex.ubioxkey.R.string.title_privacy);
        }

            // Runs when agreeEnabled changed or everything is dirty; safeUnbox turns a null field
            // or a null value into false.
            if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(agreeEnabled.get())
                agreeEnabledGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(agreeEnabled != null ? agreeEnabled.get() : null);
        }

            // read introState.get() == privacy, only needed when the state is not terms
            introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy = (dirtyFlags & 0x20L) != 0
                    && introStateGet2 == IntroViewModel.IntroViewState.privacy;

            // Example: state terms gives true without a privacy comparison; state privacy has bit
            // 0x20 set and compares true; any other state, or null, gives false.
            if ((dirtyFlags & 0x5L) != 0) {

                // read introState.get() == terms ? true : introState.get() == privacy
                introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy = ((introStateGetJavaLangObjectNullViewModelIntroViewStateTerms) ? (true) : (introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy));
                if((dirtyFlags & 0x5L) != 0) {
                    if(introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read introState.get() == terms || introState.get() == privacy ? VISIBLE : GONE
                introStateGetJavaLangObjectNullViewModelIntroViewStateTermsVISIBLEGONE = ((introStateGetJavaLangObjectNullViewModelIntroViewStatePrivacy) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Disabled unless agreeEnabled holds true.
            this.primaryButton.setEnabled(agreeEnabledGetJavaLangBooleanFalse);
        }
        // Title and visibility are written only on an introState change or a full invalidation; an
        // agreeEnabled change alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonLayout.setVisibility(introStateGetJavaLangObjectNullViewModelIntroViewStateTermsVISIBLEGONE);
            // The title uses R.string.title_terms only for terms; every other state, null
            // included, gets R.string.title_privacy, looked up through titleView's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTitlePrivacyTitleViewAndroidStringTitleTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
