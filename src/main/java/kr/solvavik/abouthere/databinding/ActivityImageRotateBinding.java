/*
 * Holds typed references to the five views of the activity_image_rotate layout and the bindable
 * ImageRotateViewModel, and offers static factories that create such a binding. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload asks ViewDataBinding to inflate or bind the
 * layout and returns the concrete subclass. setViewModel is abstract, so the subclass decides what
 * a new model does to its pending bindings.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;
import kr.solvavik.abouthere.ui.image.ImageRotateViewModel;

public abstract class ActivityImageRotateBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final CropImageView prev;

  @NonNull
  public final LoadingProgressBar progress;

  @NonNull
  public final FrameLayout rotate;

  @NonNull
  public final BaseToolbar toolbar;

  @Bindable
  public ImageRotateViewModel viewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount is
   * the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  public ActivityImageRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, CropImageView prev, LoadingProgressBar progress, FrameLayout rotate,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.prev = prev;
    this.progress = progress;
    this.rotate = rotate;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ImageRotateViewModel viewModel);

  @Nullable
  public ImageRotateViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return viewModel;
  }

  @NonNull
  public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false only uses parent to build layout
    // parameters.
    return ViewDataBinding.<ActivityImageRotateBinding>inflateInternal(inflater, R.layout.activity_image_rotate, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityImageRotateBinding>inflateInternal(inflater, R.layout.activity_image_rotate, null, false, component);
  }

  @Deprecated
  public static ActivityImageRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already the root of this layout instead of inflating a new one.
    return (ActivityImageRotateBinding)bind(component, view, R.layout.activity_image_rotate);
  }
}
