/*
 * Declares the RecyclerView of the cell_more_module_menu_list layout and the MoreMenu item the
 * layout binds. setItem is abstract so the implementation can mark itself dirty. getItem returns
 * the stored mItem, which is null until an item is set. The static inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to ViewDataBinding with this layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellMoreModuleMenuListBinding extends ViewDataBinding {
  /**
   * Bound menu item; set by the implementation's setItem and read on its next bind.
   */
  public ComponentUiData.MoreMenu mItem;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Only the RecyclerView is exposed here; the implementation keeps the root container itself.
   */
  public CellMoreModuleMenuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  public abstract void setItem(@Nullable ComponentUiData.MoreMenu item);

  @Nullable
  public ComponentUiData.MoreMenu getItem() {
    return mItem;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static CellMoreModuleMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMoreModuleMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMoreModuleMenuListBinding>inflateInternal(inflater, R.layout.cell_more_module_menu_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMoreModuleMenuListBinding>inflateInternal(inflater, R.layout.cell_more_module_menu_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CellMoreModuleMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreModuleMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMoreModuleMenuListBinding)bind(component, view, R.layout.cell_more_module_menu_list);
  }
}
