/*
 * Gives typed access to the views of the cell_rent_module_location layout: the ConstraintLayout
 * and TextView for the notice, a LinearLayout for the location and a tail image. It also holds one
 * bound RentHomeViewModel. The view references are fixed in the constructor. getViewModel reads
 * the stored field, while setViewModel is abstract, so a subclass decides how a new view model
 * reaches the views. Static factories inflate the layout or wrap an existing view, and the
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the ones that call
 * ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.rent.RentHomeViewModel;

public abstract class CellRentModuleLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final AppCompatImageView ivTail;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvNotice;

  /**
   * Backs getViewModel and starts null until a subclass stores a view model here.
   */
  public RentHomeViewModel mViewModel;

  /**
   * Views arrive already found in the tree, in the order clNotice, ivTail, llLocation, tvNotice.
   */
  public CellRentModuleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, AppCompatImageView ivTail, LinearLayout llLocation,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.ivTail = ivTail;
    this.llLocation = llLocation;
    this.tvNotice = tvNotice;
  }

  /**
   * Null is accepted, and the subclass decides what reaches the views.
   */
  public abstract void setViewModel(@Nullable RentHomeViewModel viewModel);

  @Nullable
  public RentHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellRentModuleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRentModuleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRentModuleLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRentModuleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRentModuleLocationBinding>inflateInternal(inflater, R.layout.cell_rent_module_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellRentModuleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRentModuleLocationBinding>inflateInternal(inflater, R.layout.cell_rent_module_location, null, false, component);
  }

  @Deprecated
  public static CellRentModuleLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's binding for view and this layout to this type.
    return (CellRentModuleLocationBinding)bind(component, view, R.layout.cell_rent_module_location);
  }
}
