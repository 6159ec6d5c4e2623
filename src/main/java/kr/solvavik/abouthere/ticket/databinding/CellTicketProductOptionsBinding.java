/*
 * Declares the abstract binding for the cell_ticket_product_options layout, which exposes five
 * views as final fields and declares five bindable variables. The views are an ImageView, a
 * RelativeLayout, a RecyclerView and two TextViews, and the subclass constructor hands each of
 * them in once. Each variable has a getter that returns its backing field and an abstract setter,
 * so the subclass decides how each value reaches the views. The factory overloads that take no
 * component use DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.cell_ticket_product_options to ViewDataBinding.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductOptionPreviewResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData;

public abstract class CellTicketProductOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RecyclerView rvOptionPreview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoreOption;

  /**
   * Boxed, so it is null until its setter runs, and unboxing it without a null check would throw
   * NullPointerException.
   */
  @Bindable
  public Boolean mIsScheduleOn;

  /**
   * May also be null before setItemCount runs, so callers must check it before unboxing to int.
   */
  @Bindable
  public Integer mItemCount;

  /**
   * getOptionList returns this reference itself rather than a copy.
   */
  @Bindable
  public List<TicketProductItemUiData> mOptionList;

  @Bindable
  public ProductOptionPreviewResponse mOptions;

  @Bindable
  public String mSelectDate;

  /**
   * Receives the views that the subclass maps from the inflated layout; all five view fields are
   * final and are set only here.
   */
  public CellTicketProductOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCalendar, RelativeLayout rlCalendar,
      RecyclerView rvOptionPreview, TextView tvDate, TextView tvMoreOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCalendar = icCalendar;
    this.rlCalendar = rlCalendar;
    this.rvOptionPreview = rvOptionPreview;
    this.tvDate = tvDate;
    this.tvMoreOption = tvMoreOption;
  }

  /**
   * All five setters are abstract, and the subclass defines how each value is stored and flagged
   * for rebinding.
   */
  public abstract void setIsScheduleOn(@Nullable Boolean isScheduleOn);

  @Nullable
  public Boolean getIsScheduleOn() {
    return mIsScheduleOn;
  }

  public abstract void setItemCount(@Nullable Integer itemCount);

  @Nullable
  public Integer getItemCount() {
    return mItemCount;
  }

  public abstract void setOptionList(@Nullable List<TicketProductItemUiData> OptionList);

  @Nullable
  public List<TicketProductItemUiData> getOptionList() {
    return mOptionList;
  }

  public abstract void setOptions(@Nullable ProductOptionPreviewResponse Options);

  @Nullable
  public ProductOptionPreviewResponse getOptions() {
    return mOptions;
  }

  public abstract void setSelectDate(@Nullable String selectDate);

  @Nullable
  public String getSelectDate() {
    return mSelectDate;
  }

  @NonNull
  public static CellTicketProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<CellTicketProductOptionsBinding>inflateInternal(inflater, R.layout.cell_ticket_product_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CellTicketProductOptionsBinding>inflateInternal(inflater, R.layout.cell_ticket_product_options, null, false, component);
  }

  public static CellTicketProductOptionsBinding bind(@NonNull View view) {
    // Uses the default component, so any DataBindingComponent set as default applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a cell_ticket_product_options layout.
    return (CellTicketProductOptionsBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_options);
  }
}
