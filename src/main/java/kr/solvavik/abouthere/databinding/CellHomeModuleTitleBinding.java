/*
 * Declares the abstract binding for the module title cell. It holds the root LinearLayoutCompat
 * and the title text view of cell_home_module_title, along with the current TitleCategory item.
 * Static inflate and bind overloads create or attach the binding through ViewDataBinding with that
 * layout resource, using the default binding component when none is given. The subclass implements
 * setItem and writes the item's category string into the title view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvModuleTitle;

  /**
   * Last item given to setItem. getItem returns it, and it is null before any set.
   */
  public ComponentUiData.TitleCategory mItem;

  public CellHomeModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll, TextView tvModuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvModuleTitle = tvModuleTitle;
  }

  /**
   * Implementations store the item and schedule a rebind instead of writing the text at once.
   */
  public abstract void setItem(@Nullable ComponentUiData.TitleCategory item);

  @Nullable
  public ComponentUiData.TitleCategory getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the view itself.
    return (CellHomeModuleTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CellHomeModuleTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title, root, attachToRoot, _bindingComponent);
  }

  public static CellHomeModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleTitleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from cell_home_module_title.
    return (CellHomeModuleTitleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_home_module_title);
  }
}
