/*
 * Exposes the views of the cell_child_count layout as final typed fields and provides static
 * inflate and bind factories for that layout. The views are a stepper, a divider, a container and
 * two text views. Every factory passes R.layout.cell_child_count to ViewDataBinding and
 * substitutes DataBindingUtil's default component when the caller gives none. No variable setters
 * or getters are declared, so a subclass only has to supply the views through the constructor.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellChildCountBinding extends ViewDataBinding {

  @NonNull
  public final GCStepperView cvChildren;

  @NonNull
  public final View dividerRoom;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView tvAdultDescription;

  @NonNull
  public final TextView tvChildTitle;

  public CellChildCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCStepperView cvChildren, View dividerRoom, LinearLayout llChild,
      TextView tvAdultDescription, TextView tvChildTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChildren = cvChildren;
    this.dividerRoom = dividerRoom;
    this.llChild = llChild;
    this.tvAdultDescription = tvAdultDescription;
    this.tvChildTitle = tvChildTitle;
  }

  @NonNull
  public static CellChildCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root supplies layout parameters and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChildCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_child_count, root, attachToRoot, component);
  }

  @NonNull
  public static CellChildCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChildCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root gets no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_child_count, null, false, component);
  }

  public static CellChildCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChildCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout rather than inflating a new one.
    return (CellChildCountBinding)bind(component, view, R.layout.cell_child_count);
  }
}
