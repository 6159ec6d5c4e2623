/*
 * Holds typed references to the seven views of the cell_building_detail_map layout and offers
 * static factories that produce a binding for it. The bind overloads wrap a view that is already
 * inflated, and the inflate overloads build the view tree from the layout resource. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component,
 * so every path reaches the ViewDataBinding helpers keyed by R.layout.cell_building_detail_map.
 * The layout declares no variables, so once created the binding only exposes views.
 */
package kr.solvavik.abouthere.databinding;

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
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.RoundTextView;

public abstract class CellBuildingDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailMap;

  @NonNull
  public final RoundTextView cvAddress;

  @NonNull
  public final AppCompatImageView cvThumbnail;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView tvDebug;

  /**
   * Subclasses pass in views already resolved from the layout, in the order of the fields rather
   * than their order in the view tree. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CellBuildingDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailMap, RoundTextView cvAddress, AppCompatImageView cvThumbnail,
      FrameLayout flImage, FrameLayout flMap, FragmentContainerView map, TextView tvDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailMap = clDetailMap;
    this.cvAddress = cvAddress;
    this.cvThumbnail = cvThumbnail;
    this.flImage = flImage;
    this.flMap = flMap;
    this.map = map;
    this.tvDebug = tvDebug;
  }

  public static CellBuildingDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from cell_building_detail_map, the layout id passed
    // here.
    return (CellBuildingDetailMapBinding)bind(component, view, R.layout.cell_building_detail_map);
  }

  @NonNull
  public static CellBuildingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBuildingDetailMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellBuildingDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, so the caller must add getRoot() to a
    // container itself.
    return (CellBuildingDetailMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_map, null, false, component);
  }
}
