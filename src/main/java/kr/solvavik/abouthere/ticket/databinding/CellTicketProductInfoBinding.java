/*
 * Declares the binding for the ticket product info cell. It keeps final references to its image,
 * info container, orders RecyclerView and five text views, all set once by the constructor. It
 * also has two bindable variables: the payment details and an eat-deal flag. The variable setters
 * are abstract, so an implementing subclass decides how they update the views, and the getters
 * return the stored fields. Static inflate and bind overloads default the binding component via
 * DataBindingUtil and use the cell_ticket_product_info layout.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class CellTicketProductInfoBinding extends ViewDataBinding {
    /**
     * Public and nullable; writing it directly bypasses setPayment.
     */
    public TicketDetailResponse.Payment payment;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    public Boolean isEatDeal;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * Holds the order rows; this class does not set its adapter.
     */
    @NonNull
    public final RecyclerView rvOrders;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvDday;
    @NonNull
    public final TextView tvProductInfo;
    @NonNull
    public final TextView tvSubName;
    @NonNull
    public final TextView tvValidAt;
    /**
     * The eight views are passed in the order the subclass located them and are stored unchanged.
     */
    public CellTicketProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , LinearLayout llInfo
        , RecyclerView rvOrders
        , TextView tvBrandName
        , TextView tvDday
        , TextView tvProductInfo
        , TextView tvSubName
        , TextView tvValidAt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llInfo = llInfo;
        this.rvOrders = rvOrders;
        this.tvBrandName = tvBrandName;
        this.tvDday = tvDday;
        this.tvProductInfo = tvProductInfo;
        this.tvSubName = tvSubName;
        this.tvValidAt = tvValidAt;
    }
    public abstract void setPayment(@Nullable TicketDetailResponse.Payment payment);
    @Nullable
    public TicketDetailResponse.Payment getPayment() {
        return payment;
    }
    /**
     * Implemented by the subclass; accepts null.
     */
    public abstract void setIsEatDeal(@Nullable Boolean isEatDeal);
    @Nullable
    public Boolean getIsEatDeal() {
        return isEatDeal;
    }
    @NonNull
    public static CellTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller is responsible for adding the root
        // view.
        return ViewDataBinding.<CellTicketProductInfoBinding>inflateInternal(inflater, R.layout.cell_ticket_product_info, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductInfoBinding>inflateInternal(inflater, R.layout.cell_ticket_product_info, root, attachToRoot, component);
    }
    public static CellTicketProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The default-component overload above forwards here. The layout id tells ViewDataBinding
        // which implementation to create.
        return (CellTicketProductInfoBinding)bind(component, view, R.layout.cell_ticket_product_info);
    }
}
