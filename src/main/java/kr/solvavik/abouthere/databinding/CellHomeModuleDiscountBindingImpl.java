/*
 * Pushes a Discount item's discount list into the RecyclerView through RecyclerViewBaKt.setItems,
 * using mDirtyFlags to record what changed. setItem sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each then requests a rebind. executeBindings takes a snapshot of the flags and clears them
 * under the lock, then updates the list if either bit was set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeModuleDiscountBindingImpl extends CellHomeModuleDiscountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at the start, so hasPendingBindings reports work before anything is bound;
     * the constructor's invalidateAll then narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellHomeModuleDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root RecyclerView, into the array that the
        // three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that runs during this pass sets a fresh bit
            // and gets another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.util.List androidxDatabindingViewDataBindingSafeUnboxItemDiscounts = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Discount item = mItem;

        // Mask 0x3 covers both the item bit and the invalidateAll bit. A null item leaves the list
        // value null, and that null is still passed to setItems.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.discounts
                androidxDatabindingViewDataBindingSafeUnboxItemDiscounts = item.getDiscounts();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvDiscount, androidxDatabindingViewDataBindingSafeUnboxItemDiscounts);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, because 0x2 alone already
                // forces the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Discount Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of "item"
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Discount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CellHomeModuleDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
