/*
 * Entry points for the review content options layout, holding its reset text view. Overloads
 * without a component substitute DataBindingUtil's default component and call the deprecated
 * variants. Those variants pass cell_options_review_content to ViewDataBinding for inflation or
 * binding. The subclass fills tvReset through the constructor.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellOptionsReviewContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReset;

  public CellOptionsReviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReset = tvReset;
  }

  @NonNull
  public static CellOptionsReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellOptionsReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellOptionsReviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOptionsReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_options_review_content, root,
      attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellOptionsReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and attachToRoot is false, the caller receives a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_options_review_content, null, false,
      component);
  }

  @Deprecated
  public static CellOptionsReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from cell_options_review_content, the id passed along.
    return (CellOptionsReviewContentBinding)ViewDataBinding.bind(component, view, R.layout.cell_options_review_content);
  }
}
