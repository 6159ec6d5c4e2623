/*
 * Declares the views of activity_image_picker used from code (the completion text, the image list
 * and the toolbar) plus two bindable variables, a LifecycleOwner and an ImagePickerViewModel. The
 * concrete binding implements the abstract setters, turning each assignment into dirty flags and a
 * rebind, while the getters return the stored fields directly. inflate and bind resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_image_picker resource.
 * They use DataBindingUtil's default component when none is given and cast the result to this
 * type.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.image.ImagePickerViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.ImagePickerRecyclerView;

public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView complete;

  @NonNull
  public final ImagePickerRecyclerView rvImages;

  @NonNull
  public final BaseToolbar toolbar;

  @Bindable
  public LifecycleOwner mOwner;

  @Bindable
  public ImagePickerViewModel mViewModel;

  public ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complete, ImagePickerRecyclerView rvImages, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
  }

  /**
   * Implementations raise a dirty bit and request a rebind. Assigning mOwner directly would skip
   * both.
   */
  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  public abstract void setViewModel(@Nullable ImagePickerViewModel viewModel);

  @Nullable
  public ImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource is mapped to a subclass of this binding.
    return (ActivityImagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the result to a window
    // or parent.
    return (ActivityImagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  public static ActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePickerBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_picker);
  }
}
