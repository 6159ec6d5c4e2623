/*
 * Binds the cell_home_module_logo layout and exposes a Lottie view, a logo image, a notification
 * badge image and their ConstraintLayout. It also holds a ComponentUiData.Logo in mItem, set
 * through an abstract setItem. The static inflate and bind methods create an instance by layout
 * id, and the overloads without a component fill in DataBindingUtil's default one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView;
import kr.solvavik.abouthere.common.yds.components.badge.BadgeImageview;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleLogoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final UrlLoadLottieView animIcon;

  /**
   * Although declared second, this view is passed last to the constructor, so callers follow the
   * constructor's order and not the field order.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BadgeImageview ivNotification;

  /**
   * Holds the last value given to setItem; getItem returns it as is, and it is null before any
   * call.
   */
  public ComponentUiData.Logo mItem;

  /**
   * The views are positional: animation, logo, badge, then the layout. Callers must supply them in
   * this order.
   */
  public CellHomeModuleLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlLoadLottieView animIcon, AppCompatImageView ivLogo, BadgeImageview ivNotification,
      ConstraintLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIcon = animIcon;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.ll = ll;
  }

  public abstract void setItem(@Nullable ComponentUiData.Logo item);

  @Nullable
  public ComponentUiData.Logo getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and this binding is still
    // returned.
    return ViewDataBinding.<CellHomeModuleLogoBinding>inflateInternal(inflater, R.layout.cell_home_module_logo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleLogoBinding>inflateInternal(inflater, R.layout.cell_home_module_logo, null, false, component);
  }

  public static CellHomeModuleLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cell_home_module_logo layout for this cast to succeed.
    return (CellHomeModuleLogoBinding)bind(component, view, R.layout.cell_home_module_logo);
  }
}
