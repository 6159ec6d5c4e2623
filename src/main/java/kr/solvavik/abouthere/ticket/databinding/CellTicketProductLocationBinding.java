/*
 * Declares the binding for the location cell layout: it exposes the map container and the location
 * text view, keeps the bound Map item, and offers static inflate and bind factories. Every factory
 * resolves to the cell_ticket_product_location layout and casts the result to this type. The
 * non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones. Subclasses implement setItem to store the item and schedule the rebind that fills the
 * views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductLocationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llMap;
    @NonNull
    public final RoundTextView tvLocation;
    /**
     * Written by the subclass setItem and read back by getItem; it stays null until an item is
     * set.
     */
    public TicketProductUiData.Map mItem;
    public CellTicketProductLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout llMap
        , RoundTextView tvLocation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMap = llMap;
        this.tvLocation = tvLocation;
    }
    /**
     * Implementations are expected to store the item and request a rebind rather than update views
     * directly.
     */
    public abstract void setItem(@Nullable TicketProductUiData.Map item);
    @Nullable
    public TicketProductUiData.Map getItem() {
        return mItem;
    }
    @NonNull
    public static CellTicketProductLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketProductLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTicketProductLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellTicketProductLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_location, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellTicketProductLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellTicketProductLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_location, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from cell_ticket_product_location; the cast fails if the view
     * came from a different layout.
     */
    public static CellTicketProductLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketProductLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketProductLocationBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_location);
    }
}
