/*
 * Declares the typed binding for the list_item_refund_order layout. It holds the price and state
 * text views, the add and subtract icons, and the bound RefundReady item. Static factories either
 * inflate that layout or attach to an existing view, using DataBindingUtil's default component
 * when none is passed. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout, while the concrete subclass implements setItem and does the binding work.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemRefundOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView bPrice;

    @NonNull
    public final TextView bStateText;

    /**
     * Item last passed to setItem, returned by getItem and read by the subclass on each binding
     * pass; null until setItem is first called.
     */
    public RefundUiData.RefundReady mItem;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSubtract;

    /**
     * The subclass passes views it has already located in the inflated layout; _localFieldCount is
     * the number of observable slots that subclass registers.
     */
    public ListItemRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bPrice,
                                      TextView bStateText, ImageView ivAdd, ImageView ivSubtract) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPrice = bPrice;
        this.bStateText = bStateText;
        this.ivAdd = ivAdd;
        this.ivSubtract = ivSubtract;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable RefundUiData.RefundReady item);

    @Nullable
    public RefundUiData.RefundReady getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from list_item_refund_order; the component overload casts the result
     * to this binding type.
     */
    public static ListItemRefundOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied to the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order, null, false, component);
    }

    @Deprecated
    public static ListItemRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemRefundOrderBinding)bind(component, view, R.layout.list_item_refund_order);
    }
}
