/*
 * Declares the view holder for the ticket map cell. It keeps typed references to the map image and
 * to the copy-address and find-way rows, plus the bound store location, and leaves setStore to a
 * subclass that schedules the rebind. Static inflate and bind factories create an instance in one
 * of two ways: by inflating the cell_ticket_map layout, or by wrapping a view that is already
 * inflated. The shorter forms pass the default binding component from DataBindingUtil.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class CellTicketMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final LinearLayout llCopyAddress;

  @NonNull
  public final LinearLayout llFindWay;

  // variables
  public ProductDetailResponse.Location store;

  public CellTicketMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMap, LinearLayout llCopyAddress, LinearLayout llFindWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMap = ivMap;
    this.llCopyAddress = llCopyAddress;
    this.llFindWay = llFindWay;
  }

  /**
   * Null is accepted; the implementation then clears the map image and address text on the next
   * binding pass.
   */
  public abstract void setStore(@Nullable ProductDetailResponse.Location store);

  @Nullable
  public ProductDetailResponse.Location getStore() {
    return store;
  }

  @NonNull
  public static CellTicketMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_map, null, false, component);
  }

  public static CellTicketMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_ticket_map instead of inflating a new one.
    return (CellTicketMapBinding)bind(component, view, R.layout.cell_ticket_map);
  }
}
