/*
 * Holds typed references to the home layout's views and to two layout variables, a BuildConfig and
 * a HomeViewModel, and provides inflate and bind factories for R.layout.fragment_home. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Subclasses implement both setters, and the getters return the
 * stored fields unchanged.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.BuildConfig;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout;
import kr.solvavik.abouthere.ui.home.CategoryFloatingMenuView;
import kr.solvavik.abouthere.ui.home.HomeViewModel;
import kr.solvavik.abouthere.ui.widget.component.home.HomeRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CategoryFloatingMenuView cvCategoryFloating;

  @NonNull
  public final LottiePullToRefreshLayout cvLottieRefresh;

  @NonNull
  public final HomeRecyclerView rvHome;

  @NonNull
  public final AppCompatTextView tvFakeActivated;

  @NonNull
  public final View vTop;

  /**
   * Null until setBuildConfig stores a value.
   */
  public BuildConfig mBuildConfig;

  /**
   * Null until setViewModel stores a value.
   */
  public HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryFloatingMenuView cvCategoryFloating, LottiePullToRefreshLayout cvLottieRefresh,
      HomeRecyclerView rvHome, AppCompatTextView tvFakeActivated, View vTop) {
    // vTop is typed as a plain View, and every reference is stored as given from the inflated
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCategoryFloating = cvCategoryFloating;
    this.cvLottieRefresh = cvLottieRefresh;
    this.rvHome = rvHome;
    this.tvFakeActivated = tvFakeActivated;
    this.vTop = vTop;
  }

  /**
   * The implementation is responsible for storing the value in mBuildConfig.
   */
  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  /**
   * The implementation is responsible for storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the next overload, which pass R.layout.fragment_home to
    // ViewDataBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
