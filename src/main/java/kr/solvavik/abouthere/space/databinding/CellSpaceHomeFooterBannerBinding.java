/*
 * Binds the footer banner cell layout to a HomeUiData.FooterBanner item and exposes its
 * ConstraintLayout as cl. The inflate overloads all reach inflateInternal with
 * R.layout.cell_space_home_footer_banner, filling in DataBindingUtil's default component when none
 * is given. bind wraps a view that is already inflated as this binding type. The item is kept in
 * mItem, and setItem with the view refresh is left to the concrete subclass.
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

public abstract class CellSpaceHomeFooterBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the last item passed to setItem and backs getItem, so it is null until the first call.
   */
  public HomeUiData.FooterBanner mItem;

  public CellSpaceHomeFooterBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
  }

  public abstract void setItem(@Nullable HomeUiData.FooterBanner item);

  @Nullable
  public HomeUiData.FooterBanner getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeFooterBannerBinding>inflateInternal(inflater, R.layout.cell_space_home_footer_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeFooterBannerBinding>inflateInternal(inflater, R.layout.cell_space_home_footer_banner, root, attachToRoot, component);
  }

  /**
   * Passes the default component and casts the result of the layout lookup to this type.
   */
  public static CellSpaceHomeFooterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeFooterBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeFooterBannerBinding)bind(component, view, R.layout.cell_space_home_footer_banner);
  }
}
