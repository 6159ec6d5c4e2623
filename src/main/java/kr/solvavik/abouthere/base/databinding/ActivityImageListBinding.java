/*
 * Defines the typed entry point for the activity_image_list layout: final references to the
 * RecyclerView and toolbar, a bindable ImageListViewModel slot, and static factories that inflate
 * the layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, and those overloads hand
 * the work to ViewDataBinding. setViewModel is left abstract, so the concrete class decides how a
 * new model marks state dirty and schedules a rebind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.image.ImageListViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the model that getViewModel returns. Assign it through setViewModel rather than
   * directly, because the setter is what schedules a rebind.
   */
  @Bindable
  public ImageListViewModel mViewModel;

  public ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract, so every concrete binding must implement it; the abstract class itself
   * never touches the views.
   */
  public abstract void setViewModel(@Nullable ImageListViewModel viewModel);

  @Nullable
  public ImageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, root, attachToRoot, component);
  }

  public static ActivityImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_image_list, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityImageListBinding)bind(component, view, R.layout.activity_image_list);
  }
}
