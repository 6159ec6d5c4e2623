/*
 * Declares the option bar for the list-map screen: a calendar chip, a person chip and three
 * bindable variables, a ListMapViewModel and the date and person strings. Subclasses implement the
 * three setters. The getters only read the stored fields, which stay null until something assigns
 * them. Static inflate and bind methods resolve the cell_list_map_option layout, and the
 * non-deprecated ones supply the default binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.map.list.ListMapViewModel;

public abstract class CellListMapOptionBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipCalendar;

  @NonNull
  public final Chip chipPerson;

  public ListMapViewModel mViewModel;

  public String mDate;

  public String mPerson;

  public CellListMapOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipCalendar, Chip chipPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCalendar = chipCalendar;
    this.chipPerson = chipPerson;
  }

  public abstract void setViewModel(@Nullable ListMapViewModel viewModel);

  public abstract void setDate(@Nullable String date);

  public abstract void setPerson(@Nullable String person);

  @Nullable
  public ListMapViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public String getPerson() {
    return mPerson;
  }

  @NonNull
  public static CellListMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellListMapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellListMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellListMapOptionBinding>inflateInternal(inflater, R.layout.cell_list_map_option, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellListMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellListMapOptionBinding>inflateInternal(inflater, R.layout.cell_list_map_option, root, attachToRoot, component);
  }

  public static CellListMapOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListMapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view already inflated
    // from cell_list_map_option.
    return (CellListMapOptionBinding)bind(component, view, R.layout.cell_list_map_option);
  }
}
