/*
 * Declares the typed binding for the cell_home_module_theme_carousel_title layout. It exposes one
 * TextView and keeps the bound ComponentUiData.ThemeCarouselTitle. Each inflate and bind overload
 * reaches ViewDataBinding with the layout id R.layout.cell_home_module_theme_carousel_title, which
 * creates the concrete subclass. That subclass supplies setItem to mark its state dirty and
 * schedule a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleThemeCarouselTitleBinding extends ViewDataBinding {
  /**
   * Title view that receives the item's text through TextViewBaKt.htmlFormat in the subclass.
   */
  @NonNull
  public final TextView tvModuleTitle;

  /**
   * Stores the last item given to setItem, for getItem and for the binding pass. It is null before
   * any item is set.
   */
  public ComponentUiData.ThemeCarouselTitle mItem;

  public CellHomeModuleThemeCarouselTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvModuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModuleTitle = tvModuleTitle;
  }

  public abstract void setItem(@Nullable ComponentUiData.ThemeCarouselTitle item);

  @Nullable
  public ComponentUiData.ThemeCarouselTitle getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleThemeCarouselTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. With attachToRoot false, the view only takes its
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleThemeCarouselTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form inflates the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleThemeCarouselTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_theme_carousel_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleThemeCarouselTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_theme_carousel_title, null, false, component);
  }

  public static CellHomeModuleThemeCarouselTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleThemeCarouselTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from cell_home_module_theme_carousel_title.
    return (CellHomeModuleThemeCarouselTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_theme_carousel_title);
  }
}
