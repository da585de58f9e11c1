/*
 * Concrete main-screen binding: it maps the layout's views into a 22-slot array and passes them to
 * the base class. It keeps the card number text, and the visibility of the empty-card container,
 * tab layout and pager, in step with two observables. Setters and observable callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose mask matched. cardInfo is stored and
 * returned but plays no part in binding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import kr.co.dalrevex.ubioxkey.viewmodel.MainViewModel;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the 22-entry bindings array, slots 6 to 21. Slots 0
        // to 5 are absent here, and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_content, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_appbar, 7);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ibt_app_info, 8);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 9);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_issue_card_count, 10);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_not_issued, 11);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_bottom, 12);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_cardlist, 13);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.btn_cardlist, 14);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_left, 15);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_add, 16);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.view_center, 17);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_center, 18);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_card_deco, 19);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.btn_card_deco, 20);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_right, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 22 slots; sIncludes is null, so no included
        // layouts are expected.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local field slots are 0 for cardNumber and 1 for cardExist, as registered by updateRegistration in
        // the setters and routed in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slots 0 to 5 are the views outside the id map; each tag is cleared once the view is
        // held.
        this.addOnButton.setTag(null);
        this.emptyCardContainer.setTag(null);
        // The root ConstraintLayout is kept in its own field because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardTabLayout.setTag(null);
        this.cardNumberText.setTag(null);
        this.cardViewPager.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 and requests the first pass, so every view gets
        // its starting state.
        invalidateAll();
    }

    /**
     * Bits are 0x1 for cardNumber, 0x2 for cardExist and 0x8 for a full refresh from invalidateAll. The masks
     * 0x9 and 0xa each pair a field bit with 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone is enough because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter call, an observable change or invalidateAll has happened
            // since the last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged: 4 for cardNumber and 2 for
        // cardExist; 3 selects cardInfo.
        if (4 == variableId) {
            setCardNumber((androidx.databinding.ObservableField<String>) variable);
        }
        else if (3 == variableId) {
            setCardInfo((CardInfoData) variable);
        }
        else if (2 == variableId) {
            setCardExist((androidx.databinding.ObservableField<MainViewModel.MainCardExist>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardNumber(@Nullable androidx.databinding.ObservableField<String> CardNumber) {
        // Registers the new observable in local slot 0, the slot that onFieldChange routes to
        // onChangeCardNumber.
        updateRegistration(0, CardNumber);
        // Assigned after re-registration, so the slot already watches the new observable by the
        // time the field changes.
        this.cardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding under the same id 4 that setVariable
        // uses.
        notifyPropertyChanged(4);
        // Bits from several setter calls made before a pass runs are ORed together and handled in
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells ViewDataBinding that the observable in that slot changed; unknown
        // slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCardExist((androidx.databinding.ObservableField<MainViewModel.MainCardExist>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardNumber(androidx.databinding.ObservableField<String> CardNumber, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardExist(androidx.databinding.ObservableField<MainViewModel.MainCardExist> CardExist, int fieldId) {
        // Same rule as for cardNumber, marking 0x2 instead; other field ids leave the flags
        // unchanged and return false.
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
        // Snapshot and clear under the lock. Bits set by other calls while the views are being
        // updated stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> cardNumber = this.cardNumber;
        androidx.databinding.ObservableField<MainViewModel.MainCardExist> cardExist = this.cardExist;
        MainViewModel.MainCardExist mainCardExist = null;
        // Read only when 0x1 or 0x8 is set and the observable exists. With only 0x2 set, the value
        // stays null and the text is not touched below.
        java.lang.String cardNumberValue = ((dirtyFlags & 0x9L) != 0 && cardNumber != null) ? cardNumber.get() : null;
        // Default used when cardExist is not dirty; only the 0xa block below can change it or
        // apply it.
        int emptyCardVisibility = View.VISIBLE;
        int cardListVisibility;

        // Example: cardExist holding mainNoCard gives hasMainCard false and hasNoCard true, so
        // tabs and pager become INVISIBLE while the empty container stays VISIBLE. mainCardExist
        // gives the reverse. A null observable or null value makes both checks false and hides all
        // three views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (cardExist != null) {
                mainCardExist = cardExist.get();
            }
            // Enum comparison with ==, so a null mainCardExist simply yields false.
            boolean hasMainCard = mainCardExist == MainViewModel.MainCardExist.mainCardExist;
            boolean hasNoCard = mainCardExist == MainViewModel.MainCardExist.mainNoCard;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasMainCard) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasNoCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // tabs and pager show only with a main card, the empty view only without any card
            cardListVisibility = hasMainCard ? View.VISIBLE : View.INVISIBLE;
            if (!hasNoCard) {
                emptyCardVisibility = View.INVISIBLE;
            }
        }
        else {
            // On this path the 0xa block below is skipped, so this value reaches no view.
            cardListVisibility = View.VISIBLE;
        }
            if ((dirtyFlags & 0x8L) != 0) {
                // setTransitionName needs API 21
                if (((androidx.databinding.ViewDataBinding.getBuildSdkInt()) >= (21))) {

                    // Runs only after invalidateAll, not on later field changes, since only
                    // invalidateAll sets 0x8.
                    addOnButton.setTransitionName("addOnButton");
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                this.emptyCardContainer.setVisibility(emptyCardVisibility);
                this.cardTabLayout.setVisibility(cardListVisibility);
                this.cardViewPager.setVisibility(cardListVisibility);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // cardNumberValue is null here when the observable itself is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, cardNumberValue);
            }
    }

    @Override
    public void setCardInfo(@Nullable CardInfoData CardInfo) {
        // Stores only: executeBindings never reads cardInfo, so there is no dirty bit,
        // notification or rebind.
        this.cardInfo = CardInfo;
    }

    @Override
    public void setCardExist(@Nullable androidx.databinding.ObservableField<MainViewModel.MainCardExist> CardExist) {
        // Registers the observable in local slot 1, routed by onFieldChange to onChangeCardExist.
        updateRegistration(1, CardExist);
        this.cardExist = CardExist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same notification id 2 that setVariable maps to cardExist.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
