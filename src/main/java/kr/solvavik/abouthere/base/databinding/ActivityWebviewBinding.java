/*
 * Defines the typed entry point for the activity_webview layout: final references to the
 * CoordinatorLayout, the GCWebview and the toolbar, plus a bindable BaseWebViewModel slot. Static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, which call ViewDataBinding with R.layout.activity_webview. setViewModel
 * is abstract, so any concrete binding decides how a new model updates the views.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;
import kr.solvavik.abouthere.base.widget.webview.GCWebview;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final GCWebview cvWebview;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the model that getViewModel returns; it is null until a model is assigned.
   */
  @Bindable
  public BaseWebViewModel mViewModel;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, GCWebview cvWebview, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.cvWebview = cvWebview;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so a concrete subclass of this binding must provide it before setViewModel can be
   * called.
   */
  public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

  @Nullable
  public BaseWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_webview, because ViewDataBinding
    // selects the binding class by that layout id.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
