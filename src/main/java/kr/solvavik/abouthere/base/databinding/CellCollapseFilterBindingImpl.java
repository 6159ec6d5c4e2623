/*
 * Builds the collapsed filter bar binding by finding its six views in one mapBindings pass, then
 * keeps only dirty-flag bookkeeping because the layout binds no variables. viewIdIndices assigns
 * slots 1 to 5 by view id, and slot 0 holds the ConstraintLayout root. The constructor passes the
 * slots to the superclass in the order that class declares its fields, not in slot order.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings just resets
 * dirtyFlags.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public class CellCollapseFilterBindingImpl extends CellCollapseFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    static {
        includedLayouts = null;
        // Maps view ids to slots of the bindings array; for example btn_filter lands in slot 3,
        // which the constructor passes as the first button argument.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.view_background, 1);
        viewIdIndices.put(R.id.ll_collapsed_filter, 2);
        viewIdIndices.put(R.id.btn_filter, 3);
        viewIdIndices.put(R.id.btn_taste, 4);
        viewIdIndices.put(R.id.btn_sort, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings sets the value to zero.
     */
    public long dirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        @Nullable final Object variable,
        final int variableId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

        public CellCollapseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndices));
    }
    public CellCollapseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[3]
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[5]
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0x0L;
        }
    }

}
