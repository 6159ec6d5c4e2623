/*
 * Declares the view fields of the system push change dialog, a confirm button and four text views,
 * along with the static entry points that build the binding. Each bind overload ends in
 * ViewDataBinding.bind with the dialog_system_push_change layout id, and each inflate overload
 * ends in inflateInternal. The shorter forms supply DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;

import kr.solvavik.abouthere.R;

public abstract class DialogSystemPushChangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReg;

  @NonNull
  public final AppCompatTextView tvSender;

  /**
   * The views arrive already cast by the implementing subclass; this constructor only stores them
   * and passes the local field count up to ViewDataBinding.
   */
  public DialogSystemPushChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btConfirm, AppCompatTextView tvDate, AppCompatTextView tvDescription,
      AppCompatTextView tvReg, AppCompatTextView tvSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReg = tvReg;
    this.tvSender = tvSender;
  }

  /**
   * Binds a view that is already inflated from this layout, using the default binding component.
   */
  public static DialogSystemPushChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemPushChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemPushChangeBinding)bind(component, view, R.layout.dialog_system_push_change);
  }

  @NonNull
  public static DialogSystemPushChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static DialogSystemPushChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSystemPushChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass straight through, so with attachToRoot true the new root is
    // added to the given ViewGroup.
    return ViewDataBinding.<DialogSystemPushChangeBinding>inflateInternal(inflater, R.layout.dialog_system_push_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSystemPushChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSystemPushChangeBinding>inflateInternal(inflater, R.layout.dialog_system_push_change, null, false, component);
  }
}
