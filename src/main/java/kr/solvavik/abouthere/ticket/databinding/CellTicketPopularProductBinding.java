/*
 * Declares the binding for a popular-product cell: a constraint layout holding a title text view
 * and a ViewPager2, fed by a title string and a product list. Subclasses supply the two setters,
 * while the getters only return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the cell_ticket_popular_product layout, using the
 * default component when none is passed.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse;

public abstract class CellTicketPopularProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularProduct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPopular;

  /**
   * Last list passed to setItem, null before that. Writing this public field directly sets no
   * dirty bit, so no rebind follows.
   */
  public List<TicketBrandResponse.Product> mItem;

  public String mTitle;

  public CellTicketPopularProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopularProduct, TextView tvTitle, ViewPager2 vpPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularProduct = clPopularProduct;
    this.tvTitle = tvTitle;
    this.vpPopular = vpPopular;
  }

  /**
   * getItem returns only mItem, so an implementation stores the value there.
   */
  public abstract void setItem(@Nullable List<TicketBrandResponse.Product> item);

  @Nullable
  public List<TicketBrandResponse.Product> getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CellTicketPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketPopularProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_popular_product, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not generated from a container, and nothing
    // is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_popular_product, null, false, component);
  }

  public static CellTicketPopularProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketPopularProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the existing view must have been inflated from.
    return (CellTicketPopularProductBinding)bind(component, view, R.layout.cell_ticket_popular_product);
  }
}
