/*
 * Declares the typed view handles and item slot for the list_item_ticket_option_list layout, which
 * shows one option's content and pay text, along with factory methods to inflate or bind it. The
 * non-deprecated inflate and bind overloads all forward to their deprecated counterparts with
 * DataBindingUtil's default component, and those cast ViewDataBinding's result to this type. The
 * concrete subclass implements setItem and writes the item's values into the views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionsUiData;

public abstract class ListItemTicketOptionListBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to setItem; getItem returns it unchanged, and it stays null until
     * then.
     */
    public TicketOptionsUiData item;

    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvOptionContent;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final View vDivider;

    public ListItemTicketOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll, TextView tvOptionContent, TextView tvPay, View vDivider) {
        // The local field count goes straight to the superclass; a subclass that watches nothing
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvOptionContent = tvOptionContent;
        this.tvPay = tvPay;
        this.vDivider = vDivider;
    }

    public abstract void setItem(@Nullable TicketOptionsUiData item);

    @Nullable
    public TicketOptionsUiData getItem() {
        return item;
    }

    @NonNull
    public static ListItemTicketOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTicketOptionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option_list, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTicketOptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root-level layout params from the layout are not applied.
        return (ListItemTicketOptionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option_list, null, false, component);
    }
    public static ListItemTicketOptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTicketOptionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than creating one.
        return (ListItemTicketOptionListBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_option_list);
    }
}
