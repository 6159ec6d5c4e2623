/*
 * Shows a ticket payment in a list cell: five text views receive the order, discount, discount
 * detail, payment and method strings, and one linear layout plus the detail text are shown or
 * hidden by whether a discount amount exists. setPayment stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 for a full pass. executeBindings later takes
 * and clears the bits under the object lock. When either bit is set, it reads every value from the
 * payment once and writes all of them to the views. A null payment yields a "-" discount, a hidden
 * discount row and null texts.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class CellTicketPaymentBindingImpl extends CellTicketPaymentBinding  {

    /**
     * Null tables tell mapBindings this layout has no included layouts and no views to map by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The second linear layout, whose visibility follows the discount amount together with
     * tvDiscountDetail.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public CellTicketPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view, and the other constructor depends
        // on this exact index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellTicketPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false. Slots 3,
        // 4, 1, 5 and 6 become the discount amount, discount detail, order amount, payment amount
        // and payment method texts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvDiscountDetail.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvPaymentAmount.setTag(null);
        this.tvPaymentMethod.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks a full pass so the views are filled even if setPayment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.payment is accepted, and any other id returns false so the caller knows this
        // layout lacks that variable. A value of another type fails at the cast.
        if (BR.payment == variableId) {
            setPayment((kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment Payment) {
        this.payment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new payment before the rebind is scheduled.
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentDisplayDiscountAmount = null;
        java.lang.String paymentDisplayOrderAmount = null;
        java.lang.String paymentDisplayDiscountAmountDetail = null;
        kr.solvavik.abouthere.base.model.external.response.ticket.Code<java.lang.String> paymentMethod = null;
        kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment payment = this.payment;
        java.lang.String paymentDisplayPaymentAmount = null;
        boolean paymentDisplayDiscountAmountNull = false;
        java.lang.String stringValueOf = null;
        java.lang.String paymentMethodName = null;
        int llDiscountAndroidVisibilityPaymentPaymentDiscountAmountNull8 = 0;

        // 0x3 is the payment bit or the full bit, and with neither set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (payment != null) {
                        // read payment.displayDiscountAmount
                        paymentDisplayDiscountAmount = payment.getDisplayDiscountAmount();
                        // read payment.displayOrderAmount
                        paymentDisplayOrderAmount = payment.getDisplayOrderAmount();
                        // read payment.displayDiscountAmountDetail
                        paymentDisplayDiscountAmountDetail = payment.getDisplayDiscountAmountDetail();
                        // read payment.method
                        paymentMethod = payment.getMethod();
                        // read payment.displayPaymentAmount
                        paymentDisplayPaymentAmount = payment.getDisplayPaymentAmount();
                    }

                    // read payment.displayDiscountAmount == null
                    paymentDisplayDiscountAmountNull = (paymentDisplayDiscountAmount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDisplayDiscountAmountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(!paymentDisplayDiscountAmountNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                if(paymentMethod != null) {
                    // read payment.method.name
                    paymentMethodName = paymentMethod.getName();
                }

                // read payment.displayDiscountAmount == null ? "-" : payment.displayDiscountAmount
                stringValueOf = ((paymentDisplayDiscountAmountNull) ? ("-") : (paymentDisplayDiscountAmount));
                    // read payment.displayDiscountAmount == null ? GONE : VISIBLE
                    llDiscountAndroidVisibilityPaymentPaymentDiscountAmountNull8 = ((paymentDisplayDiscountAmountNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One value drives both mboundView2 and tvDiscountDetail, so the row and its detail
            // appear and vanish together.
            this.mboundView2.setVisibility(llDiscountAndroidVisibilityPaymentPaymentDiscountAmountNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, stringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountDetail, paymentDisplayDiscountAmountDetail);
            this.tvDiscountDetail.setVisibility(llDiscountAndroidVisibilityPaymentPaymentDiscountAmountNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, paymentDisplayOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, paymentDisplayPaymentAmount);
            // paymentMethodName is null when the payment or its method is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, paymentMethodName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
