/*
 * Gives typed access to the fragment_webview layout: a root ConstraintLayout and a GCWebview, with
 * no bound variables. The inflate overloads build a new view tree from the layout. The bind
 * overloads wrap a view that is already inflated. Both routes go through ViewDataBinding, which
 * returns the concrete binding registered for this layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated forms, which take one explicitly.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.webview.GCWebview;

/**
 * Holds the view references only; the concrete subclass fills them from the inflated tree and runs
 * the binding passes.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final GCWebview cvWebview;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the implementation
   * passes 0 because it observes nothing.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, GCWebview cvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvWebview = cvWebview;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component here lets callers that never set one get the same result as
    // the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it to a parent itself.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding mapper for the implementation of R.layout.fragment_webview and maps
    // the given view's children into it.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
