/*
 * Binding for cell_home_component_category_menu, whose only view is the RecyclerView rvCategories,
 * together with one variable of type ComponentUiData.CategoryMenu. setItem is abstract, so the
 * concrete binding decides how the value reaches the list, while getItem only returns the last
 * stored value. The static inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the overloads that take one, and those pass the layout id
 * to ViewDataBinding.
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

public abstract class CellHomeComponentCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Holds the value last given to setItem; it is null until setItem is first called.
   */
  public ComponentUiData.CategoryMenu mItem;

  public CellHomeComponentCategoryMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  /**
   * Implementations are expected to store the value in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable ComponentUiData.CategoryMenu item);

  @Nullable
  public ComponentUiData.CategoryMenu getItem() {
    // Returns what was stored, not anything read back from the RecyclerView.
    return mItem;
  }

  @NonNull
  public static CellHomeComponentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached; a RecyclerView adapter usually creates rows this way and lets the
    // parent attach them.
    return ViewDataBinding.<CellHomeComponentCategoryMenuBinding>inflateInternal(inflater, R.layout.cell_home_component_category_menu, null, false, component);
  }

  @NonNull
  public static CellHomeComponentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated RecyclerView is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CellHomeComponentCategoryMenuBinding>inflateInternal(inflater, R.layout.cell_home_component_category_menu, root, attachToRoot, component);
  }

  public static CellHomeComponentCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeComponentCategoryMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding class by this layout id, so the cast holds only for views
    // inflated from this layout.
    return (CellHomeComponentCategoryMenuBinding)bind(component, view, R.layout.cell_home_component_category_menu);
  }
}
