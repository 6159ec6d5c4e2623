/*
 * Binds a ticket payment to the four text views of a buyer-info cell: buyer name, buyer phone,
 * order number and payment time. Setting the payment through setPayment or setVariable ORs bit 0x1
 * into mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under the object lock. If either bit was set, it
 * reads the four payment fields and pushes them into the views. A null payment leaves every read
 * null, so name, phone and time get null text and the order number gets an empty string.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

@SuppressWarnings("unchecked")
public class CellTicketBuyerBindingImpl extends CellTicketBuyerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit mask of pending work: 0x1 means the payment changed and 0x2 means a full refresh. Bits
     * 0x4 and 0x8 are only set on a local copy inside executeBindings. The field starts at -1 so
     * all bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CellTicketBuyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the layout. There are no included layouts and no id
        // table, so every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellTicketBuyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 order number, 2 payment time, 3 buyer name and 4 buyer phone.
        // The superclass takes them as 3, 4, 1, 2 to match its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvBuyerPhone.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPaymentedAt.setTag(null);
        // The tags are cleared only after every view has been pulled out of the bindings array.
        setRootTag(root);
        // Queues the first binding pass, so the views are filled even if no payment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed because 0x2 alone already covers every
                // binding.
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
        // Only BR.payment is recognised; any other id changes nothing and returns false.
        if (BR.payment == variableId) {
            setPayment((TicketDetailResponse.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable TicketDetailResponse.Payment Payment) {
        this.payment = Payment;
        synchronized(this) {
            // OR-ing keeps a full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setPayment that races with this pass sets
        // its bit after the reset and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paymentOrderNumber = null;
        java.lang.String paymentedAt = null;
        java.lang.String reservationPhoneNumber = null;
        boolean PaymentOrderNumberNotNull = false;
        java.lang.String stringValueOfPaymentOrderNumber = null;
        java.lang.String paymentReservationName = null;
        kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment payment = this.payment;

        // 0x3 is payment changed (0x1) or full refresh (0x2); every view depends only on the
        // payment, so both cases do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payment != null) {
                    // read payment.orderNumber
                    paymentOrderNumber = payment.getOrderNumber();
                    // read payment.reservationName
                    paymentReservationName = payment.getReservationName();
                    // read payment.paymentedAt
                    paymentedAt = payment.getPaymentedAt();
                    // read payment.reservationPhoneNumber
                    reservationPhoneNumber = payment.getReservationPhoneNumber();
                }


                // read (payment.orderNumber) != (null)
                PaymentOrderNumberNotNull = (paymentOrderNumber) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(PaymentOrderNumberNotNull) {
                        // Bits 0x8 and 0x4 record which branch of the order-number choice applies;
                        // they exist only in this local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read payment.orderNumber.toString()
                stringValueOfPaymentOrderNumber = ((paymentOrderNumber) != (null)) ? ((paymentOrderNumber).toString()) : (null);
        }

        java.lang.String TvOrderNumberAndroidStringEmptyPaymentStringValueOfPaymentOrderNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read PaymentOrderNumberNotNull ? payment.orderNumber.toString() : ""
                TvOrderNumberAndroidStringEmptyPaymentStringValueOfPaymentOrderNumber = (PaymentOrderNumberNotNull) ? (stringValueOfPaymentOrderNumber) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBuyerName, paymentReservationName);
            TextViewBindingAdapter.setText(this.tvBuyerPhone, reservationPhoneNumber);
            TextViewBindingAdapter.setText(this.tvOrderNumber, TvOrderNumberAndroidStringEmptyPaymentStringValueOfPaymentOrderNumber);
            TextViewBindingAdapter.setText(this.tvPaymentedAt, paymentedAt);
        }
    }
}
