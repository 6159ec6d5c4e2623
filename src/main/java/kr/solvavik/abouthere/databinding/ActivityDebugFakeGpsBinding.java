/*
 * Typed binding for the activity_debug_fake_gps layout. It holds the camera switch, location icon,
 * map, toolbar and two text views, plus the DebugFakeGpsViewModel that drives them. The subclass
 * implements setViewModel, which stores the model and schedules a rebind. The views are final and
 * set once in the constructor. inflate and bind route through DataBindingUtil's default component
 * to ViewDataBinding.inflateInternal or bind with the activity_debug_fake_gps layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsViewModel;

public abstract class ActivityDebugFakeGpsBinding extends ViewDataBinding {
  /**
   * Its checked state follows the view model's fakePgsOn value during binding.
   */
  @NonNull
  public final SwitchLottieView cvCameraSwitch;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Shows a status text chosen from the fakePgsOn value during binding.
   */
  @NonNull
  public final AppCompatTextView tvActivated;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Written only by setViewModel in the subclass; it stays null until then, and while it is null
   * the bound switch shows unchecked.
   */
  public DebugFakeGpsViewModel mViewModel;

  public ActivityDebugFakeGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchLottieView cvCameraSwitch, AppCompatImageView ivLocation, MapView map,
      BaseToolbar toolbar, AppCompatTextView tvActivated, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCameraSwitch = cvCameraSwitch;
    this.ivLocation = ivLocation;
    this.map = map;
    this.toolbar = toolbar;
    this.tvActivated = tvActivated;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick up its LiveData.
   */
  public abstract void setViewModel(@Nullable DebugFakeGpsViewModel viewModel);

  @Nullable
  public DebugFakeGpsViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityDebugFakeGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugFakeGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugFakeGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must be activity_debug_fake_gps, so the library returns this binding's concrete
    // subclass.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_fake_gps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebugFakeGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_fake_gps, null, false, component);
  }

  public static ActivityDebugFakeGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugFakeGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_debug_fake_gps.
    return (ActivityDebugFakeGpsBinding)ViewDataBinding.bind(component, view, R.layout.activity_debug_fake_gps);
  }
}
