/*
 * Abstract binding for the cell_space_detail_review_list_more layout, exposing one ReviewListMore
 * variable held in mItem. The static inflate overloads build the view hierarchy from that layout
 * resource, while bind wraps a view that was already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass implements
 * setItem and pushes the item into the views.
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
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailReviewListMoreBinding extends ViewDataBinding {
  /**
   * Last item passed to setItem, read back by getItem and by the subclass when bindings run; it is
   * null until an item is set.
   */
  public SpacePDPUiData.ReviewListMore mItem;

  public CellSpaceDetailReviewListMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SpacePDPUiData.ReviewListMore item);

  @Nullable
  public SpacePDPUiData.ReviewListMore getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceDetailReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceDetailReviewListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceDetailReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_review_list_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceDetailReviewListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_review_list_more, null, false, component);
  }

  public static CellSpaceDetailReviewListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailReviewListMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast relies on
    // the view having been inflated from this same layout.
    return (CellSpaceDetailReviewListMoreBinding)bind(component, view, R.layout.cell_space_detail_review_list_more);
  }
}
