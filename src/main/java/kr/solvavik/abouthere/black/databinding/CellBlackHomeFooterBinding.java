/*
 * Declares the binding for the cell_black_home_footer layout and exposes its title and "more"
 * TextViews as fields. The static bind and inflate overloads all pass this layout id to
 * ViewDataBinding. Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class CellBlackHomeFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed as tvMore, then tvTitle. The implementation takes them from mapped slots
   * 2 and 1, so swapping the order would bind the wrong TextView to each field.
   */
  public CellBlackHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public static CellBlackHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which inflates into root and attaches to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBlackHomeFooterBinding)bind(component, view, R.layout.cell_black_home_footer);
  }

  @NonNull
  public static CellBlackHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeFooterBinding)inflateInternal(inflater, R.layout.cell_black_home_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so layout params from a parent are not applied
    // to the root view.
    return (CellBlackHomeFooterBinding)inflateInternal(inflater, R.layout.cell_black_home_footer, null, false, component);
  }
}
