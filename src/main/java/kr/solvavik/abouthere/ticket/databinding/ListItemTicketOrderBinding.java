/*
 * Declares the typed view handles and item slot for the list_item_ticket_order layout: the
 * rvBarcode RecyclerView and text views for title, item name, count and price. It also provides
 * factories that inflate or bind that layout. Each inflate and bind overload without a component
 * forwards to its deprecated counterpart using DataBindingUtil's default component, which casts
 * ViewDataBinding's shared result to this type. How the item reaches the views is left to the
 * abstract setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData;

public abstract class ListItemTicketOrderBinding extends ViewDataBinding {

    /**
     * Item last handed to setItem, returned unchanged by getItem and null before the first call.
     */
    public TicketOrderUiData item;

    @NonNull
    public final RecyclerView rvBarcode;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    public ListItemTicketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvBarcode, TextView tvCount, TextView tvItemName, TextView tvPrice, TextView tvTitle
    ) {
        // The superclass receives the local field count, the number of values a subclass may
        // observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBarcode = rvBarcode;
        this.tvCount = tvCount;
        this.tvItemName = tvItemName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable TicketOrderUiData item);

    @Nullable
    public TicketOrderUiData getItem() {
        return item;
    }

    @NonNull
    public static ListItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses the parent only for layout params and returns the view
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTicketOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_order, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached.
        return (ListItemTicketOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_order, null, false, component);
    }
    public static ListItemTicketOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTicketOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return (ListItemTicketOrderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_order);
    }
}
