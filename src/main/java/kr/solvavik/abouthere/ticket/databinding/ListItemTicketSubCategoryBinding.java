/*
 * Declares the binding for a sub-category row that holds one RecyclerView, rvFilter, and a
 * bindable list of TicketFilterUiData. Subclasses implement setItem. The static inflate and bind
 * methods create an instance for the list_item_ticket_sub_category layout or attach one to an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData;

public abstract class ListItemTicketSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFilter;
    @Bindable
    public List<TicketFilterUiData> mItem;

    public ListItemTicketSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RecyclerView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }

    /**
     * Implementations store the list and schedule a rebind so that rvFilter picks it up.
     */
    public abstract void setItem(@Nullable List<TicketFilterUiData> Item);

    @Nullable
    public List<TicketFilterUiData> getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout being mapped to a subclass of this binding.
        return (ListItemTicketSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_sub_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTicketSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_sub_category, root, attachToRoot, component);
    }

    public static ListItemTicketSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTicketSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from list_item_ticket_sub_category; the
        // cast relies on the same layout mapping.
        return (ListItemTicketSubCategoryBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_sub_category);
    }
}
