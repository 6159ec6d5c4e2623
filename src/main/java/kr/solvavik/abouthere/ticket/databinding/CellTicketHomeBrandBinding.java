/*
 * Abstract binding for a brand section layout with a title, a brand-list button and a
 * RecyclerView. It has one variable, a list of ProductDetailResponse.Brand. getItem returns the
 * stored list, and setItem is left to the concrete class so it can flag the change and rebind.
 * Static factories inflate or bind R.layout.cell_ticket_home_brand, and overloads without a
 * component use DataBindingUtil's default.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class CellTicketHomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBrandList;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrand;

  /**
   * Written by the concrete setItem, which also schedules the list update; setting the field
   * directly does not refresh the RecyclerView.
   */
  public List<ProductDetailResponse.Brand> mItem;

  public CellTicketHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBrandList, RecyclerView rvBrand, TextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrandList = btnBrandList;
    this.rvBrand = rvBrand;
    this.tvBrand = tvBrand;
  }

  /**
   * The concrete class stores the list, marks its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable List<ProductDetailResponse.Brand> item);

  @Nullable
  public List<ProductDetailResponse.Brand> getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the inflated layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CellTicketHomeBrandBinding>inflateInternal(inflater, R.layout.cell_ticket_home_brand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellTicketHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent view, so the root gets no container layout params.
    return ViewDataBinding.<CellTicketHomeBrandBinding>inflateInternal(inflater, R.layout.cell_ticket_home_brand, null, false, bindingComponent);
  }

  public static CellTicketHomeBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketHomeBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CellTicketHomeBrandBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_ticket_home_brand);
  }
}
