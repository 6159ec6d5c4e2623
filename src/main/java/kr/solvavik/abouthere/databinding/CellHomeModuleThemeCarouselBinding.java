/*
 * Declares the typed binding for the cell_home_module_theme_carousel layout. It exposes a single
 * RecyclerView and keeps the bound ComponentUiData.ThemeCarousel. Every inflate and bind overload
 * ends in ViewDataBinding with the layout id R.layout.cell_home_module_theme_carousel, which
 * returns the concrete subclass. That subclass implements setItem to record the change and request
 * a rebind.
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

public abstract class CellHomeModuleThemeCarouselBinding extends ViewDataBinding {
  /**
   * The carousel list the subclass fills from the item's themeCarousels.
   */
  @NonNull
  public final RecyclerView rvThemeCarousel;

  /**
   * The value last passed to setItem, returned by getItem and read when bindings execute. It is
   * null until an item is set.
   */
  public ComponentUiData.ThemeCarousel mItem;

  public CellHomeModuleThemeCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvThemeCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThemeCarousel = rvThemeCarousel;
  }

  public abstract void setItem(@Nullable ComponentUiData.ThemeCarousel item);

  @Nullable
  public ComponentUiData.ThemeCarousel getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleThemeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_theme_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean no container layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_theme_carousel, null, false, component);
  }

  public static CellHomeModuleThemeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleThemeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the cell_home_module_theme_carousel layout.
    return (CellHomeModuleThemeCarouselBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_theme_carousel);
  }
}
