/*
 * Declares typed view fields and an item slot for the list_item_home_product layout, plus static
 * factories that create a binding by inflating that layout or by attaching to a view already
 * inflated from it. The variants without a component argument pass DataBindingUtil's default
 * component to the variants that take one. Those in turn cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type. Concrete subclasses
 * implement setItem and the binding logic.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGps;

  @NonNull
  public final ConstraintLayout nearbyTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvMyLocation;

  /**
   * Holds the last value given to setItem; getItem returns it, which is null until an item is set.
   */
  public ComponentUiData.ProductList mItem;

  /**
   * _localFieldCount tells the superclass how many observables the subclass may register.
   */
  public ListItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGps, ConstraintLayout nearbyTitle, RecyclerView rvProduct,
      TextView tvMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGps = ivGps;
    this.nearbyTitle = nearbyTitle;
    this.rvProduct = rvProduct;
    this.tvMyLocation = tvMyLocation;
  }

  public abstract void setItem(@Nullable ComponentUiData.ProductList item);

  @Nullable
  public ComponentUiData.ProductList getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemHomeProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return (ListItemHomeProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_product, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_home_product, using the default component.
   */
  public static ListItemHomeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeProductBinding)ViewDataBinding.bind(component, view, R.layout.list_item_home_product);
  }
}
