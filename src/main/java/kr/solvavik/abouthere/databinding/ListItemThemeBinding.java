/*
 * Abstract binding for a theme list row. It exposes the divider, icon, name, page counter and
 * image pager as final fields, plus two bound variables: a ThemeData item and an ObservableInt
 * position. Subclasses implement the setters, and the getters here only return the stored fields.
 * Static factories inflate list_item_theme or bind an existing view through ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.ThemeData;

public abstract class ListItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final ViewPager2 vpThemeImage;

  /**
   * The current row data, possibly null; the Impl's executeBindings reads it for the name, the
   * icon and the image list.
   */
  public ThemeData mItem;

  /**
   * The page index as an observable value; the Impl listens to it, so a change to its value
   * updates the page counter without rebinding the item views.
   */
  public ObservableInt mPosition;

  /**
   * The Impl passes 1 for _localFieldCount, which is the single slot used to observe position.
   */
  public ListItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView image, TextView name, TextView pageCount,
      ViewPager2 vpThemeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.name = name;
    this.pageCount = pageCount;
    this.vpThemeImage = vpThemeImage;
  }

  public abstract void setItem(@Nullable ThemeData item);

  @Nullable
  public ThemeData getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_theme, null, false, component);
  }

  public static ListItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_theme layout.
    return (ListItemThemeBinding)ViewDataBinding.bind(component, view, R.layout.list_item_theme);
  }
}
