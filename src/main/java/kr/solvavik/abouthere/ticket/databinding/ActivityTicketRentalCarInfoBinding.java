/*
 * Holds the views and the view model slot for the rental car info screen, and creates these
 * holders from the activity_ticket_rental_car_info layout. The holder exposes a container layout,
 * an editable content field, the toolbar, a buy button and a guide text. The static inflate
 * overloads build the tree from that layout, and the bind overloads wrap an existing one. Each
 * overload falls back to the default DataBindingUtil component when none is passed. setViewModel
 * is abstract, so storing the model and pushing its values into the views is left to the concrete
 * binding.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel;

public abstract class ActivityTicketRentalCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTicket;

  @NonNull
  public final AppCompatEditText edContent;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvGuide;

  /**
   * Reads null until setViewModel is called. getViewModel returns this field without copying it.
   */
  public TicketRentalCarViewModel mViewModel;

  /**
   * The views are passed in already resolved, so they are never null after construction.
   * _localFieldCount is the number of observable slots that the concrete binding will watch.
   */
  public ActivityTicketRentalCarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clTicket, AppCompatEditText edContent,
      BaseToolbar toolbar, RoundTextView tvBuy, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicket = clTicket;
    this.edContent = edContent;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvGuide = tvGuide;
  }

  public abstract void setViewModel(@Nullable TicketRentalCarViewModel viewModel);

  @Nullable
  public TicketRentalCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketRentalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a fresh copy of the layout. attachToRoot false leaves the result detached, and root
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketRentalCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketRentalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's concrete type is chosen by the layout id, which is what makes this
    // cast hold.
    return (ActivityTicketRentalCarInfoBinding)inflateInternal(inflater, R.layout.activity_ticket_rental_car_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketRentalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTicketRentalCarInfoBinding)inflateInternal(inflater, R.layout.activity_ticket_rental_car_info, null, false, component);
  }

  public static ActivityTicketRentalCarInfoBinding bind(@NonNull View view) {
    // For a view tree already built from activity_ticket_rental_car_info. Binding a tree from
    // another layout does not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketRentalCarInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTicketRentalCarInfoBinding)bind(component, view, R.layout.activity_ticket_rental_car_info);
  }
}
