/*
 * Gives typed access to the switch filter cell, whose only bound view is the RecyclerView
 * rvSwitch, and keeps the bound FilterUiData.Switch in mItem. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with the cell_foreign_filter_switch layout, using the default
 * component unless one is given. bind wraps a view already inflated from that layout, and the
 * subclass implements setItem.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public abstract class CellForeignFilterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwitch;

  /**
   * Holds the last item passed to setItem and is what getItem returns; it is null before any call.
   */
  public FilterUiData.Switch mItem;

  public CellForeignFilterSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwitch = rvSwitch;
  }

  public abstract void setItem(@Nullable FilterUiData.Switch item);

  @Nullable
  public FilterUiData.Switch getItem() {
    return mItem;
  }

  @NonNull
  public static CellForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterSwitchBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterSwitchBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_switch, null, false, component);
  }

  public static CellForeignFilterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellForeignFilterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view before the cast.
    return (CellForeignFilterSwitchBinding)bind(component, view, R.layout.cell_foreign_filter_switch);
  }
}
