/*
 * Gives typed access to the container and price text of the map price info cell layout. The static
 * inflate and bind methods create or attach it for R.layout.cell_map_price_info, and it declares
 * no binding variables, so callers set the price text on tvPrice directly.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellMapPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPrice;

  /**
   * Both view references are final and are set once from the arguments the concrete subclass
   * passes in.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters that depend on a parent are not resolved during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_map_price_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellMapPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_map_price_info, root, attachToRoot, component);
  }

  public static CellMapPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from cell_map_price_info.
    return (CellMapPriceInfoBinding)ViewDataBinding.bind(component, view, R.layout.cell_map_price_info);
  }
}
