/*
 * Gives typed access to the two views of the dialog_progress layout: the FrameLayout root
 * flBackground and the LoadingProgressBar progress. It has the same shape as
 * DialogGraceTimeProgressBinding, but each overload inflates or binds R.layout.dialog_progress
 * instead. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that name the layout.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final LoadingProgressBar progress;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Both views must be non-null, as the field
   * annotations promise.
   */
  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBackground, LoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.progress = progress;
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  /**
   * The cast assumes view is the root of an inflated dialog_progress tree.
   */
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
