/*
 * Concrete binding for the taste cell. setItem marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes both bits under the lock and refills the FlowLayout from the item's
 * tastes. The root view itself is the FlowLayout, held in the only mapped slot.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CellSellerCardTasteBindingImpl extends CellSellerCardTasteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellSellerCardTasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot is mapped, and the FlowLayout root sits at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public CellSellerCardTasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[0]
            );
        this.rvInfoBadge.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to trigger the refill, since executeBindings tests against
                // 0x3.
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
        // Only id 38, the item, is accepted; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Nothing observable is watched, so field changes are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a setItem during this pass schedule another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView.UiData item = mItem;
        List itemTastesItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list null, and that null is still passed on to addViews.
                if (item != null) {
                    // read item.tastes
                    itemTastesItem = item.getTastes();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Rebuilds the badges through addViews with the tastes list, 2 and null; this runs on
            // every item change or full refresh and is skipped when no bit is set.
            kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.rvInfoBadge, itemTastesItem, 2, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
