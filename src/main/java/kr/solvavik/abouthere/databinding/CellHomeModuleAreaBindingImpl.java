/*
 * Feeds a product area's list of entries to a RecyclerView inside a ConstraintLayout root. setItem
 * records the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps
 * the bits out under the lock, and when the 0x3 mask matches it reads areaList from the item and
 * hands it to the RecyclerView setItems adapter. A null item passes a null list.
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

public class CellHomeModuleAreaBindingImpl extends CellHomeModuleAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeModuleAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 gets the root ConstraintLayout and slot 1 the RecyclerView; the constructor below
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvArea.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the list adapter is called on the first pass, even before
        // setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other pending bits with the single invalidate-all bit.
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
        // Only id 44 is handled, and other ids return false. A value of another type makes the
        // cast to ProductArea throw.
        if (44 == variableId) {
            setItem((ComponentUiData.ProductArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.ProductArea Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44: id of the "item" binding variable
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
            // The read and the reset happen under one lock, so an update racing with this pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentUiData.ProductArea item = mItem;
        List itemAreaList = null;

        // Example: flags 0x1 after setItem gives 0x1 & 0x3 = 1; flags 0 would give 0, and the
        // RecyclerView would be left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps itemAreaList null, and the adapter still receives that null.
                if (item != null) {
                    // read item.areaList
                    itemAreaList = item.getAreaList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBaKt.setItems(this.rvArea, itemAreaList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
