/*
 * Gives typed access to the single image view of the list_item_room_image layout and holds the
 * RoomDetailResponse image entry bound to it. Static inflate and bind helpers build instances
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is given.
 * setItem is abstract, so the subclass controls how the entry reaches the view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse;

public abstract class ListItemRoomImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Last value given to setItem, possibly null; getItem returns it unchanged.
   */
  public RoomDetailResponse.Item.Image mItem;

  public ListItemRoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable RoomDetailResponse.Item.Image item);

  @Nullable
  public RoomDetailResponse.Item.Image getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, passing this layout's resource id so
    // the returned binding matches the inflated views.
    return ViewDataBinding.<ListItemRoomImageBinding>inflateInternal(inflater, R.layout.list_item_room_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRoomImageBinding>inflateInternal(inflater, R.layout.list_item_room_image, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout, using the default component.
   */
  public static ListItemRoomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRoomImageBinding)bind(component, view, R.layout.list_item_room_image);
  }
}
