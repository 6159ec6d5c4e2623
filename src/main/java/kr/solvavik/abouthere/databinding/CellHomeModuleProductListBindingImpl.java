/*
 * Fills the product list cell: setting an item marks it dirty and requests a rebind, and
 * executeBindings later hands the item's component list to the RecyclerView helper. A long of
 * dirty bits, guarded by synchronized blocks, is the state shared between the setters and the
 * binding pass. Bit 0x1 means the item changed and 0x2 means a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleProductListBindingImpl extends CellHomeModuleProductListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeModuleProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two view slots from the root: slot 0 is the root layout and slot 1
        // is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public CellHomeModuleProductListBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Zero local fields, because nothing observable is watched here.
        super(bindingComponent, root0, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root0);
        // Starts as a full rebind so the first pass pushes the item, even a null one, into the
        // list.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 44 is accepted; any other id returns false, so callers know the variable
        // doesn't belong to this layout.
        if (44 == variableId) {
            setItem((ComponentUiData.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.Product item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFiledId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem racing with this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComponentUiData.Product item = mItem;
        List itemcomponentUiDataProductGetComponents = null;
        // Mask 0x3 covers both an item change and a full invalidation; with a null item the list
        // stays null and setItems receives null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemcomponentUiDataProductGetComponents = item.getComponents();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBaKt.setItems(this.rvProduct, itemcomponentUiDataProductGetComponents);
        }
    }
}
