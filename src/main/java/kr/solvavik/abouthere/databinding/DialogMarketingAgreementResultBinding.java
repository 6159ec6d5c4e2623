/*
 * Gives typed access to the views of the dialog_marketing_agreement_result layout: nine text
 * views, plus a slot for the view model. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and the rebinding that reads mViewModel.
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
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel;

public abstract class DialogMarketingAgreementResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView corp;

  @NonNull
  public final AppCompatTextView corpTitle;

  @NonNull
  public final AppCompatTextView regDate;

  @NonNull
  public final AppCompatTextView regDateTitle;

  @NonNull
  public final AppCompatTextView tvAgreeContents;

  @NonNull
  public final AppCompatTextView tvAgreeTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNotAgreeContents;

  @NonNull
  public final AppCompatTextView tvNotAgreeTitle;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it and the subclass reads it
   * on each rebind. It stays null until a model is set.
   */
  public MarketingAgreementViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public DialogMarketingAgreementResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView corp, AppCompatTextView corpTitle, AppCompatTextView regDate,
      AppCompatTextView regDateTitle, AppCompatTextView tvAgreeContents,
      AppCompatTextView tvAgreeTitle, AppCompatTextView tvConfirm,
      AppCompatTextView tvNotAgreeContents, AppCompatTextView tvNotAgreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.corp = corp;
    this.corpTitle = corpTitle;
    this.regDate = regDate;
    this.regDateTitle = regDateTitle;
    this.tvAgreeContents = tvAgreeContents;
    this.tvAgreeTitle = tvAgreeTitle;
    this.tvConfirm = tvConfirm;
    this.tvNotAgreeContents = tvNotAgreeContents;
    this.tvNotAgreeTitle = tvNotAgreeTitle;
  }

  /**
   * Abstract so the implementing class can also mark its state dirty and request a rebind; a null
   * model is accepted.
   */
  public abstract void setViewModel(@Nullable MarketingAgreementViewModel viewModel);

  @Nullable
  public MarketingAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMarketingAgreementResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketingAgreementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached until the caller
    // places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_marketing_agreement_result, null, false, component);
  }

  @NonNull
  public static DialogMarketingAgreementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketingAgreementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_marketing_agreement_result, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogMarketingAgreementResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketingAgreementResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_marketing_agreement_result, because
    // ViewDataBinding.bind picks the binding class by layout id.
    return (DialogMarketingAgreementResultBinding)bind(component, view, R.layout.dialog_marketing_agreement_result);
  }
}
