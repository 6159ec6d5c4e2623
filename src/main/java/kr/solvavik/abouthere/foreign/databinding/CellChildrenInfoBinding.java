/*
 * Exposes the cell_children_info layout's root ConstraintLayout, a RecyclerView and a title
 * TextView as final fields. Its inflate and bind factories pass that layout id to ViewDataBinding.
 * Overloads without a component argument substitute DataBindingUtil's default component. With no
 * variable accessors, callers use the binding only to reach these views through its public fields.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;

public abstract class CellChildrenInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvChildAge;

  @NonNull
  public final TextView tvChildAgeTitle;

  /**
   * The root view is exposed as layoutRoot, so callers can reach it as a ConstraintLayout without
   * casting getRoot().
   */
  public CellChildrenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, RecyclerView rvChildAge, TextView tvChildAgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvChildAge = rvChildAge;
    this.tvChildAgeTitle = tvChildAgeTitle;
  }

  @NonNull
  public static CellChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to the root only when attachToRoot is true; otherwise the root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_children_info, root, attachToRoot, component);
  }

  @NonNull
  public static CellChildrenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_children_info, null, false, component);
  }

  public static CellChildrenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChildrenInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from cell_children_info instead of inflating one.
    return (CellChildrenInfoBinding)bind(component, view, R.layout.cell_children_info);
  }
}
