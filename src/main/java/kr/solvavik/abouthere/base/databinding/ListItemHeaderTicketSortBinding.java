/*
 * Declares the binding type for the list_item_header_ticket_sort layout: it exposes the
 * NewableButton used for sorting and the bound TicketSearchUiData.Header, leaving to the subclass
 * how setting the item updates the views. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, with DataBindingUtil's default
 * component when none is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData;
import kr.solvavik.abouthere.common.ui.NewableButton;

public abstract class ListItemHeaderTicketSortBinding extends ViewDataBinding {
  @NonNull
  public final NewableButton btnSort;

  /**
   * Holds the last header given to the subclass's setItem; getItem returns it, null until set.
   */
  public TicketSearchUiData.Header mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ListItemHeaderTicketSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewableButton btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
  }

  public abstract void setItem(@Nullable TicketSearchUiData.Header item);

  @Nullable
  public TicketSearchUiData.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ListItemHeaderTicketSortBinding>inflateInternal(inflater, R.layout.list_item_header_ticket_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemHeaderTicketSortBinding>inflateInternal(inflater, R.layout.list_item_header_ticket_sort, null, false, component);
  }

  public static ListItemHeaderTicketSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderTicketSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_header_ticket_sort.
    return (ListItemHeaderTicketSortBinding)bind(component, view, R.layout.list_item_header_ticket_sort);
  }
}
