/*
 * Holds the views of the cell_nearby_filter_personal layout (two stepper buttons and three text
 * views) as final fields, along with the FilterPersonViewModel that a subclass pushes into them.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. When no component is given, each uses DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract so the concrete binding can mark itself dirty and schedule a rebind
 * when the model is replaced.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView;
import kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel;

public abstract class CellNearbyFilterPersonalBinding extends ViewDataBinding {
  @NonNull
  public final GCStepperButtonView cvMinus;

  @NonNull
  public final GCStepperButtonView cvPlus;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonDescription;

  @NonNull
  public final TextView tvPersonTitle;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, including
   * null.
   */
  public FilterPersonViewModel mViewModel;

  /**
   * The subclass calls this with the views it mapped from the inflated layout; _localFieldCount is
   * the number of observable fields it tracks.
   */
  public CellNearbyFilterPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCStepperButtonView cvMinus, GCStepperButtonView cvPlus, TextView tvPerson,
      TextView tvPersonDescription, TextView tvPersonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
    this.tvPerson = tvPerson;
    this.tvPersonDescription = tvPersonDescription;
    this.tvPersonTitle = tvPersonTitle;
  }

  public abstract void setViewModel(@Nullable FilterPersonViewModel viewModel);

  @Nullable
  public FilterPersonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; the other overloads delegate the same way.
   */
  @NonNull
  public static CellNearbyFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNearbyFilterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearbyFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<CellNearbyFilterPersonalBinding>inflateInternal(inflater, R.layout.cell_nearby_filter_personal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellNearbyFilterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNearbyFilterPersonalBinding>inflateInternal(inflater, R.layout.cell_nearby_filter_personal, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellNearbyFilterPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNearbyFilterPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cell_nearby_filter_personal.
    return (CellNearbyFilterPersonalBinding)bind(component, view, R.layout.cell_nearby_filter_personal);
  }
}
