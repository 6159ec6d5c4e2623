/*
 * Gives typed access to the amenity row layout, with one image view and one text view, and to the
 * Amenity that the row shows. Static factories either inflate that layout or attach to a view that
 * is already inflated. Every inflate and bind overload ends in the ViewDataBinding machinery with
 * R.layout.list_item_space_amenity, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setItem is abstract, so the concrete subclass decides how
 * a new item reaches the views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.Amenity;

public abstract class ListItemSpaceAmenityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item passed to setItem. It is null until one is set, and getItem returns it as
   * is.
   */
  public Amenity mItem;

  public ListItemSpaceAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setItem(@Nullable Amenity item);

  @Nullable
  public Amenity getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceAmenityBinding>inflateInternal(inflater, R.layout.list_item_space_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListItemSpaceAmenityBinding>inflateInternal(inflater, R.layout.list_item_space_amenity, null, false, component);
  }

  public static ListItemSpaceAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from list_item_space_amenity, then
    // casts the result to this type.
    return (ListItemSpaceAmenityBinding)bind(component, view, R.layout.list_item_space_amenity);
  }
}
