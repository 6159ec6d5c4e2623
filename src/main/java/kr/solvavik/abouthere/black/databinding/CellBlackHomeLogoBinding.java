/*
 * Declares the binding for the cell_black_home_logo layout. It exposes the logo image, the logo
 * container and two TextViews, plus two bindable string variables: banner title and title. The
 * getters read the protected fields directly, while the setters are abstract, so a concrete
 * subclass decides how a new value is stored and pushed to the views. The static bind and inflate
 * overloads pass this layout id to ViewDataBinding and use the default component when none is
 * given.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class CellBlackHomeLogoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvLogo;

  @Bindable
  protected String mBannerTitle;

  @Bindable
  protected String mTitle;

  public CellBlackHomeLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, LinearLayout llLogo, TextView tvBannerTitle, TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.tvBannerTitle = tvBannerTitle;
    this.tvLogo = tvLogo;
  }

  @Nullable
  public String getBannerTitle() {
    return mBannerTitle;
  }

  /**
   * This setter is abstract, so the effect of a new banner title on the views is defined entirely
   * by the concrete subclass.
   */
  public abstract void setBannerTitle(@Nullable String bannerTitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public static CellBlackHomeLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackHomeLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBlackHomeLogoBinding)bind(component, view, R.layout.cell_black_home_logo);
  }

  @NonNull
  public static CellBlackHomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (CellBlackHomeLogoBinding)inflateInternal(inflater, R.layout.cell_black_home_logo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeLogoBinding)inflateInternal(inflater, R.layout.cell_black_home_logo, root, attachToRoot, component);
  }
}
