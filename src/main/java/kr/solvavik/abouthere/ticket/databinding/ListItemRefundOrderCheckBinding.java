/*
 * Declares the typed binding for the list_item_refund_order_check layout. It exposes eight text
 * views, arranged as title and value pairs for count, fee, name and passenger, plus the bound
 * PinRefund item. Static factories inflate that layout or bind an existing view, falling back to
 * DataBindingUtil's default component. The concrete subclass implements setItem and fills in the
 * values.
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
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;

public abstract class ListItemRefundOrderCheckBinding extends ViewDataBinding {

    /**
     * The subclass writes the item's pin here, not a count, and hides it when the pin is empty.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPassenger;

    /**
     * Label paired with tvCount; the subclass shows and hides both together.
     */
    @NonNull
    public final TextView tvTitleCount;

    @NonNull
    public final TextView tvTitleFee;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Label paired with tvPassenger; the subclass shows it only when the item has a passenger.
     */
    @NonNull
    public final TextView tvTitlePassenger;

    /**
     * Item last passed to setItem, returned by getItem; null until set, and read by the subclass
     * on each rebind.
     */
    public RefundReadyResponse.PinRefund mItem;

    /**
     * Each view comes from the subclass's mapped binding array; _localFieldCount is 0 for this
     * layout's subclass because it observes no fields.
     */
    public ListItemRefundOrderCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount,
                                           TextView tvFee, TextView tvName, TextView tvPassenger, TextView tvTitleCount,
                                           TextView tvTitleFee, TextView tvTitleName, TextView tvTitlePassenger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvFee = tvFee;
        this.tvName = tvName;
        this.tvPassenger = tvPassenger;
        this.tvTitleCount = tvTitleCount;
        this.tvTitleFee = tvTitleFee;
        this.tvTitleName = tvTitleName;
        this.tvTitlePassenger = tvTitlePassenger;
    }

    /**
     * Implementations store the item and request a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable RefundReadyResponse.PinRefund item);

    @Nullable
    public RefundReadyResponse.PinRefund getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemRefundOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; with attachToRoot false the returned root view is not
        // yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRefundOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRefundOrderCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_check, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemRefundOrderCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_check, null, false, component);
    }

    @Deprecated
    public static ListItemRefundOrderCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from list_item_refund_order_check; the result is cast to this
        // binding type.
        return (ListItemRefundOrderCheckBinding)bind(component, view, R.layout.list_item_refund_order_check);
    }
}
