/*
 * Shows an order's expected refund as a list of detail rows plus a total line. The constructor
 * maps the root layout, the RecyclerView and the total TextView, then invalidates all flags.
 * setItem stores the RefundUiData.Footer, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, walks item, then data, then paymentAssumeRefund, and
 * hands the details list and the display total to their views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

/**
 * 환불 예정 금액 상세 목록과 총 환불 금액을 바인딩하는 하단 레이아웃
 */
public class ListItemFooterRefundOrderBindingImpl extends ListItemFooterRefundOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three mapped views are all written by expressions or are the root, so none is mapped
        // by ID alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    public final TextView tvTotalRefund;

    public ListItemFooterRefundOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root LinearLayout 0, rvDetail 1, tvTotalRefund 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemFooterRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTotalRefund exists only in this subclass, while the RecyclerView comes from the base
        // type.
        this.tvTotalRefund = (TextView) bindings[2];
        this.tvTotalRefund.setTag(null);
        this.rvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so after this the next pass resets both the total
                // and the list.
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
            setItem((RefundUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundUiData.Footer Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps an invalidation bit that is still pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem during binding causes another pass instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        List<RefundReadyResponse.Detail> itemDataPaymentAssumeRefundDetails = null;
        String itemDataPaymentAssumeRefundDisplayTotalRefundAmount = null;
        RefundUiData.Footer item = this.mItem;
        RefundReadyResponse.AssumeRefund itemDataPaymentAssumeRefund = null;
        RefundReadyResponse itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any of the three links leaves both the details list and the total
                // null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.paymentAssumeRefund
                    itemDataPaymentAssumeRefund = itemData.getPaymentAssumeRefund();
                }


                // The total shown is the preformatted display string, with no formatting done
                // here.
                if (itemDataPaymentAssumeRefund != null) {
                    // read item.data.paymentAssumeRefund.details
                    itemDataPaymentAssumeRefundDetails = itemDataPaymentAssumeRefund.getDetails();
                    // read item.data.paymentAssumeRefund.displayTotalRefundAmount
                    itemDataPaymentAssumeRefundDisplayTotalRefundAmount = itemDataPaymentAssumeRefund.getDisplayTotalRefundAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the text and the list are replaced whenever either dirty bit is set.
            TextViewBindingAdapter.setText(this.tvTotalRefund, itemDataPaymentAssumeRefundDisplayTotalRefundAmount);
            // The details list, which can be null, is handed to the project's RecyclerView
            // extension to display.
            RecyclerViewBaKt.setItems(this.rvDetail, itemDataPaymentAssumeRefundDetails);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
