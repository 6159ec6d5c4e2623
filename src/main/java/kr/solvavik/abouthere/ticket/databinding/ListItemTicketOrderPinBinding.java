package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

/**
 * Holds the views of list_item_ticket_order_pin and the bound pin; setItem is supplied by the
 * implementing class.
 */
public abstract class ListItemTicketOrderPinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvPin;

    @NonNull
    public final TextView tvState;

    /**
     * Written through setItem. getItem returns this same reference.
     */
    @Nullable
    public TicketDetailResponse.Pin mItem;

    /**
     * The views come already resolved from the layout. _localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    public ListItemTicketOrderPinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, TextView tvPin, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ll = ll;
        this.tvPin = tvPin;
        this.tvState = tvState;
    }

    /**
     * Implementations store the pin and schedule a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable TicketDetailResponse.Pin item);

    /**
     * Returns the bound pin.
     *
     * @return The bound pin, or null.
     */
    @Nullable
    public TicketDetailResponse.Pin getItem() {
        return mItem;
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The binding component to use.
     * @return A new ListItemTicketOrderPinBinding
     */
    @Deprecated
    @NonNull
    public static ListItemTicketOrderPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container. Use the parent overloads
        // for list rows.
        return (ListItemTicketOrderPinBinding)inflateInternal(inflater, R.layout.list_item_ticket_order_pin, null, false, bindingComponent);
    }

    /**
     * Binds the data to an existing view hierarchy.
     *
     * @param root The root of the existing view hierarchy.
     * @return A new ListItemTicketOrderPinBinding.
     */
    public static ListItemTicketOrderPinBinding bind(@NonNull View root) {
        // root must have been inflated from list_item_ticket_order_pin.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the data to an existing view hierarchy.
     *
     * @param root The root of the existing view hierarchy.
     * @param component The binding component to use.
     * @return A new ListItemTicketOrderPinBinding.
     */
    @Deprecated
    public static ListItemTicketOrderPinBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The component is typed Object here, while the non-deprecated overloads pass the default
        // component.
        return (ListItemTicketOrderPinBinding)bind(component, root, R.layout.list_item_ticket_order_pin);
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ListItemTicketOrderPinBinding
     */
    @NonNull
    public static ListItemTicketOrderPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that will be the parent of the inflated views.
     * @param attachToParent Whether the views will be attached to 'parent' or not.
     * @return A new ListItemTicketOrderPinBinding.
     */
    @NonNull
    public static ListItemTicketOrderPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that will be the parent of the inflated views.
     * @param attachToParent Whether the views will be attached to 'parent' or not.
     * @param component The binding component to use.
     * @return A new ListItemTicketOrderPinBinding.
     */
    @Deprecated
    @NonNull
    public static ListItemTicketOrderPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent immediately.
        return (ListItemTicketOrderPinBinding)inflateInternal(inflater, R.layout.list_item_ticket_order_pin, parent, attachToParent, component);
    }
}
