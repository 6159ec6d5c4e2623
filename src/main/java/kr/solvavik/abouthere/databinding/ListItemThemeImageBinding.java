/*
 * Abstract binding for one image page of a theme, exposing the root ConstraintLayout and the image
 * view, plus a single String variable whose setter subclasses implement. Static factories inflate
 * list_item_theme_image or bind an existing root view through ViewDataBinding.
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

public abstract class ListItemThemeImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The image reference to show, possibly null; the Impl passes it to ImageViewBaKt.loadImage.
   */
  public String mItem;

  /**
   * Both views are final and set once here from the array the Impl's constructor builds.
   */
  public ListItemThemeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemThemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemThemeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemThemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object; the non-deprecated ones supply
    // DataBindingUtil's default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_theme_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemThemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_theme_image, null, false, component);
  }

  public static ListItemThemeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemThemeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_theme_image layout.
    return (ListItemThemeImageBinding)ViewDataBinding.bind(component, view, R.layout.list_item_theme_image);
  }
}
