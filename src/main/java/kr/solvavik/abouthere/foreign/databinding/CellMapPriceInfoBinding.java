/*
 * Exposes the price-info cell's container and price text as typed fields; the layout has no data
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * cell_map_price_info layout, and each bind overload ends in ViewDataBinding.bind with that
 * layout. Overloads without a component pass DataBindingUtil's default component. inflate builds a
 * new view tree, while bind wraps a view already built from this layout.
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

import kr.solvavik.abouthere.foreign.R;

public abstract class CellMapPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPrice;

  /**
   * The views arrive already looked up; the implementation passes them from slots 1 and 2 of its
   * bindings array.
   */
  public CellMapPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<CellMapPriceInfoBinding>inflateInternal(inflater, R.layout.cell_map_price_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMapPriceInfoBinding>inflateInternal(inflater, R.layout.cell_map_price_info, null, false, component);
  }

  public static CellMapPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from cell_map_price_info, because the binding class is
    // chosen by that layout ID.
    return (CellMapPriceInfoBinding)bind(component, view, R.layout.cell_map_price_info);
  }
}
