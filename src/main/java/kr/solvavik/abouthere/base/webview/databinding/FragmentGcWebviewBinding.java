/*
 * Typed view holder for the fragment_gc_webview layout, exposing its container and web view and
 * holding a single BuildConfig variable. Every static inflate and bind overload reaches
 * ViewDataBinding with that layout id, and the subclass supplies the setter.
 */
package kr.solvavik.abouthere.base.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BuildConfig;
import kr.solvavik.abouthere.base.webview.GCWebView;
import kr.solvavik.abouthere.base.webview.R;

public abstract class FragmentGcWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final GCWebView cvWebview;

  /**
   * Last BuildConfig passed to setBuildConfig; null until set.
   */
  public BuildConfig mBuildConfig;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no LiveData.
   */
  public FragmentGcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, GCWebView cvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvWebview = cvWebview;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentGcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGcWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gc_webview, null, false, component);
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * tree.
   */
  @NonNull
  public static FragmentGcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGcWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gc_webview, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, which must have been inflated from fragment_gc_webview.
   */
  public static FragmentGcWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGcWebviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gc_webview);
  }
}
