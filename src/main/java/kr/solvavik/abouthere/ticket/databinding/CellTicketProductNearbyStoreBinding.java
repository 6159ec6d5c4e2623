/*
 * Declares the typed binding for the cell_ticket_product_nearby_store layout. It keeps references
 * to six views of that layout: an image view, four text views and a divider view. It also holds a
 * ProductDetailResponse.Location as the store. The module nearby-store cell includes this layout
 * and calls setStore with its item's store, passing null when the item or store is missing. The
 * bind and inflate overloads fill in DataBindingUtil's default component where none is given. They
 * then pass this layout's resource id to ViewDataBinding and cast the result.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class CellTicketProductNearbyStoreBinding extends ViewDataBinding {
  /**
   * Each of the six view fields is assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNearbyStoreMap;

  @NonNull
  public final TextView tvNearbyStoreDistance;

  @NonNull
  public final TextView tvProductBodyNearbyStore;

  @NonNull
  public final TextView tvProductTitleNearbyStore;

  @NonNull
  public final TextView tvTitleNearbyStore;

  @NonNull
  public final View vDivider;

  /**
   * Last value given to setStore; getStore returns it unchanged, null until set or after null is
   * passed.
   */
  public ProductDetailResponse.Location mStore;

  /**
   * The constructor takes the six views in the same order as the fields, so a caller must keep
   * that order to avoid swapping the text views.
   */
  public CellTicketProductNearbyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivNearbyStoreMap, TextView tvNearbyStoreDistance,
      TextView tvProductBodyNearbyStore, TextView tvProductTitleNearbyStore,
      TextView tvTitleNearbyStore, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearbyStoreMap = ivNearbyStoreMap;
    this.tvNearbyStoreDistance = tvNearbyStoreDistance;
    this.tvProductBodyNearbyStore = tvProductBodyNearbyStore;
    this.tvProductTitleNearbyStore = tvProductTitleNearbyStore;
    this.tvTitleNearbyStore = tvTitleNearbyStore;
    this.vDivider = vDivider;
  }

  /**
   * The implementation decides how the store reaches the views; only its signature is fixed here.
   */
  public abstract void setStore(@Nullable ProductDetailResponse.Location store);

  @Nullable
  public ProductDetailResponse.Location getStore() {
    return mStore;
  }

  public static CellTicketProductNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductNearbyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id, so the view is expected to
    // be this layout's root.
    return (CellTicketProductNearbyStoreBinding)bind(component, view, R.layout.cell_ticket_product_nearby_store);
  }

  @NonNull
  public static CellTicketProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellTicketProductNearbyStoreBinding)ViewDataBinding.<CellTicketProductNearbyStoreBinding>inflateInternal(inflater, R.layout.cell_ticket_product_nearby_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root takes no layout params from a
    // parent and stays detached.
    return (CellTicketProductNearbyStoreBinding)ViewDataBinding.<CellTicketProductNearbyStoreBinding>inflateInternal(inflater, R.layout.cell_ticket_product_nearby_store, null, false, component);
  }
}
