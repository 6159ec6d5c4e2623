/*
 * Declares the typed binding for the cell_filter_switch layout. It holds the RecyclerView found in
 * that layout and the FilterUiData it shows, and offers static factories that either inflate the
 * layout or bind an existing view. Each inflate and bind overload without a component argument
 * forwards to its component-taking overload with DataBindingUtil's default component. That
 * overload has ViewDataBinding produce the concrete subclass and casts the result. setItem is left
 * to that subclass, which stores the value that getItem reads.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class CellFilterSwitchBinding extends ViewDataBinding {
  /**
   * Last value given to setItem; getItem returns it unchanged, and it stays null until one is set.
   */
  public FilterUiData mItem;

  @NonNull
  public final RecyclerView rvSwitch;

  public CellFilterSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwitch = rvSwitch;
  }

  public abstract void setItem(@Nullable FilterUiData item);

  @Nullable
  public FilterUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellFilterSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_switch, null, false, component);
  }

  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellFilterSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_switch, root, attachToRoot, component);
  }

  public static CellFilterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is cell_filter_switch; the result is cast to this type.
    return (CellFilterSwitchBinding) ViewDataBinding.bind(component, view, R.layout.cell_filter_switch);
  }
}
