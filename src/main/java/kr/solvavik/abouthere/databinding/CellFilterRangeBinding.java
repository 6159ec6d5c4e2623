/*
 * Declares the binding contract for the range-filter cell layout R.layout.cell_filter_range. It
 * exposes the seek bar, its two enclosing layouts and four text views as final fields, and keeps
 * the bindable FilterUiData.Range item. setItem is abstract, so a subclass decides how changes are
 * tracked and rebound. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when none is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;
import kr.solvavik.abouthere.ui.widget.ext.RangeSeekBar;

public abstract class CellFilterRangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ConstraintLayout rlGroup;

  @NonNull
  public final RangeSeekBar rsbPrice;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setItem writes this field and schedules the rebind. A direct assignment updates
   * no view.
   */
  @Bindable
  public FilterUiData.Range mItem;

  /**
   * Views arrive already located by the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public CellFilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPrice, ConstraintLayout rlGroup, RangeSeekBar rsbPrice, TextView tvMaxPrice,
      TextView tvMinPrice, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrice = flPrice;
    this.rlGroup = rlGroup;
    this.rsbPrice = rsbPrice;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FilterUiData.Range item);

  @Nullable
  public FilterUiData.Range getItem() {
    return mItem;
  }

  @NonNull
  public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_range, null, false, component);
  }

  public static CellFilterRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_filter_range.
    return (CellFilterRangeBinding)bind(component, view, R.layout.cell_filter_range);
  }
}
