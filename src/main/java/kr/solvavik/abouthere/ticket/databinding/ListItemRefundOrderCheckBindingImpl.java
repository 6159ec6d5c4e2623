/*
 * Fills the refund check row from a PinRefund item: the item name, the refund penalty formatted as
 * an amount, the pin with its label, and the passenger details with their label. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and writes all the views at once, since nothing here is observed field by field. The
 * pin pair hides when the pin is empty, and the passenger pair hides when there is no passenger.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public class ListItemRefundOrderCheckBindingImpl extends ListItemRefundOrderCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title_name and tv_title_fee have ids but no expressions, so they are mapped by id
        // into slots 7 and 8.
        sViewsWithIds.put(R.id.tv_title_name, 7);
        sViewsWithIds.put(R.id.tv_title_fee, 8);
    }
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; both fall within the 0x3 mask that
     * executeBindings checks.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemRefundOrderCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemRefundOrderCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvFee.setTag(null);
        this.tvName.setTag(null);
        this.tvPassenger.setTag(null);
        this.tvTitleCount.setTag(null);
        this.tvTitlePassenger.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((RefundReadyResponse.PinRefund) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundReadyResponse.PinRefund Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any call, even one with the same item, forces a full rebind of every view.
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
            mDirtyFlags = 0;
        }
        RefundReadyResponse.PinRefund item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Starts at 0, which equals View.VISIBLE, and becomes GONE only for an empty pin.
        int pinVisibility = 0;
        // Stays null when the item is null, so emptyPin is true and the pin pair hides.
        String itemPin = null;
        String modelItemName;
        String refundPenaltyText;
        int passengerVisibility;
        String itemPassengerpassengerInfo;

        if (itemDirtyFlags != 0) {
            TicketDetailResponse.Passenger itemPassenger;
            Long modelRefundPenalty;
            if (item != null) {
                // read item.passenger
                itemPassenger = item.getPassenger();
                // read item.refundPenalty
                modelRefundPenalty = item.getRefundPenalty();
                // read item.itemName
                modelItemName = item.getItemName();
                // read item.pin
                itemPin = item.getPin();
            } else {
                itemPassenger = null;
                modelRefundPenalty = null;
                modelItemName = null;
            }
            boolean hasPassenger = itemPassenger != null;
            // Formats with grouping separators and the 원 suffix; in a locale that groups with
            // commas, 12000 becomes 12,000원.
            refundPenaltyText = String.format("%,d원", modelRefundPenalty);
            // TextUtils.isEmpty treats a null pin and a zero-length pin alike.
            boolean emptyPin = TextUtils.isEmpty(itemPin);
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hasPassenger ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= emptyPin ? 0x8L : 0x4L;
            }
            if (itemPassenger != null) {
                // With a null passenger the text stays null and both passenger views are hidden.
                itemPassengerpassengerInfo = itemPassenger.passengerInfo();
            } else {
                itemPassengerpassengerInfo = null;
            }
            passengerVisibility = hasPassenger ? View.VISIBLE : View.GONE;
            if (emptyPin) {
                pinVisibility = View.GONE;
            }
        } else {
            // Placeholders only: the view block below needs a 0x3 bit, which this branch lacks.
            passengerVisibility = 0;
            itemPassengerpassengerInfo = null;
            refundPenaltyText = null;
            modelItemName = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All views refresh together; tvCount and tvTitleCount share pinVisibility, and
            // tvPassenger and tvTitlePassenger share passengerVisibility.
            TextViewBindingAdapter.setText(this.tvCount, itemPin);
            this.tvCount.setVisibility(pinVisibility);
            TextViewBindingAdapter.setText(this.tvFee, refundPenaltyText);
            TextViewBindingAdapter.setText(this.tvName, modelItemName);
            TextViewBindingAdapter.setText(this.tvPassenger, itemPassengerpassengerInfo);
            this.tvPassenger.setVisibility(passengerVisibility);
            this.tvTitleCount.setVisibility(pinVisibility);
            this.tvTitlePassenger.setVisibility(passengerVisibility);
        }
    }

}
