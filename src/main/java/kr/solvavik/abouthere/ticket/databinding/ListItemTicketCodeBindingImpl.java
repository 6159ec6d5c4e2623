/*
 * Binds one TicketCodeUiData.Code to a row showing its PIN and order status name. executeBindings
 * reads item.data.pin and item.data.statusCode, then picks the status color in two steps: NO_USE
 * gives r500; otherwise USE gives ntm56 and anything else gives ntm72. setItem and invalidateAll
 * raise dirty bits under a lock and request a rebind, and executeBindings clears those bits and
 * writes both texts and the color together. The color resources come from the common UI module's
 * R, the only R imported here.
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
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public class ListItemTicketCodeBindingImpl extends ListItemTicketCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All three views carry binding tags, so there are no id-only views and no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvPin;
    @NonNull
    public final TextView tvStatus;

    public ListItemTicketCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, 1 the PIN text and 2 the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemTicketCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPin = (TextView) bindings[1];
        this.tvPin.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 requests a full rebind and replaces any other pending bits, including the all-bits
     * value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero dirty bit counts as a pending bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and other ids return false; a BR.item value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TicketCodeUiData.Code) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before bit 0x1, so the scheduled pass binds the new item.
     */
    @Override
    public void setItem(@Nullable TicketCodeUiData.Code item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a later setItem schedules its own pass. A
     * null item, null data or null statusCode leaves the pin and status name null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Code<TicketDetailResponse.OrderStatusCode> itemDataStatusCode = null;
        TicketCodeUiData.Code item = this.mItem;
        boolean statusNoUse = false;
        String itemDataStatusCodeName = null;
        String itemDataPin = null;
        TicketDetailResponse.Pin itemData = null;
        int statusTextColor = 0;
        TicketDetailResponse.OrderStatusCode itemDataStatusCodeCode = null;
        int statusDefaultColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.statusCode
                    itemDataStatusCode = itemData.getStatusCode();
                    // read item.data.pin
                    itemDataPin = itemData.getPin();
                }

                if (itemDataStatusCode != null) {
                    // read item.data.statusCode.name
                    itemDataStatusCodeName = itemDataStatusCode.getName();
                    // read item.data.statusCode.code
                    itemDataStatusCodeCode = itemDataStatusCode.getCode();
                }

                // read item.data.statusCode.code == OrderStatusCode.NO_USE
                statusNoUse = (itemDataStatusCodeCode) == (TicketDetailResponse.OrderStatusCode.NO_USE);
            // A null code compares unequal to NO_USE, so it takes the 0x10 branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusNoUse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Bit 0x10 is raised only when the status is not NO_USE, so for NO_USE the default color
        // is never resolved.
        if ((dirtyFlags & 0x10L) != 0) {

                // read item.data.statusCode.code == OrderStatusCode.USE
                boolean statusUse = (itemDataStatusCodeCode) == (TicketDetailResponse.OrderStatusCode.USE);
            if((dirtyFlags & 0x10L) != 0) {
                if(statusUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (item.data.statusCode.code == OrderStatusCode.USE) ? @color/ntm56 : @color/ntm72
                statusDefaultColor = ViewDataBinding.getColorFromResource(tvStatus, statusUse ? R.color.ntm56 : R.color.ntm72);
        }
        // Example: a missing statusCode fails both comparisons, so it ends at ntm72 through
        // statusDefaultColor.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.data.statusCode.code == OrderStatusCode.NO_USE) ? @color/r500 : statusDefaultColor
            statusTextColor = statusNoUse ? ViewDataBinding.getColorFromResource(tvStatus, R.color.r500) : statusDefaultColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvPin shows item.data.pin as is.
            TextViewBindingAdapter.setText(this.tvPin, itemDataPin);
            this.tvStatus.setTextColor(statusTextColor);
            // read item.data.statusCode.name
            this.tvStatus.setText(itemDataStatusCodeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
