/*
 * Describes the views of the fragment_accept_terms layout as final fields, with a slot for an
 * AcceptTermsViewModel that a concrete subclass fills through setViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_accept_terms. Both bind overloads
 * end in the base bind call with that same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view the subclass found
 * exactly once, and the fields never change afterwards.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.ui.login.signup.AcceptTermsViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentAcceptTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allAgreeLayout;

  @NonNull
  public final SendBar btnConfirm;

  @NonNull
  public final CheckBoxLottieView cbAll;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each viewTermsN holds the binding of an included terms cell rather than a view, so callers
   * reach the cell's own views and its terms value through it.
   */
  @NonNull
  public final CellCheckableTermsBinding viewTerms1;

  @NonNull
  public final CellCheckableTermsBinding viewTerms2;

  @NonNull
  public final CellCheckableTermsBinding viewTerms3;

  @NonNull
  public final CellCheckableTermsBinding viewTerms4;

  @NonNull
  public final CellCheckableTermsBinding viewTerms5;

  @NonNull
  public final CellCheckableTermsBinding viewTerms6;

  /**
   * Holds the last view model given to setViewModel; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  public AcceptTermsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive in the order the subclass takes them from its bindings array.
   */
  public FragmentAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allAgreeLayout, SendBar btnConfirm, CheckBoxLottieView cbAll,
      NestedScrollView svContent, BaseToolbar toolbar, TextView tvTitle,
      CellCheckableTermsBinding viewTerms1, CellCheckableTermsBinding viewTerms2,
      CellCheckableTermsBinding viewTerms3, CellCheckableTermsBinding viewTerms4,
      CellCheckableTermsBinding viewTerms5, CellCheckableTermsBinding viewTerms6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAgreeLayout = allAgreeLayout;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTerms1 = viewTerms1;
    this.viewTerms2 = viewTerms2;
    this.viewTerms3 = viewTerms3;
    this.viewTerms4 = viewTerms4;
    this.viewTerms5 = viewTerms5;
    this.viewTerms6 = viewTerms6;
  }

  public abstract void setViewModel(@Nullable AcceptTermsViewModel viewModel);

  @Nullable
  public AcceptTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this overload and the four-argument one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, root, attachToRoot, component);
  }

  public static FragmentAcceptTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing this layout's binding class from
    // R.layout.fragment_accept_terms.
    return (FragmentAcceptTermsBinding)bind(component, view, R.layout.fragment_accept_terms);
  }
}
