/*
 * Concrete binding that copies a CategoryMenu's column count and category list onto rvCategories.
 * Two dirty bits are used: 0x1 means the item changed and 0x2 means a full invalidation.
 * executeBindings checks them with mask 0x3, so either bit pushes fresh values. The cycle runs
 * setItem or invalidateAll, then requestRebind, then executeBindings, which takes and clears the
 * flags under the lock.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeComponentCategoryMenuBindingImpl extends CellHomeComponentCategoryMenuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table is needed because the only view is the root, which mapBindings finds by its tag
        // and puts into slot 0.
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so the binding is pending from creation.
     */
    public long mDirtyFlags = -1L;

    public CellHomeComponentCategoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeComponentCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag used to locate the root so that setRootTag can attach this binding to it.
        this.rvCategories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh, kept apart from 0x1, which setItem ORs in.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 maps to setItem, and the value is cast to CategoryMenu, so a value
        // of another type throws ClassCastException. Other ids return false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.CategoryMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.CategoryMenu Item) {
        // The field is written before the flag is set, so the later executeBindings reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 44 changed; the views are updated later
        // by executeBindings, not inside this call.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the rest of this method sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.CategoryMenu item = mItem;
        int itemColSize = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Category> itemCategories = null;

        // For example, right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
        // values are read; when nothing is dirty the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place, so span count 0 and a null list are
                // passed below.
                if (item != null) {
                    // read item.colSize
                    itemColSize = item.getColSize();
                    // read item.categories
                    itemCategories = item.getCategories();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The span count is applied before the items are set on the same RecyclerView.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.bindSpanCount(this.rvCategories, itemColSize);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvCategories, itemCategories);
        }
    }
}
