/*
 * Base for the cell_ticket_buyer layout binding, with four text views for buyer name, buyer phone,
 * order number and payment time plus a nullable TicketDetailResponse.Payment variable. setPayment
 * is abstract, so putting the payment into those views is left to a concrete subclass. The static
 * bind and inflate overloads all route to ViewDataBinding with this layout id and, when none is
 * given, the default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class CellTicketBuyerBinding extends ViewDataBinding {

    /**
     * Public and mutable, so writing it directly bypasses setPayment and whatever update logic an
     * implementation puts there.
     */
    public TicketDetailResponse.Payment payment;

    @Deprecated
    public static CellTicketBuyerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having come from cell_ticket_buyer.
        return (CellTicketBuyerBinding) ViewDataBinding.bind(obj, view, R.layout.cell_ticket_buyer);
    }

    @Nullable
    public TicketDetailResponse.Payment getPayment() {
        return payment;
    }

    public abstract void setPayment(@Nullable TicketDetailResponse.Payment payment);

    @NonNull
    public final TextView tvBuyerName;

    @NonNull
    public final TextView tvBuyerPhone;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPaymentedAt;

    /**
     * The parameters map in order to name, phone, order number and payment time. They are all
     * TextView, so a caller passing them out of order compiles but fills the wrong fields.
     */
    public CellTicketBuyerBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.tvBuyerName = textView;
        this.tvBuyerPhone = textView2;
        this.tvOrderNumber = textView3;
        this.tvPaymentedAt = textView4;
    }

    @Deprecated
    @NonNull
    public static CellTicketBuyerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CellTicketBuyerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_ticket_buyer, viewGroup, z, obj);
    }

    public static CellTicketBuyerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTicketBuyerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTicketBuyerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTicketBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the caller must add the returned root view itself.
        return inflate(inflater, null, false, component);
    }
}
