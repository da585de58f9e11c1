package app.databinding;

import android.view.View;

public class AppbarTopBindingImpl extends AppbarTopBinding {

    @e.b.k0
    private static final androidx.databinding.ViewDataBinding.j_2 sIncludes;
    @e.b.k0
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_title is looked up by id, into slot 1; slot 0 is the root.
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 1);
    }
    // views
    @e.b.j0
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public AppbarTopBindingImpl(@e.b.k0 e.l.k_2 bindingComponent, @e.b.j0 View root) {
        // 2 is the array size for slots 0 and 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.n0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppbarTopBindingImpl(e.l.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The layout root must be a Toolbar or this cast fails.
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        O0(root);
        i0();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void i0() {
        synchronized(this) {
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
        // Nothing is bound, so a pass only clears the flags and f0 reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
