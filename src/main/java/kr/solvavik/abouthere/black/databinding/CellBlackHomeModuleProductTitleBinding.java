/*
 * Declares the binding contract for the product title cell layout: references to two TextViews,
 * tvTitle and tvSubTitle, and one ProductTitle item variable whose setter a subclass supplies. The
 * inflate overloads inflate cell_black_home_module_product_title, and bind wraps a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;

public abstract class CellBlackHomeModuleProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last given to setItem, which getItem returns; it is null before any call.
   */
  public BlackUiData.ProductTitle mItem;

  /**
   * Callers pass the subtitle view before the title view; swapping them would swap which field
   * refers to which view.
   */
  public CellBlackHomeModuleProductTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BlackUiData.ProductTitle item);

  @Nullable
  public BlackUiData.ProductTitle getItem() {
    return mItem;
  }

  /**
   * root may be null; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static CellBlackHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeModuleProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_product_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBlackHomeModuleProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_product_title, null, false, component);
  }

  public static CellBlackHomeModuleProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cell_black_home_module_product_title, because the result is cast to
   * this type.
   */
  @Deprecated
  public static CellBlackHomeModuleProductTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBlackHomeModuleProductTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_module_product_title);
  }
}
