/*
 * Gives typed access to the views of the cell_foreign_building_option layout: a background view, a
 * confirm button, three edit fields and a toolbar. Static inflate and bind factories pass that
 * layout id to ViewDataBinding. They fill in DataBindingUtil's default component when the caller
 * omits one. No variables are declared, so a subclass only supplies the six views through the
 * constructor.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellForeignBuildingOptionBinding extends ViewDataBinding {

  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText etCalendar;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etPerson;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Takes the views in field order, which differs from their slot order in the bindings array. The
   * subclass does the casting and matching.
   */
  public CellForeignBuildingOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, Button btnConfirm, AppCompatEditText etCalendar,
      AppCompatEditText etLocation, AppCompatEditText etPerson, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.etCalendar = etCalendar;
    this.etLocation = etLocation;
    this.etPerson = etPerson;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CellForeignBuildingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view is attached to the root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_foreign_building_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellForeignBuildingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the inflated views to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_foreign_building_option, null, false, component);
  }

  public static CellForeignBuildingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellForeignBuildingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones, and casts the
    // base class's result to this type.
    return (CellForeignBuildingOptionBinding)bind(component, view, R.layout.cell_foreign_building_option);
  }
}
