/*
 * Declares the typed binding for the cell_home_module_tast_text layout. It exposes a RecyclerView
 * and the nested product-title binding, and keeps the bound ComponentUiData.TasteText. Each
 * inflate and bind overload resolves through ViewDataBinding to the layout id
 * R.layout.cell_home_module_tast_text, which yields the concrete subclass. That subclass
 * implements setItem to mark its state dirty and request a rebind.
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

public abstract class CellHomeModuleTastTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaste;

  /**
   * Binding of the included product-title layout; the subclass feeds it the item's title.
   */
  @NonNull
  public final CellHomeModuleProductTitleBinding title;

  /**
   * Holds whatever setItem last received, and is returned by getItem and read during rebinding. It
   * is null until a non-null item is set.
   */
  public ComponentUiData.TasteText mItem;

  public CellHomeModuleTastTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTaste, CellHomeModuleProductTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaste = rvTaste;
    this.title = title;
  }

  public abstract void setItem(@Nullable ComponentUiData.TasteText item);

  @Nullable
  public ComponentUiData.TasteText getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleTastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. When attachToRoot is false, root only lends
    // layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleTastTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleTastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleTastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached and without container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_text, null, false, component);
  }

  public static CellHomeModuleTastTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleTastTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_home_module_tast_text.
    return (CellHomeModuleTastTextBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_tast_text);
  }
}
