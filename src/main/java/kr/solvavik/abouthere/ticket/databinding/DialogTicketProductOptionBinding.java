/*
 * Exposes typed references to the thirteen views of the ticket product option dialog and holds the
 * option view model that drives them. Callers get an instance only through the static inflate or
 * bind methods. Each resolves the default binding component and ends in ViewDataBinding's
 * inflateInternal or bind with the dialog_ticket_product_option layout id. A subclass implements
 * setViewModel and, in the shown implementation, writes view model values into the tagged views:
 * buy text, gift icon, calendar row, date text and option list.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel;

public abstract class DialogTicketProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final AppCompatImageView icCalendar;

  /**
   * Its background and enabled state follow the buy-enabled value, while its visibility follows
   * the show-gift value. Both are written by the subclass's executeBindings.
   */
  @NonNull
  public final ImageView ivGift;

  /**
   * Set visible only while the view model holds a selected date, otherwise GONE.
   */
  @NonNull
  public final RelativeLayout rlCalendar;

  /**
   * Hidden when the option list is empty. Its items are the list itself.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Text, background, text color and enabled state all come from the view model in the subclass.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Shows the selected schedule's start, formatted with DateUtils.YYYY_MM_DD_DOT.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final View viewDivider;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel, so it stays null until a view
   * model is bound.
   */
  protected TicketOptionViewModel viewModel;

  /**
   * Arguments must arrive in this order from the subclass's bindings array. Swapping two of the
   * same type, such as the four TextViews, would compile and still wire the wrong views.
   */
  public DialogTicketProductOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, FrameLayout flBuy, Guideline guideTop,
      AppCompatImageView icCalendar, ImageView ivGift, RelativeLayout rlCalendar,
      RecyclerView rvOption, BaseToolbar toolbar, TextView tvBuy, TextView tvCalendar,
      TextView tvDate, TextView tvEvent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flBuy = flBuy;
    this.guideTop = guideTop;
    this.icCalendar = icCalendar;
    this.ivGift = ivGift;
    this.rlCalendar = rlCalendar;
    this.rvOption = rvOption;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvCalendar = tvCalendar;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable TicketOptionViewModel viewModel);

  @Nullable
  public TicketOptionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketProductOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides what inflateInternal inflates, and the result is typed as
    // this binding.
    return ViewDataBinding.<DialogTicketProductOptionBinding>inflateInternal(inflater, R.layout.dialog_ticket_product_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container is involved, so nothing is
    // attached.
    return ViewDataBinding.<DialogTicketProductOptionBinding>inflateInternal(inflater, R.layout.dialog_ticket_product_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketProductOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout id. The cast expects the view to come from
    // dialog_ticket_product_option.
    return (DialogTicketProductOptionBinding)bind(component, view, R.layout.dialog_ticket_product_option);
  }
}
