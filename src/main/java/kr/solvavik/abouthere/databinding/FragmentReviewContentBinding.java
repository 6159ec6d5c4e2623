/*
 * Declares the typed view references and the view-model slot for the fragment_review_content
 * layout: the root and content containers, the text input, the hint and count labels, the toolbar
 * and the send bar. It also provides static factories to inflate the layout or wrap a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those do the work through
 * ViewDataBinding. A subclass fills the fields and supplies setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.review.content.ReviewContentViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentReviewContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SendBar cvOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  /**
   * Returned by getViewModel. Whether setting it leads to any view update depends on the
   * subclass's setViewModel.
   */
  @Bindable
  public ReviewContentViewModel mViewModel;

  /**
   * Each view argument arrives already cast from the bindings array. _localFieldCount tells the
   * base class how many observable fields will be registered.
   */
  public FragmentReviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout clContent, SendBar cvOk,
      EditText etContent, BaseToolbar toolbar, TextView tvCount, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clContent = clContent;
    this.cvOk = cvOk;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root, attaching only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewContentBinding>inflateInternal(inflater, R.layout.fragment_review_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root still has to be added to
    // a view hierarchy.
    return ViewDataBinding.<FragmentReviewContentBinding>inflateInternal(inflater, R.layout.fragment_review_content, null, false, component);
  }

  public static FragmentReviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the base class builds the binding that matches
    // fragment_review_content for the given view.
    return (FragmentReviewContentBinding)bind(component, view, R.layout.fragment_review_content);
  }

  @Nullable
  public ReviewContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReviewContentViewModel viewModel);
}
