/*
 * Defines the typed entry point for the activity_image_pager layout: final references to the count
 * and name TextViews, the name row, the toolbar and the ViewPager2, plus a bindable
 * ImagePagerViewModel slot. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * ViewDataBinding with R.layout.activity_image_pager. setViewModel is abstract, so the concrete
 * subclass supplies the dirty-marking and rebind logic.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  /**
   * The page counter text, written by executeBindings in the concrete subclass from the page_count
   * string.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * The row around name, shown or hidden as a whole depending on whether the current image has a
   * title.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Holds the model that getViewModel returns; setting it through setViewModel is what triggers a
   * rebind.
   */
  @Bindable
  public ImagePagerViewModel mViewModel;

  public ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView name, LinearLayout nameLayout, BaseToolbar toolbar,
      ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
    this.vpImage = vpImage;
  }

  public abstract void setViewModel(@Nullable ImagePagerViewModel viewModel);

  @Nullable
  public ImagePagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_image_pager, because the layout id
    // selects the binding class.
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
