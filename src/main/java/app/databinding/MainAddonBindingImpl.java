package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No variables and no observed fields; only views are bound.
 */
public class MainAddonBindingImpl extends MainAddonBinding  {

    @e.b.k0
    private static final ViewDataBinding.j_2 sIncludes;
    @e.b.k0
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.ct_site, 2);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.tv_site, 3);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.scrollView, 4);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.radio_group, 5);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.guide_line_bottom, 6);
        sViewsWithIds.put(kr.co.dalrevex.ubioxkey.R.id.bt_option, 7);
    }
    // views
    @e.b.j0
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public MainAddonBindingImpl(@e.b.k0 e.l.k_2 bindingComponent, @e.b.j0 View root) {
        // 8 slots: the root at slot 0 plus the seven id slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.n0(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainAddonBindingImpl(e.l.k_2 bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so p0 has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        O0(root);
        i0();
    }

    @Override
    public void i0() {
        synchronized(this) {
                // 0x1 is the only bit. f0 reports pending until s() clears it.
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
        // Every variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean p0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        // There are no view updates; the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
