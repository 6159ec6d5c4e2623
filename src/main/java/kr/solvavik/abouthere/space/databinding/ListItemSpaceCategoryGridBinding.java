/*
 * Binding type for the category grid cell. It exposes six views (an image frame, an empty-state
 * image and text, an icon, the item container and a name) together with the
 * SpaceHomeResponse.Exhibit being shown. The static inflate and bind overloads resolve
 * R.layout.list_item_space_category_grid through ViewDataBinding, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once by the
 * constructor, while setItem is supplied by the subclass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListItemSpaceCategoryGridBinding extends ViewDataBinding {
  /**
   * The subclass never writes to flImage, ivEmpty or tvEmpty. Callers can change those views
   * without a later bind overwriting the change.
   */
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * ivIcon and tvName are rewritten on every bind, so any value a caller puts there is replaced
   * the next time executeBindings runs.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The subclass fills this from slot 0 of its mapped array, and it is a different view from the
   * subclass's own rootLayout.
   */
  @NonNull
  public final ConstraintLayout llCategoryItem;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the exhibit shown in the cell. When it is null, the subclass hides its rootLayout.
   */
  public SpaceHomeResponse.Exhibit mItem;

  /**
   * Each view is stored exactly as passed. The subclass takes the views from fixed slots of the
   * mapped array.
   */
  public ListItemSpaceCategoryGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImage, AppCompatImageView ivEmpty,
      AppCompatImageView ivIcon, ConstraintLayout llCategoryItem, TextView tvEmpty,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.llCategoryItem = llCategoryItem;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable SpaceHomeResponse.Exhibit item);

  @Nullable
  public SpaceHomeResponse.Exhibit getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSpaceCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the cell is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceCategoryGridBinding>inflateInternal(inflater, R.layout.list_item_space_category_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root view to
    // a container.
    return ViewDataBinding.<ListItemSpaceCategoryGridBinding>inflateInternal(inflater, R.layout.list_item_space_category_grid, null, false, component);
  }

  public static ListItemSpaceCategoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceCategoryGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from list_item_space_category_grid
    // and casts it to this type.
    return (ListItemSpaceCategoryGridBinding)bind(component, view, R.layout.list_item_space_category_grid);
  }
}
