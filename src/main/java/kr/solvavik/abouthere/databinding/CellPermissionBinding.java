/*
 * Typed access to the permission cell layout: four ConstraintLayout rows for location, camera,
 * image and call, each paired with a SwitchLottieView, plus a PermissionViewModel variable.
 * Subclasses receive all eight views through the constructor and implement setViewModel, which
 * writes mViewModel; getViewModel reads that field back. Inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones. Those delegate to
 * ViewDataBinding with the cell_permission layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.setting.permission.PermissionViewModel;

public abstract class CellPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallPermission;

  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clImagePermission;

  @NonNull
  public final ConstraintLayout clLocatePermission;

  @NonNull
  public final SwitchLottieView cvCallSwitch;

  @NonNull
  public final SwitchLottieView cvCameraSwitch;

  @NonNull
  public final SwitchLottieView cvImageSwitch;

  @NonNull
  public final SwitchLottieView cvLocateSwitch;

  @Bindable
  public PermissionViewModel mViewModel;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. A subclass
   * must pass each mapped view to the matching parameter, or rows and switches will be swapped.
   */
  public CellPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallPermission, ConstraintLayout clCameraPermission,
      ConstraintLayout clImagePermission, ConstraintLayout clLocatePermission,
      SwitchLottieView cvCallSwitch, SwitchLottieView cvCameraSwitch,
      SwitchLottieView cvImageSwitch, SwitchLottieView cvLocateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallPermission = clCallPermission;
    this.clCameraPermission = clCameraPermission;
    this.clImagePermission = clImagePermission;
    this.clLocatePermission = clLocatePermission;
    this.cvCallSwitch = cvCallSwitch;
    this.cvCameraSwitch = cvCameraSwitch;
    this.cvImageSwitch = cvImageSwitch;
    this.cvLocateSwitch = cvLocateSwitch;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the switches
   * reflect the new model's values.
   */
  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_permission, root, attachToRoot,
      component);
  }

  @NonNull
  @Deprecated
  public static CellPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_permission, null, false, component);
  }

  @Deprecated
  public static CellPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being inflated from cell_permission.
    return (CellPermissionBinding)ViewDataBinding.bind(component, view, R.layout.cell_permission);
  }
}
