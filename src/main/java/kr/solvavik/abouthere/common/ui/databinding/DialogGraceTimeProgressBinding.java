/*
 * Gives typed access to the two views of the dialog_grace_time_progress layout: the FrameLayout
 * root flBackground and the LoadingProgressBar progress. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Only those deprecated overloads name the layout resource. Both fields are final and
 * set in the constructor, so they are ready as soon as inflate or bind returns.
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

public abstract class DialogGraceTimeProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final LoadingProgressBar progress;

  /**
   * Stores the views found by the concrete subclass. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public DialogGraceTimeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBackground, LoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.progress = progress;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogGraceTimeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGraceTimeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGraceTimeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGraceTimeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGraceTimeProgressBinding>inflateInternal(inflater, R.layout.dialog_grace_time_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGraceTimeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGraceTimeProgressBinding>inflateInternal(inflater, R.layout.dialog_grace_time_progress, null, false, component);
  }

  /**
   * Binds view against this layout and casts the result. view must be the root of an inflated
   * dialog_grace_time_progress tree.
   */
  @Deprecated
  public static DialogGraceTimeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGraceTimeProgressBinding)bind(component, view, R.layout.dialog_grace_time_progress);
  }
}
