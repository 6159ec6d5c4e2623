/*
 * Binds a ticket pin row to a TicketDetailResponse.Pin. setItem stores the pin, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets 0x2 for a full pass. executeBindings snapshots the
 * bits, and when either bit passes the 0x3 test it writes the formatted pin and the status name
 * into the two text views.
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

import kr.solvavik.abouthere.base.model.external.response.ticket.Code;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public class ListItemTicketOrderPinBindingImpl extends ListItemTicketOrderPinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListItemTicketOrderPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three tagged views, at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemTicketOrderPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout ll, index 1 is tvPin and index 2 is tvState, matching
        // the superclass constructor's parameter order. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ll.setTag(null);
        this.tvPin.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value and any pending item bit; the
                // 0x3 test treats both bits the same way.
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
            setItem((kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Pin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Pin Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshot and clear happen in one locked step, so a setItem during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetailResponse.Pin item = mItem;
        String itemStatusCodeName = null;
        String stringFormatTicketNumberPin = null;
        String itemPin = null;
        Code<TicketDetailResponse.OrderStatusCode> itemStatusCode = null;

        // With a null pin, itemPin stays null and String.format renders it as "null", giving "티켓번호
        // null". A pin of "1234" gives "티켓번호 1234".
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                    // read item.getPin
                    itemPin = item.getPin();
                    // read item.getStatusCode
                    itemStatusCode = item.getStatusCode();
            }
                    // read String.format("티켓번호 %s", item.getPin)
                    stringFormatTicketNumberPin = java.lang.String.format("티켓번호 %s", itemPin);
            // The status name is read only when the status code object exists; otherwise tvState
            // is given null text.
            if(itemStatusCode != null) {
                // read item.getStatusCode().getName()
                itemStatusCodeName = itemStatusCode.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPin, stringFormatTicketNumberPin);
            TextViewBindingAdapter.setText(this.tvState, itemStatusCodeName);
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
