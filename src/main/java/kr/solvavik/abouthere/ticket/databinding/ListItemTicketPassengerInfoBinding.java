package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.PassengerInfoView;
import kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest;

/**
 * Holds the passenger row views. icName and icBirthday are nested bindings for two included
 * cell_passenger_content layouts.
 */
public abstract class ListItemTicketPassengerInfoBinding extends ViewDataBinding {

    @NonNull
    public final PassengerInfoView cvGender;

    @NonNull
    public final PassengerInfoView cvNationality;

    @NonNull
    public final CellPassengerContentBinding icBirthday;

    @NonNull
    public final CellPassengerContentBinding icName;

    /**
     * Written through setItem. getItem returns this same reference.
     */
    @Nullable
    public TicketPassengersRequest.Passenger mItem;

    /**
     * The nested bindings are built by the subclass from the include slots and passed in here.
     */
    public ListItemTicketPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, PassengerInfoView cvGender, PassengerInfoView cvNationality, CellPassengerContentBinding icBirthday, CellPassengerContentBinding icName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cvGender = cvGender;
        this.cvNationality = cvNationality;
        this.icBirthday = icBirthday;
        this.icName = icName;
    }

    /**
     * Implementations store the passenger and schedule a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable TicketPassengersRequest.Passenger item);

    /**
     * Returns the bound passenger.
     *
     * @return The bound passenger, or null.
     */
    @Nullable
    public TicketPassengersRequest.Passenger getItem() {
        return mItem;
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The binding component to use.
     * @return A new ListItemTicketPassengerInfoBinding
     */
    @Deprecated
    @NonNull
    public static ListItemTicketPassengerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no container layout params.
        return (ListItemTicketPassengerInfoBinding)inflateInternal(inflater, R.layout.list_item_ticket_passenger_info, null, false, bindingComponent);
    }

    /**
     * Binds the data to an existing view hierarchy.
     *
     * @param root The root of the existing view hierarchy.
     * @return A new ListItemTicketPassengerInfoBinding.
     */
    public static ListItemTicketPassengerInfoBinding bind(@NonNull View root) {
        // root must have been inflated from list_item_ticket_passenger_info.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the data to an existing view hierarchy.
     *
     * @param root The root of the existing view hierarchy.
     * @param component The binding component to use.
     * @return A new ListItemTicketPassengerInfoBinding.
     */
    @Deprecated
    public static ListItemTicketPassengerInfoBinding bind(@NonNull View root,
            @Nullable Object component) {
        // Deprecated form; the component is typed Object.
        return (ListItemTicketPassengerInfoBinding)bind(component, root, R.layout.list_item_ticket_passenger_info);
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ListItemTicketPassengerInfoBinding
     */
    @NonNull
    public static ListItemTicketPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy and binds all of the views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that will be the parent of the inflated views.
     * @param attachToParent Whether the views will be attached to 'parent' or not.
     * @return A new ListItemTicketPassengerInfoBinding.
     */
    @NonNull
    public static ListItemTicketPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return A new ListItemTicketPassengerInfoBinding.
     */
    @Deprecated
    @NonNull
    public static ListItemTicketPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent right away.
        return (ListItemTicketPassengerInfoBinding)inflateInternal(inflater, R.layout.list_item_ticket_passenger_info, parent, attachToParent, component);
    }
}
