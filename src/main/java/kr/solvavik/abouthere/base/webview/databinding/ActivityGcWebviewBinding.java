/*
 * Typed view holder for the activity_gc_webview layout: it exposes the coordinator, web view and
 * toolbar and holds two layout variables, a BuildConfig and a GCWebViewModel. Every static inflate
 * and bind overload reaches ViewDataBinding with that one layout id, and the concrete subclass
 * supplies the setters that store the variables and schedule rebinding.
 */
package kr.solvavik.abouthere.base.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BuildConfig;
import kr.solvavik.abouthere.base.webview.GCWebView;
import kr.solvavik.abouthere.base.webview.GCWebViewModel;
import kr.solvavik.abouthere.base.webview.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityGcWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GCWebView cvWebview;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Last value passed to setBuildConfig; null until a subclass setter stores one.
   */
  public BuildConfig mBuildConfig;

  /**
   * Last view model passed to setViewModel; the subclass reads it when it evaluates the toolbar
   * bindings.
   */
  public GCWebViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 2 for
   * its two LiveData values.
   */
  public ActivityGcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, GCWebView cvWebview, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.cvWebview = cvWebview;
    this.toolbar = toolbar;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable GCWebViewModel viewModel);

  @Nullable
  public GCWebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityGcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGcWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGcWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gc_webview, null, false, component);
  }

  @NonNull
  public static ActivityGcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGcWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gc_webview, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which must come from activity_gc_webview for the cast to this
   * type to hold.
   */
  public static ActivityGcWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGcWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_gc_webview);
  }
}
