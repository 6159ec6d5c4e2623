/*
 * Declares the binding for the like-tab layout, holding its divider, tab frame, TabLayout,
 * toolbar, ViewPager2 and a LikeTabViewModel variable. The static inflate and bind overloads all
 * resolve to the fragment_like_tab layout, and the shorter ones supply DataBindingUtil's default
 * component. Subclasses must implement setViewModel, which stores the model in mViewModel and
 * schedules a rebind.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.zzim.R;
import kr.solvavik.abouthere.zzim.presentation.LikeTabViewModel;

public abstract class FragmentLikeTabBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  public LikeTabViewModel mViewModel;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final FrameLayout flTabs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpLike;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentLikeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerCategory, FrameLayout flTabs, TabLayout tabs, BaseToolbar toolbar,
      ViewPager2 vpLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCategory = dividerCategory;
    this.flTabs = flTabs;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpLike = vpLike;
  }

  /**
   * Subclasses store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable LikeTabViewModel viewModel);

  @Nullable
  public LikeTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLikeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflating this layout yields this binding type.
    return (FragmentLikeTabBinding)inflateInternal(inflater, R.layout.fragment_like_tab, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (FragmentLikeTabBinding)inflateInternal(inflater, R.layout.fragment_like_tab, null, false, bindingComponent);
  }

  public static FragmentLikeTabBinding bind(@NonNull View view) {
    // Uses the default component, like the matching inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for an already inflated view of this layout.
    return (FragmentLikeTabBinding)bind(bindingComponent, view, R.layout.fragment_like_tab);
  }
}
