/*
 * Provides the binding type for the cell_review_main_rate layout, which holds a FullAnimRatingBar,
 * a TextView and one bindable String title. The subclass's setTitle stores the title and schedules
 * a rebind, and getTitle returns the stored value. The inflate and bind overloads that take no
 * component add DataBindingUtil's default component and pass to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_review_main_rate, so each route creates or finds a binding for that layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.ext.FullAnimRatingBar;

public abstract class CellReviewMainRateBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it keeps pointing to the same rating bar for the
   * binding's life.
   */
  @NonNull
  public final FullAnimRatingBar cvRate;

  @NonNull
  public final TextView tvRate;

  /**
   * Written by the subclass's setTitle; assigning this field directly changes getTitle's result
   * but does not mark the binding dirty.
   */
  @Bindable
  public String mTitle;

  public CellReviewMainRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullAnimRatingBar cvRate, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRate = cvRate;
    this.tvRate = tvRate;
  }

  /**
   * Implementations must store the title, which may be null, and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last stored title, which is null until setTitle is called.
    return mTitle;
  }

  @NonNull
  public static CellReviewMainRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellReviewMainRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellReviewMainRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellReviewMainRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the rating cell layout by id; attachToRoot decides whether the root is added to the
    // given parent.
    return ViewDataBinding.<CellReviewMainRateBinding>inflateInternal(inflater, R.layout.cell_review_main_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellReviewMainRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<CellReviewMainRateBinding>inflateInternal(inflater, R.layout.cell_review_main_rate, null, false, component);
  }

  @Deprecated
  public static CellReviewMainRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_review_main_rate; a view from another
    // layout gives a different binding class.
    return (CellReviewMainRateBinding)bind(component, view, R.layout.cell_review_main_rate);
  }
}
