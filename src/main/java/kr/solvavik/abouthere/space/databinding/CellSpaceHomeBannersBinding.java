/*
 * Declares the typed binding for the cell_space_home_banners layout: the root ConstraintLayout, a
 * FrameLayout indicator and a ViewPager2 for the banners, plus the bound HomeUiData.Banners item.
 * Static inflate and bind factories create or attach the binding for that layout id, and the
 * subclass supplies setItem.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;

public abstract class CellSpaceHomeBannersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout llIndicator;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Set by the subclass's setItem and returned by getItem; null until an item is set.
   */
  public HomeUiData.Banners mItem;

  /**
   * The three view references are final and assigned once from the mapped views.
   */
  public CellSpaceHomeBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout llIndicator, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.llIndicator = llIndicator;
    this.vpBanner = vpBanner;
  }

  /**
   * The implementation stores the item and schedules a rebind of the pager and indicator.
   */
  public abstract void setItem(@Nullable HomeUiData.Banners item);

  @Nullable
  public HomeUiData.Banners getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to inflateInternal; the other inflate overloads reach this one or its
    // parentless twin.
    return ViewDataBinding.<CellSpaceHomeBannersBinding>inflateInternal(inflater, R.layout.cell_space_home_banners, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeBannersBinding>inflateInternal(inflater, R.layout.cell_space_home_banners, null, false, component);
  }

  public static CellSpaceHomeBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (CellSpaceHomeBannersBinding)bind(component, view, R.layout.cell_space_home_banners);
  }
}
