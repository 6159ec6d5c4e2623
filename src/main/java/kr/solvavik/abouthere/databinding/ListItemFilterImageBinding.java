/*
 * Declares the binding for the list_item_filter_image layout. It holds an AppCompatImageView, a
 * title TextView and the bound ImgContent. The inflate and bind overloads all reach
 * ViewDataBinding with that layout id, and the plain ones pass DataBindingUtil's default component
 * to their deprecated twins. A concrete subclass must implement setItem, which is where the item
 * reaches the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;

public abstract class ListItemFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FilterUiData.Image.ImgContent mItem;

  /**
   * The views arrive already located by the subclass. This constructor only stores them.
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
    // Whether the inflated root is added to root is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_image, null, false, component);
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
