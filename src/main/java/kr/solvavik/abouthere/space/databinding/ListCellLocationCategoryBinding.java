/*
 * Base for binding one SpaceHomeResponse.Exhibit to the list_cell_location_category layout. The
 * layout's root is its only bound view, so it gets no field here. The static factories inflate the
 * layout or attach to an existing view through ViewDataBinding, and the concrete subclass shows
 * the exhibit's name and checked state.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListCellLocationCategoryBinding extends ViewDataBinding {
  /**
   * Current exhibit, null until setItem; writing the field directly skips the dirty flag and the
   * rebind that setItem performs.
   */
  public SpaceHomeResponse.Exhibit mItem;

  public ListCellLocationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this, marking the item bit and requesting a rebind.
   */
  public abstract void setItem(@Nullable SpaceHomeResponse.Exhibit item);

  @Nullable
  public SpaceHomeResponse.Exhibit getItem() {
    return mItem;
  }

  @NonNull
  public static ListCellLocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellLocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for R.layout.list_cell_location_category; with
    // attachToRoot false, the caller adds the view to root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_location_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellLocationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellLocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_location_category, null, false, component);
  }

  public static ListCellLocationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellLocationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; view must be the root inflated from this
    // layout.
    return (ListCellLocationCategoryBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_location_category);
  }
}
