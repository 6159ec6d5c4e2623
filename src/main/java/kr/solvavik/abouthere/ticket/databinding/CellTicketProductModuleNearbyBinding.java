/*
 * Declares the binding for the nearby-product cell layout: it exposes the nearby product view,
 * keeps the bound NearbyProduct item, and offers static inflate and bind factories. Every factory
 * resolves to the cell_ticket_product_module_nearby layout and casts the result to this type. The
 * non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones. Subclasses implement setItem to store the item and schedule the rebind that fills the
 * view.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketNearbyProductView;

public abstract class CellTicketProductModuleNearbyBinding extends ViewDataBinding {
    @NonNull
    public final TicketNearbyProductView viewNearbyProduct;
    /**
     * Written by the subclass setItem and returned by getItem; null until an item is set.
     */
    public TicketProductUiData.NearbyProduct mItem;
    public CellTicketProductModuleNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TicketNearbyProductView viewNearbyProduct
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewNearbyProduct = viewNearbyProduct;
    }
    /**
     * Implementations store the item and request a rebind; the nearby view is filled only when
     * that rebind runs.
     */
    public abstract void setItem(@Nullable TicketProductUiData.NearbyProduct item);
    @Nullable
    public TicketProductUiData.NearbyProduct getItem() {
        return mItem;
    }
    @NonNull
    public static CellTicketProductModuleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketProductModuleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTicketProductModuleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellTicketProductModuleNearbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_module_nearby, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellTicketProductModuleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellTicketProductModuleNearbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_module_nearby, root, attachToRoot, component);
    }
    /**
     * Expects a view inflated from cell_ticket_product_module_nearby; another layout makes the
     * cast fail.
     */
    public static CellTicketProductModuleNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketProductModuleNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketProductModuleNearbyBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_module_nearby);
    }
}
