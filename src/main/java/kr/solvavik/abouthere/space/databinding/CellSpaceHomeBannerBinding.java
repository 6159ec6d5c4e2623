/*
 * Declares the typed binding for the cell_space_home_banner layout. It exposes the root
 * ConstraintLayout, holds the bound HomeUiData.Banner item and offers inflate and bind factories
 * for that layout id. Setting the item is left to the subclass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;

public abstract class CellSpaceHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Written by setItem in the subclass and read back by getItem; null until an item is set.
   */
  public HomeUiData.Banner mItem;

  public CellSpaceHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
  }

  /**
   * The implementation stores the item and schedules a rebind of the banner image.
   */
  public abstract void setItem(@Nullable HomeUiData.Banner item);

  @Nullable
  public HomeUiData.Banner getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, passing this layout id
    // to inflateInternal.
    return ViewDataBinding.<CellSpaceHomeBannerBinding>inflateInternal(inflater, R.layout.cell_space_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view is not attached to any view group.
    return ViewDataBinding.<CellSpaceHomeBannerBinding>inflateInternal(inflater, R.layout.cell_space_home_banner, null, false, component);
  }

  public static CellSpaceHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (CellSpaceHomeBannerBinding)bind(component, view, R.layout.cell_space_home_banner);
  }
}
