/*
 * Declares the binding type for the list_item_filter_image layout: it keeps the image view, the
 * title view and the bound FilterUiData.Image.ImgContent, and leaves to its subclass how setting
 * the item updates the views. Its static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class ListItemFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setItem in the subclass; getItem returns it unchanged, null
   * until set.
   */
  public FilterUiData.Image.ImgContent mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  public ListItemFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FilterUiData.Image.ImgContent item);

  @Nullable
  public FilterUiData.Image.ImgContent getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ListItemFilterImageBinding>inflateInternal(inflater, R.layout.list_item_filter_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ListItemFilterImageBinding>inflateInternal(inflater, R.layout.list_item_filter_image, null, false, component);
  }

  public static ListItemFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_filter_image.
    return (ListItemFilterImageBinding)bind(component, view, R.layout.list_item_filter_image);
  }
}
