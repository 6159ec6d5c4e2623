/*
 * Declares the data-binding contract for the cell_adult_count layout: a stepper view plus title
 * and description TextViews, with no layout variables. Every static inflate and bind overload ends
 * in ViewDataBinding, with DataBindingUtil's default binding component used when none is given,
 * and returns the subclass registered for this layout.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellAdultCountBinding extends ViewDataBinding {
  @NonNull
  public final GCStepperView cvAdult;

  @NonNull
  public final TextView tvAdultDescription;

  @NonNull
  public final TextView tvAdultTitle;

  /**
   * The three views arrive already resolved from the inflated hierarchy; _localFieldCount passes
   * straight through to the base class.
   */
  public CellAdultCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCStepperView cvAdult, TextView tvAdultDescription, TextView tvAdultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdult = cvAdult;
    this.tvAdultDescription = tvAdultDescription;
    this.tvAdultTitle = tvAdultTitle;
  }

  @NonNull
  public static CellAdultCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellAdultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAdultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together, treating root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_adult_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellAdultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_adult_count, null, false, component);
  }

  public static CellAdultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAdultCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_adult_count layout.
    return (CellAdultCountBinding)ViewDataBinding.bind(component, view, R.layout.cell_adult_count);
  }
}
