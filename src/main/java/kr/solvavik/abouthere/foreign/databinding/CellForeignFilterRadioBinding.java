/*
 * Gives typed access to the radio filter cell: its RecyclerView, description text and type text
 * are exposed as fields, and the bound FilterUiData.Radio is kept in mItem. Instances come from
 * the inflate overloads, which all go through ViewDataBinding.inflateInternal with the
 * cell_foreign_filter_radio layout, or from bind on a view already inflated from it. The subclass
 * supplies setItem.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public abstract class CellForeignFilterRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  /**
   * Set by the subclass's setItem before a rebind is requested; getItem returns it as is, and it
   * stays null until set.
   */
  public FilterUiData.Radio mItem;

  public CellForeignFilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRadio, TextView tvDesc, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadio = rvRadio;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable FilterUiData.Radio item);

  @Nullable
  public FilterUiData.Radio getItem() {
    return mItem;
  }

  @NonNull
  public static CellForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterRadioBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterRadioBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_radio, null, false, component);
  }

  public static CellForeignFilterRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellForeignFilterRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast to
    // this type.
    return (CellForeignFilterRadioBinding)bind(component, view, R.layout.cell_foreign_filter_radio);
  }
}
