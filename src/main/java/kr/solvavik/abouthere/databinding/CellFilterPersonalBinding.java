/*
 * Declares the typed handle for the cell_filter_personal layout: two stepper views and the current
 * view model, plus static factories that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal or bind with the layout resource. The concrete subclass decides how
 * the view model is stored and observed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView;
import kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel;

public abstract class CellFilterPersonalBinding extends ViewDataBinding {
  @NonNull
  public final GCStepperButtonView cvMinus;

  @NonNull
  public final GCStepperButtonView cvPlus;

  /**
   * Written by the subclass's setViewModel; it stays null until one is set, and getViewModel
   * returns whatever was last set.
   */
  public FilterPersonViewModel mViewModel;

  public CellFilterPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCStepperButtonView cvMinus, GCStepperButtonView cvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
  }

  public abstract void setViewModel(@Nullable FilterPersonViewModel viewModel);

  @Nullable
  public FilterPersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFilterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no layout parameters from a
    // parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFilterPersonalBinding>inflateInternal(inflater, R.layout.cell_filter_personal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFilterPersonalBinding>inflateInternal(inflater, R.layout.cell_filter_personal, null, false, component);
  }

  public static CellFilterPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_filter_personal.
    return (CellFilterPersonalBinding)bind(component, view, R.layout.cell_filter_personal);
  }
}
