/*
 * Concrete binding that applies a Grid's column count and its nested ComponentUiData list to
 * rvGrid. Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. executeBindings checks
 * them with mask 0x3, so either bit applies values again. setItem and invalidateAll only set flags
 * and request a rebind, and executeBindings later takes and clears the flags under the lock before
 * it reads mItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeComponentGridBindingImpl extends CellHomeComponentGridBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings only fills slot 0 with the tagged root RecyclerView.
        sViewsWithIds = null;
    }
    /**
     * The value -1 sets every bit, so the binding is pending from creation.
     */
    public long mDirtyFlags = -1L;

    public CellHomeComponentGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeComponentGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root's layout tag before setRootTag links this binding to the view.
        this.rvGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full refresh includes any pending item
                // change.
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
        // Only id 44 is handled, and the value is cast to Grid, so a mismatched type throws
        // ClassCastException. Other ids return false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Grid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Grid Item) {
        // The item is written before its flag is raised, so the executeBindings that follows reads
        // it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 44 on this binding; the views change only when
        // executeBindings runs later.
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
            // The flags are taken and reset under the lock, so a setItem during this pass raises a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Grid item = mItem;
        int itemColSize = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData> itemComponentUiList = null;

        // For example, a setItem after construction makes the flags 0x3, and 0x3 & 0x3 is nonzero,
        // so the values are read; with 0 the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves span count 0 and a null list as the values applied below.
                if (item != null) {
                    // read item.colSize
                    itemColSize = item.getColSize();
                    // read item.componentUiList
                    itemComponentUiList = item.getComponentUiList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls target the same RecyclerView, and the span count is set before the list.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.bindSpanCount(this.rvGrid, itemColSize);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvGrid, itemComponentUiList);
        }
    }
}
