/*
 * Declares the binding type for the list_item_image_full layout. It holds three view references
 * (container, gradient, image) and two bindable variables, an image item and an orientation. The
 * concrete subclass implements both setters, and the getters return the stored fields. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart. Those counterparts
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this
 * type.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.ImageItemModel;

public abstract class ListItemImageFullBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View gradient;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  public ImageItemModel.Image mItem;

  /**
   * Written by setOrientation; its BR.orientation id is used the same way as BR.item.
   */
  @Bindable
  public ImageItemModel.Orientation mOrientation;

  /**
   * Views arrive already located, in the order container, gradient, image; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public ListItemImageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View gradient, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gradient = gradient;
    this.image = image;
  }

  public abstract void setItem(@Nullable ImageItemModel.Image Item);

  @Nullable
  public ImageItemModel.Image getItem() {
    return mItem;
  }

  public abstract void setOrientation(@Nullable ImageItemModel.Orientation Orientation);

  @Nullable
  public ImageItemModel.Orientation getOrientation() {
    return mOrientation;
  }

  @NonNull
  public static ListItemImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ListItemImageFullBinding>inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.list_item_image_full, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ListItemImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ListItemImageFullBinding>inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.list_item_image_full, null, false, _bindingComponent);
  }

  public static ListItemImageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageFullBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from list_item_image_full; the result is cast to this type.
    return (ListItemImageFullBinding) bind(_bindingComponent, view, kr.solvavik.abouthere.base.R.layout.list_item_image_full);
  }
}
