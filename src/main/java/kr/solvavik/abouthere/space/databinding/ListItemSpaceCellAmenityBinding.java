/*
 * Gives typed access to the amenity cell layout, with an image view and a text view, and to the
 * Amenity that the cell shows. Factories inflate list_item_space_cell_amenity or attach to a view
 * already inflated from it, passing DataBindingUtil.getDefaultComponent() when no component is
 * given. setItem is abstract, so the concrete subclass controls how the item reaches the two
 * views.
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

public abstract class ListItemSpaceCellAmenityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item passed to setItem. It is null until one is set, and getItem returns it
   * unchanged.
   */
  public Amenity mItem;

  /**
   * Both views are stored exactly as passed. The subclass supplies them from slots 1 and 2 of its
   * mapped array.
   */
  public ListItemSpaceCellAmenityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, TextView name) {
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
  public static ListItemSpaceCellAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the cell is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCellAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceCellAmenityBinding>inflateInternal(inflater, R.layout.list_item_space_cell_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceCellAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCellAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ListItemSpaceCellAmenityBinding>inflateInternal(inflater, R.layout.list_item_space_cell_amenity, null, false, component);
  }

  public static ListItemSpaceCellAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceCellAmenityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from list_item_space_cell_amenity
    // and casts the result to this type.
    return (ListItemSpaceCellAmenityBinding)bind(component, view, R.layout.list_item_space_cell_amenity);
  }
}
