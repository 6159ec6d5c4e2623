/*
 * Declares the view fields and the inflate and bind entry points for
 * R.layout.activity_ticket_using: a ticket list, a toolbar, count and payment-id text views, and a
 * use button. It declares no bound variable, so callers set up these views directly through the
 * public fields. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those pass the layout id to ViewDataBinding and cast
 * the result to this type.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class ActivityTicketUsingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTicket;

    @androidx.annotation.NonNull
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPaymentId;

    @androidx.annotation.NonNull
    public final kr.solvavik.abouthere.common.ui.RoundTextView tvUse;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The implementation in this package
     * passes 0, since it observes nothing.
     */
    public ActivityTicketUsingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTicket
        , kr.solvavik.abouthere.common.ui.BaseToolbar toolbar
        , android.widget.TextView tvCount
        , android.widget.TextView tvPaymentId
        , kr.solvavik.abouthere.common.ui.RoundTextView tvUse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTicket = rvTicket;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvPaymentId = tvPaymentId;
        this.tvUse = tvUse;
    }


    @NonNull
    public static ActivityTicketUsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which may be null, and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketUsingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketUsingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
        // inflated view's layout params, but does not add the view to it.
        return (ActivityTicketUsingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_using, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketUsingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent: the view is inflated without layout params from any parent and attached
        // nowhere.
        return (ActivityTicketUsingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_using, null, false, bindingComponent);
    }

    public static ActivityTicketUsingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketUsingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one. The cast assumes
        // the view's layout is activity_ticket_using.
        return (ActivityTicketUsingBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_using);
    }
}
