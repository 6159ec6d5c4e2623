/*
 * Exposes the single reset text view of an image-rotate options layout, with the static ways to
 * inflate cell_options_image_rotate or bind to a copy already inflated. All overloads end in
 * ViewDataBinding, which creates the concrete subclass. The layout declares no variables, so the
 * binding only gives typed access to tvReset.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellOptionsImageRotateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReset;

  /**
   * tvReset arrives already resolved and cast by the caller. _localFieldCount is zero for this
   * layout because nothing is observed.
   */
  public CellOptionsImageRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReset = tvReset;
  }

  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOptionsImageRotateBinding>inflateInternal(inflater, R.layout.cell_options_image_rotate, null, false, component);
  }

  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellOptionsImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOptionsImageRotateBinding>inflateInternal(inflater, R.layout.cell_options_image_rotate, root, attachToRoot, component);
  }

  public static CellOptionsImageRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOptionsImageRotateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellOptionsImageRotateBinding)bind(component, view, R.layout.cell_options_image_rotate);
  }
}
