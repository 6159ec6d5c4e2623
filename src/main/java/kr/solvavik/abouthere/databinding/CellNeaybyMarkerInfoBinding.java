/*
 * Holds the container ConstraintLayout and the tvPrice text view of the cell_neayby_marker_info
 * layout as final fields, with no binding variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in bind with
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CellNeaybyMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPrice;

  public CellNeaybyMarkerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tvPrice) {
    // The subclass calls this with the container and price views it mapped from the inflated
    // layout; _localFieldCount is how many observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static CellNeaybyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNeaybyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNeaybyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<CellNeaybyMarkerInfoBinding>inflateInternal(inflater, R.layout.cell_neayby_marker_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellNeaybyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNeaybyMarkerInfoBinding>inflateInternal(inflater, R.layout.cell_neayby_marker_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static CellNeaybyMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNeaybyMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from cell_neayby_marker_info.
    return (CellNeaybyMarkerInfoBinding)bind(component, view, R.layout.cell_neayby_marker_info);
  }
}
