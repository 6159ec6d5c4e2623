/*
 * Binds a list of SellerCardInfoView.UiData to the cell's RecyclerView. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings clears the bits under the
 * lock and passes the current list to RecyclerViewBaKt.setItems whenever either bit was set.
 * Nothing is observed, so only these two calls trigger updates.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.solvavik.abouthere.base.BR;

public class CellSellerCardInfoBindingImpl extends CellSellerCardInfoBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public CellSellerCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 1 is the number of bound views: the RecyclerView alone.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    public CellSellerCardInfoBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Zero local fields, since the list is not observed. bindings[0] is the RecyclerView,
        // which is also the layout root.
        super(bindingComponent, views[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvInfoBadge.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, so the first pass after construction pushes
                // whatever mItem holds, possibly null.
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
        if (BR.item == variableId) {
            setItem((java.util.List<kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set after the field is written, so the scheduled pass sees the new list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable fields, so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData> item = mItem;
        // Either bit triggers the update. A null list is passed through to setItems unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvInfoBadge, item);
        }
    }
}
