/*
 * Declares the typed view handles and item slot for the list_item_ticket_option layout, plus
 * factories that inflate or bind that layout. Every inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, which casts
 * the result of ViewDataBinding's shared inflate or bind to this type. setItem is abstract, so the
 * concrete subclass decides how a new item reaches the views.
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

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData;

public abstract class ListItemTicketOptionBinding extends ViewDataBinding {

    /**
     * Last item given to setItem; getItem returns it as is, and it is null until the first call.
     */
    public TicketOptionGroupUiData item;

    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final TextView tvOptionSubTitle;
    @NonNull
    public final TextView tvOptionTitle;
    @NonNull
    public final View vDivider;

    public ListItemTicketOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow, LinearLayout ll, LinearLayout llOption, TextView tvOptionSubTitle
        , TextView tvOptionTitle, View vDivider) {
        // The local field count is passed through to the superclass, which sizes its observer
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ll = ll;
        this.llOption = llOption;
        this.tvOptionSubTitle = tvOptionSubTitle;
        this.tvOptionTitle = tvOptionTitle;
        this.vDivider = vDivider;
    }

    public abstract void setItem(@Nullable TicketOptionGroupUiData item);

    @Nullable
    public TicketOptionGroupUiData getItem() {
        return item;
    }

    @NonNull
    public static ListItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the view is returned
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTicketOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached anywhere.
        return (ListItemTicketOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option, null, false, component);
    }
    public static ListItemTicketOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTicketOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ListItemTicketOptionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_option);
    }
}
