/*
 * Declares the typed handle for the home category list row: nine views are stored in final fields
 * when a subclass constructor runs, and the bound ComponentUiData.Category lives in mItem, which
 * only a subclass's setItem assigns. Callers obtain an instance from inflate, which inflates
 * R.layout.list_item_home_category, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final UrlLoadLottieView animIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocalIcon;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Set only by a subclass's setItem, so it is null until the first call; getItem returns it
   * unchanged.
   */
  public ComponentUiData.Category mItem;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks; each
   * view argument must be the matching view of the inflated layout, since the fields are final and
   * never reassigned.
   */
  public ListItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlLoadLottieView animIcon, View divider, FrameLayout flImage, ImageView ivBadge,
      AppCompatImageView ivEmpty, ImageView ivIcon, ImageView ivLocalIcon, TextView tvEmpty,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIcon = animIcon;
    this.divider = divider;
    this.flImage = flImage;
    this.ivBadge = ivBadge;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.ivLocalIcon = ivLocalIcon;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ComponentUiData.Category item);

  @Nullable
  public ComponentUiData.Category getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it; with true it is added to root.
    return ViewDataBinding.<ListItemHomeCategoryBinding>inflateInternal(inflater, R.layout.list_item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent
    // and the caller must add it to a container.
    return ViewDataBinding.<ListItemHomeCategoryBinding>inflateInternal(inflater, R.layout.list_item_home_category, null, false, component);
  }

  public static ListItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_home_category; the layout id tells the
    // base class which binding to build.
    return (ListItemHomeCategoryBinding)bind(component, view, R.layout.list_item_home_category);
  }
}
