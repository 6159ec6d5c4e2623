/*
 * Declares the view reference and item holder for the cell_building_comment layout, plus static
 * helpers that either inflate that layout or bind an existing view to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 * Those variants call inflateInternal or bind with R.layout.cell_building_comment. setItem is
 * abstract and is filled in by a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.review.HostCommentView;

public abstract class CellBuildingCommentBinding extends ViewDataBinding {
  @NonNull
  public final HostCommentView hostCommentView;

  /**
   * Holds the last value passed to setItem. getItem returns it, and it is null until set.
   */
  @Bindable
  public PlaceDetailUiData.Comment mItem;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass supplies 0.
   */
  public CellBuildingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HostCommentView hostCommentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostCommentView = hostCommentView;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.Comment item);

  @Nullable
  public PlaceDetailUiData.Comment getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_comment, root, attachToRoot, component);
  }

  public static CellBuildingCommentBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind, which casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBuildingCommentBinding)bind(component, view, R.layout.cell_building_comment);
  }
}
