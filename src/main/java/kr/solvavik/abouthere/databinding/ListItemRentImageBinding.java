/*
 * Base binding for an image row made of a container ConstraintLayout and one image view, whose
 * bound variable is a plain String. The static bind and inflate helpers all target the
 * list_item_rent_image layout. The non-deprecated helpers forward to the deprecated ones with
 * DataBindingUtil's default component, and the abstract setItem is left for the concrete subclass.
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

public abstract class ListItemRentImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the string last given to setItem, which the subclass passes to the image loader; it is
   * null until set.
   */
  public String mItem;

  public ListItemRentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public static ListItemRentImageBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from list_item_rent_image.
    return (ListItemRentImageBinding)bind(component, view, R.layout.list_item_rent_image);
  }

  @NonNull
  public static ListItemRentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return (ListItemRentImageBinding)inflateInternal(inflater, R.layout.list_item_rent_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemRentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root.
    return (ListItemRentImageBinding)inflateInternal(inflater, R.layout.list_item_rent_image, root, attachToRoot, component);
  }
}
