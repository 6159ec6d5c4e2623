/*
 * Gives typed access to the image folder picker's views from
 * R.layout.activity_image_folder_picker: two TextViews named complete and empty, the
 * PickerRecyclerView and the toolbar. It also holds an AppBaseViewModel. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * base bind. The shorter forms supply DataBindingUtil's default component. The view fields are set
 * in the constructor, and setViewModel is left to the subclass.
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
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.PickerRecyclerView;

public abstract class ActivityImageFolderPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView empty;

  @NonNull
  public final PickerRecyclerView rvLocation;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it, so it is null until a view
   * model is set.
   */
  public AppBaseViewModel mViewModel;

  public ActivityImageFolderPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView complete, TextView empty, PickerRecyclerView rvLocation,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.empty = empty;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AppBaseViewModel viewModel);

  @Nullable
  public AppBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageFolderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFolderPickerBinding>inflateInternal(inflater, R.layout.activity_image_folder_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFolderPickerBinding>inflateInternal(inflater, R.layout.activity_image_folder_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_image_folder_picker rather than inflating again.
   */
  public static ActivityImageFolderPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFolderPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // That layout id is passed on, so view should be the root of this layout.
    return (ActivityImageFolderPickerBinding)bind(component, view, R.layout.activity_image_folder_picker);
  }
}
