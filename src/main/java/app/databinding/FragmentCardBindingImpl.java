/*
 * Concrete binding for fragment_card that observes one ObservableField of CardIssueState and
 * derives two visibilities from it. The not-issued panel shows only for the not-issued state, and
 * the card web view shows only for the issued state. The setter and the change callback set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and
 * clears the mask, reads the state once, and applies both visibilities together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.CardFragViewModel;

public class FragmentCardBindingImpl extends FragmentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by view id; slots 0 to 2 (content root, web view, not-issued
        // panel) are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_down, 3);
        sViewsWithIds.put(R.id.tv_ic_down, 4);
        sViewsWithIds.put(R.id.tv_ic_down_desc, 5);
    }

    public FragmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the issue state at slot 0.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardWebView.setTag(null);
        this.contentLayout.setTag(null);
        this.notIssuedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardIssueState
        flag 1 (0x2L): null
        flag 2 (0x4L): cardIssueState.get() != CardFragViewModel.CardIssueState.issue_status_issued
        flag 3 (0x8L): cardIssueState.get() == CardFragViewModel.CardIssueState.issue_status_issued
        flag 4 (0x10L): cardIssueState.get() != CardFragViewModel.CardIssueState.issue_status_not_issued
        flag 5 (0x20L): cardIssueState.get() == CardFragViewModel.CardIssueState.issue_status_not_issued
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so both visibilities
                // are recomputed on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id setCardIssueState passes to notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setCardIssueState((ObservableField<CardFragViewModel.CardIssueState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardIssueState(@Nullable ObservableField<CardFragViewModel.CardIssueState> CardIssueState) {
        // Registers the listener under local field 0, replacing any earlier field; null removes
        // it.
        updateRegistration(0, CardIssueState);
        this.cardIssueState = CardIssueState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardIssueState((ObservableField<CardFragViewModel.CardIssueState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardIssueState(ObservableField<CardFragViewModel.CardIssueState> CardIssueState, int fieldId) {
        // Only the whole-value notification (fieldId 0) from set() marks the state dirty.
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
        // Takes and zeroes the mask under the lock, so changes made during this pass queue another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CardFragViewModel.CardIssueState> cardIssueState = this.cardIssueState;
        CardFragViewModel.CardIssueState cardIssueStateGet = null;
        // 0x3 covers the state bit and the invalidate bit; after construction only bits 0x1 and
        // 0x2 are ever set in mDirtyFlags.
        long stateDirtyFlags = dirtyFlags & 0x3L;
        // Starts as View.VISIBLE (0) and is switched to GONE below unless the state is issued.
        int cardWebViewVisibility = 0;
        int notIssuedLayoutVisibility;

        if (stateDirtyFlags != 0) {
            if (cardIssueState != null) {
                // read cardIssueState.get()
                cardIssueStateGet = cardIssueState.get();
            }
            // Enum constants are compared by reference, so a null field or a null value matches
            // neither state.
            boolean cardIssueStateNotIssued = cardIssueStateGet == CardFragViewModel.CardIssueState.issue_status_not_issued;
            boolean cardIssueStateIssued = cardIssueStateGet == CardFragViewModel.CardIssueState.issue_status_issued;
            if (stateDirtyFlags != 0) {
                dirtyFlags |= cardIssueStateNotIssued ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardIssueStateIssued ? 0x8L : 0x4L;
            }
            // Worked cases: issued gives the web view VISIBLE and the panel GONE; not issued gives
            // the web view GONE and the panel VISIBLE; null or any other value hides both.
            notIssuedLayoutVisibility = cardIssueStateNotIssued ? View.VISIBLE : View.GONE;
            if (!cardIssueStateIssued) {
                cardWebViewVisibility = View.GONE;
            }
        }
        else {
            // This value is never applied, because the write below tests the same 0x3 mask that
            // led here.
            notIssuedLayoutVisibility = 0;
        }
        // Both visibilities are set together, so the two views always reflect the same state
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardWebView.setVisibility(cardWebViewVisibility);
            this.notIssuedLayout.setVisibility(notIssuedLayoutVisibility);
        }
    }
}
