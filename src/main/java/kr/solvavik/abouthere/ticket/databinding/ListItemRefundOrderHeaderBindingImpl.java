/*
 * Feeds the description lines of a Header item into the rvDescription list. setItem and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings follows the
 * chain item, data, paymentAssumeRefund, description, stopping at the first null. It then hands
 * the resulting list, or null, to RecyclerViewBaKt.setItems.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public class ListItemRefundOrderHeaderBindingImpl extends ListItemRefundOrderHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: the single binding slot holds the RecyclerView root.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; executeBindings checks both with the mask
     * 0x3.
     */
    public long mDirtyFlags = -1L;

    public ListItemRefundOrderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the layout's root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemRefundOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.rvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which is harmless because 0x2 triggers the
                // same work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RefundUiData.Header) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundUiData.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // Nothing inside the item is observed, so a changed description list in the same item
            // is picked up only by calling setItem again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock so that a concurrent setItem schedules its
            // own pass.
            mDirtyFlags = 0;
        }
        RefundUiData.Header item = mItem;
        List<String> itemDataPaymentAssumeRefundDescription = null;
        RefundReadyResponse.AssumeRefund itemDataPaymentAssumeRefund = null;
        RefundReadyResponse itemData = null;

        // Each step runs only when the previous value is non-null; for example, a Header whose
        // data has no paymentAssumeRefund leaves the description null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.paymentAssumeRefund
                    itemDataPaymentAssumeRefund = itemData.getPaymentAssumeRefund();
                }

                if (itemDataPaymentAssumeRefund != null) {
                    // read item.data.paymentAssumeRefund.description
                    itemDataPaymentAssumeRefundDescription = itemDataPaymentAssumeRefund.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every dirty pass, including with null; what a null or empty list shows is
            // decided by setItems.
            RecyclerViewBaKt.setItems(this.rvDescription, itemDataPaymentAssumeRefundDescription);
        }
    }

}
