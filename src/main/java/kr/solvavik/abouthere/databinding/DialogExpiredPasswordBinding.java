/*
 * Typed holder for the expired password dialog's two texts. It is built either by inflating
 * dialog_expired_password or by binding a view already inflated from it, and both paths use the
 * default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import kr.solvavik.abouthere.R;

/**
 * Binding base for the expired password dialog: its later and change-now texts.
 */
public abstract class DialogExpiredPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvChangeNow;

  /**
   * The subclass resolves the two views by id and passes them here with zero local fields.
   */
  protected DialogExpiredPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLater, TextView tvChangeNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLater = tvLater;
    this.tvChangeNow = tvChangeNow;
  }

  @NonNull
  public static DialogExpiredPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is not added to root, though root can still supply its
    // layout params.
    return ViewDataBinding.<DialogExpiredPasswordBinding>inflateInternal(inflater, R.layout.dialog_expired_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExpiredPasswordBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_expired_password.
    return (DialogExpiredPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_expired_password);
  }
}
