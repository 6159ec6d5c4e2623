/*
 * Declares the binding contract for the product cell layout: a BlackHomeProductView reference plus
 * item and owner variables, whose setters a subclass supplies. The inflate overloads inflate
 * cell_black_home_module_product, and bind wraps a view already inflated from it. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() on.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView;

public abstract class CellBlackHomeModuleProductBinding extends ViewDataBinding {
  @NonNull
  public final BlackHomeProductView cvProduct;

  /**
   * Holds the last Product given to setItem, which getItem returns; it is null until first set.
   */
  public BlackUiData.Product mItem;

  /**
   * Holds the last LifecycleOwner given to setOwner, which getOwner returns; it is null until set.
   */
  public LifecycleOwner mOwner;

  /**
   * The subclass constructor passes 0 for _localFieldCount because it observes no fields.
   */
  public CellBlackHomeModuleProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlackHomeProductView cvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
  }

  public abstract void setItem(@Nullable BlackUiData.Product item);

  @Nullable
  public BlackUiData.Product getItem() {
    return mItem;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  @NonNull
  public static CellBlackHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view
   * itself.
   */
  @NonNull
  public static CellBlackHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeModuleProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBlackHomeModuleProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_product, null, false, component);
  }

  public static CellBlackHomeModuleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from cell_black_home_module_product, because the returned
   * binding is cast to this type.
   */
  @Deprecated
  public static CellBlackHomeModuleProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBlackHomeModuleProductBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_module_product);
  }
}
