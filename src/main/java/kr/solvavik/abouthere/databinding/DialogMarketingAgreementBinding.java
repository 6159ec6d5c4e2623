/*
 * Base binding type for the dialog_marketing_agreement layout, exposing its cancel and confirm
 * text views to callers. It has no variables. The static inflate and bind methods resolve to
 * ViewDataBinding with that layout id, and the deprecated overloads only add an explicit binding
 * component.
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

import kr.solvavik.abouthere.R;

public abstract class DialogMarketingAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Stores the two views found by the subclass; they are final, so they stay fixed for the life of
   * the binding.
   */
  public DialogMarketingAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMarketingAgreementBinding>inflateInternal(inflater, R.layout.dialog_marketing_agreement, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent, using the default binding component.
   */
  @NonNull
  public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMarketingAgreementBinding>inflateInternal(inflater, R.layout.dialog_marketing_agreement, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; it must come from dialog_marketing_agreement for the cast to
   * hold.
   */
  public static DialogMarketingAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketingAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogMarketingAgreementBinding)bind(bindingComponent, view, R.layout.dialog_marketing_agreement);
  }
}
