/*
 * Entry points for the image rotate options layout, plus a reference to its reset text view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those hand cell_options_image_rotate to ViewDataBinding, which inflates or binds it. The
 * concrete subclass supplies tvReset through the constructor once the views are mapped.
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

public abstract class CellOptionsImageRotateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReset;

  public CellOptionsImageRotateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReset = tvReset;
  }

  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellOptionsImageRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_options_image_rotate, root,
      attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that the caller must place in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_options_image_rotate, null, false,
      component);
  }

  @Deprecated
  public static CellOptionsImageRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_options_image_rotate, the layout id given here.
    return (CellOptionsImageRotateBinding)ViewDataBinding.bind(component, view, R.layout.cell_options_image_rotate);
  }
}
