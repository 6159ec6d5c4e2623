/*
 * Declares the typed binding for the usage-info row layout: two nullable strings, a title and a
 * value, that a subclass writes into the row's views. Callers get an instance from the static bind
 * and inflate overloads. These resolve to the usage-info row layout and use the default binding
 * component unless one is passed. Callers then set the strings through the abstract setters.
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

public abstract class CellTicketProductUsageInfoItemBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setTitle. Writing this field directly skips the dirty bit and
     * rebind request that the setter in the subclass adds, so the text view would not change.
     */
    public String title;

    public String value;

    public CellTicketProductUsageInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Wraps an already inflated row view with the default component. Use it when the layout was
     * inflated elsewhere, for example by a list adapter.
     */
    public static CellTicketProductUsageInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the row under the given parent and attaches it only when attachToRoot is true. When
     * it does not attach, root still supplies the layout parameters.
     */
    @NonNull
    public static CellTicketProductUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketProductUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_usage_info_item, root, attachToRoot, component);
    }

    @Deprecated
    public static CellTicketProductUsageInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketProductUsageInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_usage_info_item);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static CellTicketProductUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketProductUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_usage_info_item, null, false, component);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * Each setter in the subclass stores the value, marks its own dirty bit and requests a rebind,
     * so assignments reach the views on the next binding pass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setValue(@Nullable String value);
}
