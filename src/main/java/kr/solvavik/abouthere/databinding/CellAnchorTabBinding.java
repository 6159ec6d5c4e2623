/*
 * Exposes tvLabel and vMarker from the cell_anchor_tab layout and holds the AnchorTab item shown
 * in it. inflate builds the layout and bind wraps an existing view; both go through
 * ViewDataBinding, which returns the concrete subclass. setItem in that subclass stores the item
 * and schedules a rebind.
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
import kr.solvavik.abouthere.model.internal.ui.AnchorTab;

public abstract class CellAnchorTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vMarker;

  /**
   * Null until setItem is called; getItem returns it as it is.
   */
  public AnchorTab mItem;

  /**
   * _localFieldCount is 0 in the implementation, because nothing in the item is observed.
   */
  public CellAnchorTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, View vMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.vMarker = vMarker;
  }

  public abstract void setItem(@Nullable AnchorTab item);

  @Nullable
  public AnchorTab getItem() {
    return mItem;
  }

  @NonNull
  public static CellAnchorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAnchorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_anchor_tab, null, false, component);
  }

  @NonNull
  public static CellAnchorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAnchorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_anchor_tab, root, attachToRoot, component);
  }

  public static CellAnchorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAnchorTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_anchor_tab for the cast to hold.
    return (CellAnchorTabBinding)ViewDataBinding.bind(component, view, R.layout.cell_anchor_tab);
  }
}
