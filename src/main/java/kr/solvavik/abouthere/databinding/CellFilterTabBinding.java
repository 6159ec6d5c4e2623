/*
 * Typed handle for the cell_filter_tab layout, exposing its single title TextView and static
 * factories that inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through inflateInternal or bind.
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

public abstract class CellFilterTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public CellFilterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled by the subclass with the view it takes from the bindings array.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFilterTabBinding>inflateInternal(inflater, R.layout.cell_filter_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFilterTabBinding>inflateInternal(inflater, R.layout.cell_filter_tab, null, false, component);
  }

  public static CellFilterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_filter_tab.
    return (CellFilterTabBinding)bind(component, view, R.layout.cell_filter_tab);
  }
}
