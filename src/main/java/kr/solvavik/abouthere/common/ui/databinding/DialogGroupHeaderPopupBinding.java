/*
 * Gives typed access to the dialog_group_header_popup layout, of which only the message TextView
 * tvMessage is exposed as a field. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Only those deprecated
 * overloads name the layout resource. The root view is reached through getRoot().
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class DialogGroupHeaderPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * tvMessage is set once here from the view the subclass found and stays final afterwards.
   */
  public DialogGroupHeaderPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGroupHeaderPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupHeaderPopupBinding>inflateInternal(inflater, R.layout.dialog_group_header_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupHeaderPopupBinding>inflateInternal(inflater, R.layout.dialog_group_header_popup, null, false, component);
  }

  /**
   * The cast assumes view is the root of an inflated dialog_group_header_popup tree.
   */
  @Deprecated
  public static DialogGroupHeaderPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupHeaderPopupBinding)bind(component, view, R.layout.dialog_group_header_popup);
  }
}
