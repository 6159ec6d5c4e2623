/*
 * Declares the binding for a theme-carousel card: an image, a LinearLayoutCompat container and a
 * content TextView, plus the ThemeCarouselItem it shows. Its inflate and bind methods for
 * list_item_home_theme_carousel return an instance whose subclass does the binding. Overloads
 * without a component use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomeThemeCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * In this document's subclass, ll comes from slot 0 and is the card's root view.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the last value passed to setItem; it is null until one is set, and getItem returns it
   * unchanged.
   */
  public ComponentUiData.ThemeCarouselItem mItem;

  public ListItemHomeThemeCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, LinearLayoutCompat ll, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ll = ll;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable ComponentUiData.ThemeCarouselItem item);

  @Nullable
  public ComponentUiData.ThemeCarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the card is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeThemeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeThemeCarouselBinding>inflateInternal(inflater, R.layout.list_item_home_theme_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeThemeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated card unattached.
    return ViewDataBinding.<ListItemHomeThemeCarouselBinding>inflateInternal(inflater, R.layout.list_item_home_theme_carousel, null, false, component);
  }

  public static ListItemHomeThemeCarouselBinding bind(@NonNull View view) {
    // Attaches to an existing card view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeThemeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeThemeCarouselBinding)bind(component, view, R.layout.list_item_home_theme_carousel);
  }
}
