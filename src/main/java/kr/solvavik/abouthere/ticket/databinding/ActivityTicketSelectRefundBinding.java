/*
 * Declares the view fields and the inflate and bind entry points for
 * R.layout.activity_ticket_select_refund. It holds a nullable TicketSelectRefundViewModel, which
 * subclasses apply through setViewModel. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which builds the concrete binding and hands it back.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class ActivityTicketSelectRefundBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ll;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    @androidx.annotation.NonNull
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;

    @androidx.annotation.NonNull
    public final kr.solvavik.abouthere.common.ui.RoundTextView tvRefund;

    @Nullable
    public kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel mViewModel;

    /**
     * The implementation in this package stores the model, sets dirty bit 0x4, notifies
     * BR.viewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel viewModel);

    @Nullable
    public kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ActivityTicketSelectRefundBindingImpl passes 2.
     */
    public ActivityTicketSelectRefundBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                androidx.appcompat.widget.LinearLayoutCompat ll,
                                                androidx.recyclerview.widget.RecyclerView rvOrder,
                                                kr.solvavik.abouthere.common.ui.BaseToolbar toolbar,
                                                kr.solvavik.abouthere.common.ui.RoundTextView tvRefund
                                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.rvOrder = rvOrder;
        this.toolbar = toolbar;
        this.tvRefund = tvRefund;
    }

    @NonNull
    public static ActivityTicketSelectRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, which may be null, then delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketSelectRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketSelectRefundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_select_refund, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketSelectRefundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false: the layout is inflated standalone, without layout
        // params from any parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_select_refund, null, false, bindingComponent);
    }

    public static ActivityTicketSelectRefundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketSelectRefundBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The cast
        // assumes the view's layout is activity_ticket_select_refund.
        return (ActivityTicketSelectRefundBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_select_refund);
    }
}
