/*
 * Copies item.data and item.colSize into the RecyclerView whenever the item changes or the whole
 * binding is invalidated. setItem and invalidateAll only mark bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later reads and clears those bits in one locked step
 * and then applies the values, so several changes before a rebind collapse into a single pass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHomeModuleBindingImpl extends ListItemHomeModuleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemHomeModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the layout's two views into the array that the next constructor
        // casts by index, 0 for the ConstraintLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemHomeModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the child tags leaves the root, tagged by setRootTag, as the only tagged view.
        this.cl.setTag(null);
        this.rvComponent.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings runs, even when no item has
        // been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any earlier bits with the full-invalidation
            // flag, which the 0x3 mask in executeBindings still catches.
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
        // Only variable id 44 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.HomeUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.HomeUiData Item) {
        // The field is stored before the dirty bit is set, so any rebind triggered afterwards
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSpanCount = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData> itemList = null;
        kr.solvavik.abouthere.model.internal.ui.HomeUiData item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidation bit; after setItem the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the defaults stay: a null list and a span count of 0 still
                // reach the RecyclerView below.
                if (item != null) {
                    // read item.data
                    itemList = item.getData();
                    // read item.colSize
                    itemSpanCount = item.getColSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvComponent, itemList);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.bindSpanCount(this.rvComponent, itemSpanCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full invalidation
    flag mapping end*/
}
