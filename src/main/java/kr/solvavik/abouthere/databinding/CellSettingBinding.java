/*
 * Declares the binding for the cell_setting layout and holds direct references to its eighteen
 * views. These are nine ConstraintLayout rows, four SwitchLottieView toggles, four
 * AppCompatImageView icons and one AppCompatTextView for the version. The only bindable variable
 * is a SettingViewModel: a subclass implements its setter, and getViewModel reads the stored
 * field. The static inflate and bind methods all go through ViewDataBinding helpers with the
 * cell_setting layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.setting.SettingViewModel;

public abstract class CellSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInformationNoti;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clMarketingNoti;

  @NonNull
  public final ConstraintLayout clOss;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clSaveRecent;

  @NonNull
  public final ConstraintLayout clShowHomeRecent;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final SwitchLottieView cvInformationNoti;

  @NonNull
  public final SwitchLottieView cvLock;

  @NonNull
  public final SwitchLottieView cvSaveRecent;

  @NonNull
  public final SwitchLottieView cvShowHomeRecent;

  @NonNull
  public final AppCompatImageView ivInfoArrow;

  @NonNull
  public final AppCompatImageView ivOssArrow;

  @NonNull
  public final AppCompatImageView ivPermissionArrow;

  @NonNull
  public final AppCompatImageView ivShowHomeRecent;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Returned by getViewModel; it stays null until something assigns it.
   */
  public SettingViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields are declared. _localFieldCount is handed to
   * ViewDataBinding to size the slots for observed fields.
   */
  public CellSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clInformationNoti, ConstraintLayout clLock,
      ConstraintLayout clMarketingNoti, ConstraintLayout clOss, ConstraintLayout clPermission,
      ConstraintLayout clSaveRecent, ConstraintLayout clShowHomeRecent,
      ConstraintLayout clVersion, SwitchLottieView cvInformationNoti, SwitchLottieView cvLock,
      SwitchLottieView cvSaveRecent, SwitchLottieView cvShowHomeRecent,
      AppCompatImageView ivInfoArrow, AppCompatImageView ivOssArrow,
      AppCompatImageView ivPermissionArrow, AppCompatImageView ivShowHomeRecent,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clInformationNoti = clInformationNoti;
    this.clLock = clLock;
    this.clMarketingNoti = clMarketingNoti;
    this.clOss = clOss;
    this.clPermission = clPermission;
    this.clSaveRecent = clSaveRecent;
    this.clShowHomeRecent = clShowHomeRecent;
    this.clVersion = clVersion;
    this.cvInformationNoti = cvInformationNoti;
    this.cvLock = cvLock;
    this.cvSaveRecent = cvSaveRecent;
    this.cvShowHomeRecent = cvShowHomeRecent;
    this.ivInfoArrow = ivInfoArrow;
    this.ivOssArrow = ivOssArrow;
    this.ivPermissionArrow = ivPermissionArrow;
    this.ivShowHomeRecent = ivShowHomeRecent;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so the implementing subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated layout is added to
    // root; when root is null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_setting, null, false, component);
  }

  public static CellSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_setting layout; the result is cast to
    // CellSettingBinding.
    return (CellSettingBinding)bind(component, view, R.layout.cell_setting);
  }
}
