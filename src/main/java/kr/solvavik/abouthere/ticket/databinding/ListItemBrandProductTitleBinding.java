/*
 * Binds the list_item_brand_product_title layout, which holds one RecyclerView, to a list of
 * TicketFilterUiData. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_brand_product_title and cast to
 * this type. The binding for that layout must therefore extend this class and implement setItem.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData;

public abstract class ListItemBrandProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Declared as a raw List, so getItem returns it unchecked as List<TicketFilterUiData>. The
   * element type is not checked until elements are read.
   */
  public List mItem;

  /**
   * rvFilter is the only view exposed here; the implementing class keeps the root container.
   */
  public ListItemBrandProductTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  /**
   * Implementations store the list and schedule a rebind that hands it to the RecyclerView; null
   * is accepted.
   */
  public abstract void setItem(@Nullable List<TicketFilterUiData> item);

  @Nullable
  public List<TicketFilterUiData> getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemBrandProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrandProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root right away; with false, root only supplies
    // layout params.
    return (ListItemBrandProductTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_brand_product_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrandProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrandProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ListItemBrandProductTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_brand_product_title, null, false, component);
  }

  public static ListItemBrandProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrandProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from list_item_brand_product_title.
    return (ListItemBrandProductTitleBinding)bind(component, view, R.layout.list_item_brand_product_title);
  }
}
