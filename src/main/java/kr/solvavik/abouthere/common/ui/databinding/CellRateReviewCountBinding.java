/*
 * Typed view holder for the cell_rate_review_count layout, exposing two image views, ivArrow and
 * ivStar, and two text views, tvRate and tvReviewCount. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads give
 * R.layout.cell_rate_review_count to ViewDataBinding for inflation or lookup. The field set is
 * fixed by the constructor, so any view added to it must also be passed in by the concrete
 * subclass.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellRateReviewCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array. The superclass
   * keeps the root view and the component.
   */
  public CellRateReviewCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, AppCompatImageView ivStar, AppCompatTextView tvRate,
      AppCompatTextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivStar = ivStar;
    this.tvRate = tvRate;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull
  public static CellRateReviewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRateReviewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<CellRateReviewCountBinding>inflateInternal(inflater, R.layout.cell_rate_review_count, null, false, component);
  }

  @NonNull
  public static CellRateReviewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need sizing from a parent use this overload, passing that parent as root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRateReviewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRateReviewCountBinding>inflateInternal(inflater, R.layout.cell_rate_review_count, root, attachToRoot, component);
  }

  public static CellRateReviewCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRateReviewCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_rate_review_count, which is the layout id
    // handed to the lookup.
    return (CellRateReviewCountBinding)bind(component, view, R.layout.cell_rate_review_count);
  }
}
