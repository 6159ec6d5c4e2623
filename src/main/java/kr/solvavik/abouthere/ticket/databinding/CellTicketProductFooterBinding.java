/*
 * Declares the footer cell's binding type, which holds its Space view and the static entry points
 * that inflate cell_ticket_product_footer or bind an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding with the layout id.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketProductFooterBinding extends ViewDataBinding {
    @NonNull
    public final Space bottom;
    /**
     * Subclasses pass in the Space they located, and the final field is set once here.
     */
    public CellTicketProductFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space bottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
    }
    @NonNull
    public static CellTicketProductFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellTicketProductFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductFooterBinding>inflateInternal(inflater, R.layout.cell_ticket_product_footer, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellTicketProductFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductFooterBinding>inflateInternal(inflater, R.layout.cell_ticket_product_footer, root, attachToRoot, component);
    }
    public static CellTicketProductFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketProductFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from cell_ticket_product_footer. ViewDataBinding.bind
        // is given the layout id so it can pick the matching implementation.
        return (CellTicketProductFooterBinding)bind(component, view, R.layout.cell_ticket_product_footer);
    }
}
