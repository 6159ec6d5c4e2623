/*
 * Typed holder for the inactive account dialog's cancel and reactivate texts. It is built by
 * inflating dialog_inactive_account or by binding a view already inflated from it, and both paths
 * use the default component.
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
 * Binding base for the inactive account dialog: its cancel and reactivate texts.
 */
public abstract class DialogInactiveAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeActive;

  /**
   * The subclass looks up both texts by id and passes them here with zero local fields.
   */
  protected DialogInactiveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvChangeActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChangeActive = tvChangeActive;
  }

  @NonNull
  public static DialogInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, but root may still provide
    // its layout params.
    return ViewDataBinding.<DialogInactiveAccountBinding>inflateInternal(inflater, R.layout.dialog_inactive_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInactiveAccountBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_inactive_account.
    return (DialogInactiveAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_inactive_account);
  }
}
