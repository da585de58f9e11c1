/*
 * Concrete binding for the terms and privacy screen: it locates the layout's seven views into a
 * seven-slot array and hands them to the base class, then keeps only dirty-flag bookkeeping. No
 * variables or observables exist, so setters, field changes and binding passes change no view; a
 * rebind just clears the flags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityTermsPrivacyBindingImpl extends ActivityTermsPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.toolbar, 1);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_label, 2);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.view_divider, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_content, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.webview, 6);
    }

    public ActivityTermsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 7 slots, matching the six ids above plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTermsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Only the root sits outside the id map, so only its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only executeBindings() clears this bit; no expression reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only a fresh invalidateAll leaves a nonzero value here, since nothing else sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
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
        // There are no bound expressions, so a pass only clears the flags and hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
