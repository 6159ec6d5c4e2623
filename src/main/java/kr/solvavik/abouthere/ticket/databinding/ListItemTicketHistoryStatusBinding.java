/*
 * Declares the binding for the list_item_ticket_history_status layout. It exposes the layout's
 * RecyclerView and EmptyView as fields and holds a TicketHistoryUiData item variable, while
 * applying that item is left to a concrete subclass through setItem. The static inflate and bind
 * helpers fill in the library's default component when none is given, then pass this layout's id
 * to the library's inflate or bind call.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketHistoryUiData;

public abstract class ListItemTicketHistoryStatusBinding extends ViewDataBinding {

    /**
     * Read back by getItem; it stays null until a value is stored in it.
     */
    public TicketHistoryUiData item;

    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final EmptyView viewEmpty;

    /**
     * Keeps the two views it is given; _localFieldCount goes to the superclass as the number of
     * observed fields.
     */
    public ListItemTicketHistoryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistory, EmptyView viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistory = rvHistory;
        this.viewEmpty = viewEmpty;
    }

    public abstract void setItem(@Nullable TicketHistoryUiData item);

    @Nullable
    public TicketHistoryUiData getItem() {
        return item;
    }

    @NonNull
    public static ListItemTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component call the ones that take one, passing the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.list_item_ticket_history_status, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.list_item_ticket_history_status, root, attachToRoot, component);
    }

    public static ListItemTicketHistoryStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTicketHistoryStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (ListItemTicketHistoryStatusBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_history_status);
    }
}
