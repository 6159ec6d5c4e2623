/*
 * Declares the typed binding for the cell_home_module_tast_image layout. It exposes the layout's
 * RecyclerView and the nested product-title binding, and keeps the bound
 * ComponentUiData.TasteImage. Each static inflate and bind factory resolves through
 * ViewDataBinding to the layout id R.layout.cell_home_module_tast_image, which produces the
 * concrete subclass. setItem is abstract, so that subclass can record what changed and schedule a
 * rebind.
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

public abstract class CellHomeModuleTastImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaste;

  /**
   * Binding of the included product-title layout; the concrete subclass forwards the item's title
   * into it on each rebind.
   */
  @NonNull
  public final CellHomeModuleProductTitleBinding title;

  /**
   * The last value handed to setItem, read back by getItem and by the rebinding pass. It stays
   * null until setItem is called with a non-null item.
   */
  public ComponentUiData.TasteImage mItem;

  public CellHomeModuleTastImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTaste, CellHomeModuleProductTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaste = rvTaste;
    this.title = title;
  }

  public abstract void setItem(@Nullable ComponentUiData.TasteImage item);

  @Nullable
  public ComponentUiData.TasteImage getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleTastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleTastImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleTastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleTastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no container layout parameters and is
    // returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_image, null, false, component);
  }

  public static CellHomeModuleTastImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleTastImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_home_module_tast_image.
    return (CellHomeModuleTastImageBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_tast_image);
  }
}
