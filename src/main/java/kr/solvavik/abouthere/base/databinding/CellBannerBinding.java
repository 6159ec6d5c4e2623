/*
 * Holds the views of the cell_banner layout: a logo image, a FrameLayout named llIndicator and an
 * AutoViewPager. It declares no binding variables, so all it does is expose these view references.
 * The static inflate and bind methods create an instance from a LayoutInflater or attach one to an
 * existing view. They use the default binding component unless one is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager;

public abstract class CellBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FrameLayout llIndicator;

  @NonNull
  public final AutoViewPager vpBanner;

  /**
   * Takes the views found by the concrete subclass and keeps them as final fields, set once here.
   */
  public CellBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, FrameLayout llIndicator, AutoViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llIndicator = llIndicator;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and relies on the cell_banner layout
    // producing this binding type.
    return (CellBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner, root, attachToRoot, component);
  }

  public static CellBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the cell_banner layout id to pick the binding for a view that is already inflated.
    return (CellBannerBinding)ViewDataBinding.bind(component, view, R.layout.cell_banner);
  }
}
