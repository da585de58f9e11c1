/*
 * Concrete binding for activity_app_info: it finds the layout's views once, listens to the three
 * ObservableField values, and writes them into the action button and the two version labels. A bit
 * mask, mDirtyFlags, is shared by the setters, the change callbacks and executeBindings, and every
 * method here touches it only inside synchronized(this). Setters and change callbacks only set
 * bits and request a rebind. executeBindings later snapshots and clears the mask and refreshes
 * just the views whose bits are set. invalidateAll, run at the end of construction, forces the
 * first full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dalrevex.ubioxkey.R;

public class ActivityAppInfoBindingImpl extends ActivityAppInfoBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are missing because
        // they hold the root layout, the two version labels and the action button, which
        // mapBindings finds through their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.ct_howto_use, 9);
        sViewsWithIds.put(R.id.tv_howto_use, 10);
        sViewsWithIds.put(R.id.iv_howto_use, 11);
        sViewsWithIds.put(R.id.view_divider_01, 12);
        sViewsWithIds.put(R.id.ct_terms, 13);
        sViewsWithIds.put(R.id.tv_terms, 14);
        sViewsWithIds.put(R.id.iv_terms, 15);
        sViewsWithIds.put(R.id.view_divider_02, 16);
        sViewsWithIds.put(R.id.ct_version, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.view_divider03, 20);
        sViewsWithIds.put(R.id.ct_cs, 21);
        sViewsWithIds.put(R.id.tv_cs, 22);
        sViewsWithIds.put(R.id.tv_company, 23);
        sViewsWithIds.put(R.id.bt_privacy, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index (24) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 buttonEnabled, 1 currentVersion and 2 latestVersion, the same
        // ids used in updateRegistration and onFieldChange. The casts follow the parent
        // constructor's parameter order, not slot order; for example slot 1 is currentVersionText
        // and slot 3 is actionButton.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags do not stay on
        // the views.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.currentVersionText.setTag(null);
        this.latestVersionText.setTag(null);
        // Marks the root view so that a later bind call on it can find this binding again.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones mask with the single invalidate
        // bit.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonEnabled
        flag 1 (0x2L): currentVersion
        flag 2 (0x4L): latestVersion
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this one bit
                // refreshes the button and both labels.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps numeric variable ids to the typed setters; 11, 5 and 14 are the same ids the
        // setters pass to notifyPropertyChanged. An unknown id returns false and changes nothing,
        // and a value that is not an ObservableField fails at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setButtonEnabled((ObservableField<Boolean>) variable);
        }
        else if (5 == variableId) {
            setCurrentVersion((ObservableField<String>) variable);
        }
        else if (14 == variableId) {
            setLatestVersion((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentVersion(@Nullable ObservableField<String> CurrentVersion) {
        // Moves the listener for local field 1 from any earlier ObservableField to this one, so
        // only the current field's set() marks currentVersion dirty; null just drops the old
        // listener.
        updateRegistration(1, CurrentVersion);
        this.currentVersion = CurrentVersion;
        synchronized(this) {
            // Bit 0x2 selects the currentVersion block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told first; the label itself is only updated later by
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(@Nullable ObservableField<Boolean> ButtonEnabled) {
        // Local field 0; bit 0x1 later enables or disables actionButton.
        updateRegistration(0, ButtonEnabled);
        this.buttonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLatestVersion(@Nullable ObservableField<String> LatestVersion) {
        // Local field 2 with bit 0x4; setting only this leaves mask 0x4, which matches 0xc alone,
        // so only latestVersionText is rewritten.
        updateRegistration(2, LatestVersion);
        this.latestVersion = LatestVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case reaches the handler
        // for that field; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCurrentVersion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLatestVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonEnabled(ObservableField<Boolean> ButtonEnabled, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; only it marks
        // the flag, and returning true lets the base class schedule a rebind. The two handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentVersion(ObservableField<String> CurrentVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLatestVersion(ObservableField<String> LatestVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonEnabledGet = null;
        boolean safeUnboxButtonEnabledGet = false;
        java.lang.String currentVersionGetStringApp_info_current_version_currentVersionGet = null;
        // Each observable is read into a local once, so all checks below use the same reference.
        ObservableField<Boolean> buttonEnabled = this.buttonEnabled;
        ObservableField<String> currentVersion = this.currentVersion;
        java.lang.String currentVersionGet = null;
        ObservableField<String> latestVersion = this.latestVersion;
        java.lang.String latestVersionGetStringApp_info_latest_version_latestVersionGet = null;
        java.lang.String latestVersionGet = null;

        // 0x9 means the buttonEnabled bit or the invalidate bit. A null field or a null value
        // leaves null here, and safeUnbox turns it into false, so the button ends up disabled.
        if ((dirtyFlags & 0x9L) != 0) {



            if (buttonEnabled != null) {
                // read buttonEnabled.get()
                buttonEnabledGet = buttonEnabled.get();
            }
            safeUnboxButtonEnabledGet = ViewDataBinding.safeUnbox(buttonEnabledGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null field, currentVersionGet stays null, and null is passed as the
                // format argument of app_info_current_version.
                if (currentVersion != null) {
                    // read currentVersion.get()
                    currentVersionGet = currentVersion.get();
                }


                // read @string/app_info_current_version
                currentVersionGetStringApp_info_current_version_currentVersionGet = currentVersionText.getResources().getString(R.string.app_info_current_version, currentVersionGet);
        }
        // Same pattern for the latest version, with mask 0xc (latestVersion bit 0x4 or invalidate
        // bit 0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (latestVersion != null) {
                    // read latestVersion.get()
                    latestVersionGet = latestVersion.get();
                }


                // read @string/app_info_latest_version
                latestVersionGetStringApp_info_latest_version_latestVersionGet = latestVersionText.getResources().getString(R.string.app_info_latest_version, latestVersionGet);
        }
        // Views are written only after all values are computed, each under the same mask as its
        // read; a mask of 0x1, for example, touches only the button.
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setEnabled(safeUnboxButtonEnabledGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.currentVersionText, currentVersionGetStringApp_info_current_version_currentVersionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.latestVersionText, latestVersionGetStringApp_info_latest_version_latestVersionGet);
        }
    }
}
