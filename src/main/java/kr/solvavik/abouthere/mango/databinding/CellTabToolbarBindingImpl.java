/*
 * Concrete binding for cell_tab_toolbar that locates its seven views and tracks one dirty bit. Six
 * of the views are found by their ids through a static id-to-slot map. The collapsing layout is
 * found as the tagged root. The layout has no bound expressions, so executeBindings only clears
 * the flags.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

public class CellTabToolbarBindingImpl extends CellTabToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 6 in the bindings array. mapBindings uses it to
        // find views that have an id but no binding tag. Slot 0 is left for the root collapsing
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tab_category, 6);
    }
    public long mDirtyFlags = -1L;

    public CellTabToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 7 covers the root plus the six views in the id map.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public CellTabToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example: R.id.tv_title is mapped to 5, so bindings[5] becomes tvTitle. Slot 0 becomes
        // viewCollapse.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (kr.solvavik.abouthere.common.ui.tab.UnderlineTab) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Only the root collapsing layout has its tag cleared. The other six views were found by
        // id.
        this.viewCollapse.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this layout uses.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _oldVal, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
