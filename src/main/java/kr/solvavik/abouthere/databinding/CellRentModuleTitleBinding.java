/*
 * Declares the binding for the rent module title cell: four text views and an item of type
 * RentHomeUi.Title, with static factories that inflate the cell_rent_module_title layout or bind
 * an existing view. A subclass supplies setItem. Each short factory passes DataBindingUtil's
 * default component to the longer one, which inflates or binds through ViewDataBinding.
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
import kr.solvavik.abouthere.model.internal.RentHomeUi;

/**
 * A complete data binding layout.
 * <p>
 * This class contains a variable for each variable in the {@code &lt;layout>&lt;data>} declaration
 * as well as an inflate method.
 * </p>
 */

public abstract class CellRentModuleTitleBinding extends ViewDataBinding {
  /**
   * Last item handed to setItem, null until then; the subclass reads it in executeBindings and
   * getItem returns it.
   */
  public RentHomeUi.Title mItem;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvMapDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the four views arrive
   * already found in the inflated layout.
   */
  public CellRentModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstTitle, TextView tvMapDetail, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstTitle = tvFirstTitle;
    this.tvMapDetail = tvMapDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setItem(@Nullable RentHomeUi.Title item);

  @Nullable
  public RentHomeUi.Title getItem() {
    return mItem;
  }

  @NonNull
  public static CellRentModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRentModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRentModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRentModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<CellRentModuleTitleBinding>inflateInternal(inflater, R.layout.cell_rent_module_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRentModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<CellRentModuleTitleBinding>inflateInternal(inflater, R.layout.cell_rent_module_title, null, false, component);
  }

  @Deprecated
  public static CellRentModuleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cell_rent_module_title.
    return (CellRentModuleTitleBinding)bind(component, view, R.layout.cell_rent_module_title);
  }
}
