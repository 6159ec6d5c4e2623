/*
 * Declares the binding contract for the footer cell layout: a BlackHomeFooterView reference and
 * one item variable, whose setter a subclass supplies. The inflate overloads inflate
 * cell_black_home_module_footer, and bind wraps a view already inflated from it. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeFooterView;

public abstract class CellBlackHomeModuleFooterBinding extends ViewDataBinding {
  @NonNull
  public final BlackHomeFooterView cvFooter;

  /**
   * Holds whatever setItem last stored; getItem returns it, and it is null before any call.
   */
  public BlackUiData.Footer mItem;

  public CellBlackHomeModuleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlackHomeFooterView cvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFooter = cvFooter;
  }

  public abstract void setItem(@Nullable BlackUiData.Footer item);

  @Nullable
  public BlackUiData.Footer getItem() {
    return mItem;
  }

  /**
   * root may be null; with attachToRoot false the inflated view is returned without being attached
   * to root.
   */
  @NonNull
  public static CellBlackHomeModuleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeModuleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeModuleFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_footer, root, attachToRoot, component);
  }

  /**
   * Works the same as the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CellBlackHomeModuleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBlackHomeModuleFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_footer, null, false, component);
  }

  public static CellBlackHomeModuleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cell_black_home_module_footer, because the result is cast to this
   * binding type.
   */
  @Deprecated
  public static CellBlackHomeModuleFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBlackHomeModuleFooterBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_module_footer);
  }
}
