package app.databinding;

import android.view.View;

public class ActivityTermsPrivacyBindingImpl extends ActivityTermsPrivacyBinding {

    @e.b.k0
    private static final androidx.databinding.ViewDataBinding.j_2 sIncludes;
    @e.b.k0
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 6. Slot 0 is the root, passed as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.toolbar, 1);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_label, 2);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.view_divider, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_content, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.webview, 6);
    }

    public ActivityTermsPrivacyBindingImpl(@e.b.k0 e.l.k_2 bindingComponent, @e.b.j0 View root) {
        // 7 is the array size and covers slots 0 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.n0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTermsPrivacyBindingImpl(e.l.k_2 bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so p0 always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        this.rootLayout.setTag(null);
        O0(root);
        i0();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void i0() {
        synchronized(this) {
                // Only s() clears this bit; no expression reads it.
                mDirtyFlags = 0x1L;
        }
        C0();
    }

    @Override
    public boolean f0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean h1(int variableId, @e.b.k0 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * @return true if the data / observable changed.
     */
    @Override
    public boolean p0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        // There are no bound expressions, so a pass only clears the flags and f0 reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
