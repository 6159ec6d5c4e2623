/*
 * Declares the binding contract for the radio-filter cell layout R.layout.cell_filter_radio. It
 * holds the layout's RecyclerView and type TextView and keeps the bindable FilterUiData.Radio
 * item. setItem is left to a subclass, which updates the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;

public abstract class CellFilterRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass's setItem writes this field and also schedules the rebind. Assigning the field
   * directly skips both steps, so the views would not change.
   */
  @Bindable
  public FilterUiData.Radio mItem;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  public CellFilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRadio, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadio = rvRadio;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable FilterUiData.Radio item);

  @Nullable
  public FilterUiData.Radio getItem() {
    return mItem;
  }

  @NonNull
  public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_radio, null, false, component);
  }

  public static CellFilterRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_filter_radio.
    return (CellFilterRadioBinding)bind(component, view, R.layout.cell_filter_radio);
  }
}
