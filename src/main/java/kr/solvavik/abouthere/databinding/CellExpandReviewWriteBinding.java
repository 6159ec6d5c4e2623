/*
 * Declares the view references (cvImage, tvName, tvSubName) and a bindable ReviewWriteViewModel
 * for the cell_expand_review_write layout. Static inflate and bind factories return the concrete
 * binding. The overloads without a component forward DataBindingUtil's default component, and
 * setViewModel is left to a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel;

public abstract class CellExpandReviewWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  public ReviewWriteViewModel mViewModel;

  /**
   * The views come in already located and are kept as final fields for direct access.
   */
  public CellExpandReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cvImage, TextView tvName, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * Subclasses must store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ReviewWriteViewModel viewModel);

  @Nullable
  public ReviewWriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellExpandReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<CellExpandReviewWriteBinding>inflateInternal(inflater, R.layout.cell_expand_review_write, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExpandReviewWriteBinding>inflateInternal(inflater, R.layout.cell_expand_review_write, root, attachToRoot, component);
  }

  public static CellExpandReviewWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandReviewWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated cell_expand_review_write view instead of inflating one.
    return (CellExpandReviewWriteBinding)bind(component, view, R.layout.cell_expand_review_write);
  }
}
