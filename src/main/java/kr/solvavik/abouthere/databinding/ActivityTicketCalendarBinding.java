/*
 * Declares the typed handle for the ticket-calendar screen layout. It holds four view references
 * set once through the constructor and a bindable view-model slot. Static factories either inflate
 * the layout resource or bind a view already inflated from it. The concrete subclass supplies
 * setViewModel and the rebinding logic, and callers get instances only through inflate or bind,
 * which pass the layout id to ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.calendar.GCCalendarView;
import kr.solvavik.abouthere.ui.calendar.TicketCalendarViewModel;

public abstract class ActivityTicketCalendarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final BaseToolbar toolbar;

    @NonNull
    public final TextView tvDateSelectionComplete;

    @NonNull
    public final GCCalendarView viewCalendar;

    /**
     * Holds the last view model given to setViewModel; getViewModel returns it as is, and it is
     * null until one is set.
     */
    @Bindable
    public TicketCalendarViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the mapped view array, and each is assigned once
     * and never replaced, so a binding stays tied to one inflated hierarchy.
     */
    public ActivityTicketCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flBottom, BaseToolbar toolbar, TextView tvDateSelectionComplete,
            GCCalendarView viewCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.toolbar = toolbar;
        this.tvDateSelectionComplete = tvDateSelectionComplete;
        this.viewCalendar = viewCalendar;
    }

    public abstract void setViewModel(@Nullable TicketCalendarViewModel viewModel);

    @Nullable
    public TicketCalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTicketCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so a
        // component installed there is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_calendar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTicketCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_calendar, null, false, component);
    }

    public static ActivityTicketCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_ticket_calendar; if the library returns a
        // binding of another type, the cast throws ClassCastException.
        return (ActivityTicketCalendarBinding)ViewDataBinding.bind(component, view, R.layout.activity_ticket_calendar);
    }
}
