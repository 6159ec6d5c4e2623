/*
 * Declares the typed binding for the list_item_refund_order_header layout, whose only exposed view
 * is the rvDescription list, together with the bound Header item. Static factories inflate that
 * layout or bind an existing view, using DataBindingUtil's default component when none is given.
 * The subclass implements setItem and pushes the description lines into the list.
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

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemRefundOrderHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDescription;

    /**
     * Item last passed to setItem, returned by getItem; null until set.
     */
    public RefundUiData.Header mItem;

    /**
     * The subclass passes the RecyclerView, which is also the layout's root.
     */
    public ListItemRefundOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDescription = rvDescription;
    }

    /**
     * Implementations store the item and request a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable RefundUiData.Header item);

    @Nullable
    public RefundUiData.Header getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemRefundOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRefundOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRefundOrderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_header, null, false, component);
    }

    @Deprecated
    public static ListItemRefundOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from list_item_refund_order_header; the result is cast to this
        // binding type.
        return (ListItemRefundOrderHeaderBinding)bind(component, view, R.layout.list_item_refund_order_header);
    }
}
