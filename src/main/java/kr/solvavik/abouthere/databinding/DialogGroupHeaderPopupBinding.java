/*
 * Declares the typed view holder for the group header popup layout, exposing its single message
 * TextView and no bindable variables. Every inflate and bind overload targets
 * dialog_group_header_popup. The shorter overloads supply DataBindingUtil's default component and
 * defer to the longer ones, which call the library's inflateInternal or bind and cast the result.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class DialogGroupHeaderPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0.
   */
  public DialogGroupHeaderPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogGroupHeaderPopupBinding>inflateInternal(layoutInflater, R.layout.dialog_group_header_popup, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupHeaderPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogGroupHeaderPopupBinding>inflateInternal(layoutInflater, R.layout.dialog_group_header_popup, null, false, component);
  }

  public static DialogGroupHeaderPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupHeaderPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (DialogGroupHeaderPopupBinding)bind(component, view, R.layout.dialog_group_header_popup);
  }
}
