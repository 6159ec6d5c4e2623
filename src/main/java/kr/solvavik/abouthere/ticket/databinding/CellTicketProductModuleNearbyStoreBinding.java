/*
 * Declares the typed binding for the cell_ticket_product_module_nearby_store layout. It holds the
 * included nearby-store binding and the NearbyStore item that the subclass binds. Every bind and
 * inflate overload ends in a variant that takes a binding component. That variant hands this
 * layout's resource id to ViewDataBinding and casts the result.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductModuleNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final CellTicketProductNearbyStoreBinding viewNearbyStore;

  /**
   * Last value given to setItem, null until one is set; getItem returns it unchanged.
   */
  public TicketProductUiData.NearbyStore mItem;

  /**
   * _localFieldCount is how many observed slots ViewDataBinding tracks; the subclass passes 1 and
   * uses that slot for the included binding.
   */
  public CellTicketProductModuleNearbyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellTicketProductNearbyStoreBinding viewNearbyStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewNearbyStore = viewNearbyStore;
  }

  public abstract void setItem(@Nullable TicketProductUiData.NearbyStore item);

  @Nullable
  public TicketProductUiData.NearbyStore getItem() {
    return mItem;
  }

  public static CellTicketProductModuleNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductModuleNearbyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id, so the view is expected to
    // be this layout's root.
    return (CellTicketProductModuleNearbyStoreBinding)bind(component, view, R.layout.cell_ticket_product_module_nearby_store);
  }

  @NonNull
  public static CellTicketProductModuleNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductModuleNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellTicketProductModuleNearbyStoreBinding)ViewDataBinding.<CellTicketProductModuleNearbyStoreBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_nearby_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root takes no layout params from a
    // parent and stays detached.
    return (CellTicketProductModuleNearbyStoreBinding)ViewDataBinding.<CellTicketProductModuleNearbyStoreBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_nearby_store, null, false, component);
  }
}
