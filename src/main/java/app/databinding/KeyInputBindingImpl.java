/*
 * Binds the key-entry layout to four observable fields: a loading flag, the key text, the intro
 * screen state and an enabled flag. The message, intro and enabled setters each register their
 * observable under a local field id, mark a dirty bit and request a rebind. Later value changes
 * arrive in onFieldChange, which routes by that id to a handler that sets the same bit.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match:
 * the key text, the key container's visibility, the confirm button's enabled state and, on a full
 * refresh, the text watcher that feeds edits back into the key-text observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.IntroViewModel;

public class KeyInputBindingImpl extends LayoutKeyVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots 3 to 9. Slots 0 to 2 hold the views found through
        // binding tags, which the constructor clears. The constructor casts slots by these
        // numbers, so the two must be changed together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ct_content, 6);
        sViewsWithIds.put(R.id.tv_key_desc, 7);
        sViewsWithIds.put(R.id.iv_info, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
    }
    /**
     * Bit layout: 1 loadingState, 2 messageState, 4 introState, 8 enabledState, 16 full refresh.
     * Starting at -1 sets every bit, so the first executeBindings updates all views.
     */
    private long dirtyFlags = -1L;
    // Writes the edited key text back into messageState (two-way binding)
    private InverseBindingListener keyTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When no messageState is bound, the edit is dropped. Setting the observable fires
            // onChangeMessageState, which marks bit 2 and so schedules a setText with the text
            // just read.
            @Nullable
            String newValue = TextViewBindingAdapter.getTextString(keyInput);
            ObservableField<String> messageState = KeyInputBindingImpl.this.messageState;
            if (messageState != null) {
                messageState.set(newValue);
            }
        }
    };
    /**
     * Each handler reacts only to fieldId 0, the whole-value change an ObservableField reports on
     * set. It sets its bit and returns true so a rebind is requested; any other fieldId returns
     * false.
     */
    private boolean onChangeLoadingState(ObservableField<Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageState(ObservableField<String> messageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroState(ObservableField<IntroViewModel.IntroViewState> introState, int id)
    {
        if (id == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableField<Boolean> enabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoadingState(@Nullable ObservableField<Boolean> loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public void setMessageState(@Nullable ObservableField<String> messageState) {
        // Registering under local id 1 replaces the listener on any previously bound observable,
        // so later set calls on the new one reach case 1 of onFieldChange.
        updateRegistration(1, messageState);
        this.messageState = messageState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies listeners of this binding using the same id that setVariable uses for the
        // message variable, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIntroState(@Nullable ObservableField<IntroViewModel.IntroViewState> introState) {
        updateRegistration(2, introState);
        this.introState = introState;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(@Nullable ObservableField<Boolean> enabledState) {
        updateRegistration(3, enabledState);
        this.enabledState = enabledState;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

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
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter. The cast throws ClassCastException if
        // the value is not an ObservableField. Unknown ids return false and change nothing.
        if (10 == variableId) {
            setLoadingState((ObservableField<Boolean>) variable);
        }
        else if (13 == variableId) {
            setMessageState((ObservableField<String>) variable);
        }
        else if (18 == variableId) {
            setIntroState((ObservableField<IntroViewModel.IntroViewState>) variable);
        } else if (8 == variableId) {
            setEnabledState((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 16, which every mask in executeBindings includes, so
            // all views are recomputed. Any other pending bits are overwritten, which is harmless
            // because the full refresh covers them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the setters pass to updateRegistration: 1 message, 2 intro, 3
        // enabled, with 0 belonging to loadingState. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeMessageState((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIntroState((ObservableField<IntroViewModel.IntroViewState>) object, fieldId);
            case 3 :
                return onChangeEnabledState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the fields once into locals so every block in this pass sees the same observables.
        ObservableField<String> messageState = this.messageState;
        ObservableField<IntroViewModel.IntroViewState> introState = this.introState;
        ObservableField<Boolean> enabledState = this.enabledState;
        int keyContainerVisibility = 0;
        String translatedText = null;
        boolean enabledStateSafe = false;
        // Mask 18 is bit 2 or bit 16: the key text is recomputed when messageState changed or on a
        // full refresh. A null observable yields null text.
        if ((dirtyFlags & 18) != 0) {
            if (messageState != null) {
                translatedText = messageState.get();
            }
        }

        // Mask 20 is bit 4 or bit 16. The container stays visible (0) only in the keyVerify state;
        // a null observable or any other state gives GONE. Example: after invalidateAll with no
        // introState set, viewState is null, so the container is hidden.
        if ((dirtyFlags & 20) != 0) {


            IntroViewModel.IntroViewState viewState = null;
            if(introState != null) {
                viewState = introState.get();
            }

            boolean privacyState = (viewState == IntroViewModel.IntroViewState.keyVerify);
            if ((dirtyFlags & 20) != 0) {
                if (privacyState) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if(!privacyState) {
                keyContainerVisibility = View.GONE;
            }
        }
        // Mask 24 is bit 8 or bit 16. safeUnbox turns a null Boolean into false, and a missing
        // observable leaves the default false, so the button stays disabled until enabledState
        // holds true.
        if((dirtyFlags & 24)!=0) {


            if (enabledState != null) {
                enabledStateSafe = ViewDataBinding.safeUnbox(enabledState.get());

            }
        }
        if ((dirtyFlags & 24) != 0) {
            @Nullable AppCompatButton impl_confirmButtonView = this.confirmButton;

            impl_confirmButtonView.setEnabled(enabledStateSafe);
        }
        if ((dirtyFlags & 20) != 0) {
            this.keyContainer.setVisibility(keyContainerVisibility);
        }
        // Example: after setMessageState the bits are 2. 2 & 18 is nonzero, while 2 & 20, 2 & 24
        // and 2 & 16 are zero, so only the text is rewritten.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(keyInput, translatedText);
        }
        // The watcher is installed only on a full refresh, that is, the first pass after
        // construction and any pass after invalidateAll, so it is not re-added on each text
        // change.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(keyInput, null, null, null, keyTextCallback);
        }
    }

    public KeyInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slots 0 to 2 for the tagged views and slots 3 to 9 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KeyInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local observable fields, matching the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding tags on these views now that they are mapped into fields.
        this.confirmButton.setTag(null);
        this.keyContainer.setTag(null);
        this.keyInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
