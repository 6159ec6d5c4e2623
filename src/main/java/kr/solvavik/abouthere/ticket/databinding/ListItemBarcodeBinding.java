/*
 * Binds the list_item_barcode layout to a TicketDetailResponse.Pin. It holds one image view, two
 * text views and the current item. It also offers static factories that inflate the layout or wrap
 * a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_barcode and casts the result, so the binding created for that layout must
 * extend this class and implement setItem. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class ListItemBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvValidAt;

  /**
   * Holds the last value given to setItem and stays null until then; getItem returns it unchanged.
   * It is public so the implementing class can read it when it refreshes the views.
   */
  public TicketDetailResponse.Pin mItem;

  /**
   * The implementing class pulls the three views out of the inflated layout and passes them in.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ListItemBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode, TextView tvBarcode, TextView tvValidAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.tvBarcode = tvBarcode;
    this.tvValidAt = tvValidAt;
  }

  /**
   * Implementations store the pin, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable TicketDetailResponse.Pin item);

  @Nullable
  public TicketDetailResponse.Pin getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a non-null root with false is
    // used only for layout params.
    return (ListItemBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no container layout params and stays
    // detached.
    return (ListItemBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_barcode, null, false, component);
  }

  public static ListItemBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated, such as a recycled row; the view must be the
    // root of a list_item_barcode layout.
    return (ListItemBarcodeBinding)bind(component, view, R.layout.list_item_barcode);
  }
}
