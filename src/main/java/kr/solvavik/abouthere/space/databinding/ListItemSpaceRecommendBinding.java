/*
 * Holds the root ConstraintLayout and image view of the list_item_space_recommend layout together
 * with a nullable RecommendedPlace item. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and falls back to
 * the default binding component. setItem is abstract so that the concrete class can mark the item
 * dirty and reload the image from it.
 */
package kr.solvavik.abouthere.space.databinding;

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

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListItemSpaceRecommendBinding extends ViewDataBinding {
  /**
   * The layout's root, taken from index 0 of the bindings array; the subclass only clears its tag.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The subclass loads the item's image into this view.
   */
  @NonNull
  public final AppCompatImageView cvImage;

  @Bindable
  public SpaceHomeResponse.RecommendedPlace mItem;

  public ListItemSpaceRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView cvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvImage = cvImage;
  }

  /**
   * Abstract because storing the item must also set a dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable SpaceHomeResponse.RecommendedPlace item);

  @Nullable
  public SpaceHomeResponse.RecommendedPlace getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_recommend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_recommend, root, attachToRoot, component);
  }

  public static ListItemSpaceRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from list_item_space_recommend.
    return (ListItemSpaceRecommendBinding)ViewDataBinding.bind(component, view, R.layout.list_item_space_recommend);
  }
}
