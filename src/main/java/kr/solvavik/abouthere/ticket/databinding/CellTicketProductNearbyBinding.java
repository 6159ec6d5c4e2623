/*
 * Declares the typed binding for the cell_ticket_product_nearby layout. It holds the RecyclerView
 * and the two values the subclass binds: a list of TicketProduct and a title string. The bind and
 * inflate overloads fill in DataBindingUtil's default component where none is given. They then
 * pass this layout's resource id to ViewDataBinding and cast the result.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;
import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketProductNearbyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNearbyProduct;

  /**
   * Last list given to setNearbyProduct, null until set; getNearbyProduct returns this same
   * reference.
   */
  public List<TicketProduct> mNearbyProduct;
  /**
   * Last value given to setTitle; it stays null when null is passed, even though the view then
   * shows a fallback text.
   */
  public String mTitle;

  public CellTicketProductNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNearbyProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNearbyProduct = rvNearbyProduct;
  }

  public abstract void setNearbyProduct(@Nullable List<TicketProduct> nearbyProduct);

  @Nullable
  public List<TicketProduct> getNearbyProduct() {
    return mNearbyProduct;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static CellTicketProductNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id, so the view is expected to
    // be this layout's root.
    return (CellTicketProductNearbyBinding)bind(component, view, R.layout.cell_ticket_product_nearby);
  }

  @NonNull
  public static CellTicketProductNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellTicketProductNearbyBinding)ViewDataBinding.<CellTicketProductNearbyBinding>inflateInternal(inflater, R.layout.cell_ticket_product_nearby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root takes no layout params from a
    // parent and stays detached.
    return (CellTicketProductNearbyBinding)ViewDataBinding.<CellTicketProductNearbyBinding>inflateInternal(inflater, R.layout.cell_ticket_product_nearby, null, false, component);
  }
}
