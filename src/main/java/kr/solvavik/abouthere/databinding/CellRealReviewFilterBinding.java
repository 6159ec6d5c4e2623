/*
 * Provides the binding type for the cell_real_review_filter layout, which holds a sort button, a
 * photo checkbox, a container, a count label, a photo view and a divider. It also holds one
 * bindable RealReviewUiData.Filter item. The subclass's setItem stores the item and schedules a
 * rebind, and getItem returns the stored value. The inflate and bind overloads that take no
 * component add DataBindingUtil's default component and pass to the deprecated overloads. Those
 * overloads resolve against R.layout.cell_real_review_filter.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.RealReviewUiData;

public abstract class CellRealReviewFilterBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's text from the item's sort value on each bind pass.
   */
  @NonNull
  public final NewableButton btnSort;

  /**
   * The subclass sets the checked state from item.isChecked() through
   * CheckedLottieViewExKt.setBindChecked.
   */
  @NonNull
  public final CheckBoxLottieView cbPhoto;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The subclass sets this label to R.string.review_only_photo_view formatted with the item's
   * image review count.
   */
  @NonNull
  public final TextView tvImageReviewCount;

  /**
   * No binding expression writes to this view; the field exists so callers can reach it directly.
   */
  @NonNull
  public final View vPhoto;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setItem, which also marks the binding dirty. Assigning this field
   * directly changes getItem's result, but the views update only on the next bind that is
   * triggered some other way.
   */
  @Bindable
  public RealReviewUiData.Filter mItem;

  public CellRealReviewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewableButton btnSort, CheckBoxLottieView cbPhoto, ConstraintLayout cl,
      TextView tvImageReviewCount, View vPhoto, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.cbPhoto = cbPhoto;
    this.cl = cl;
    this.tvImageReviewCount = tvImageReviewCount;
    this.vPhoto = vPhoto;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must store the item and schedule a rebind. A null item is allowed and makes
   * the bound views fall back to empty text and unchecked.
   */
  public abstract void setItem(@Nullable RealReviewUiData.Filter item);

  @Nullable
  public RealReviewUiData.Filter getItem() {
    // Returns the last value stored, which may be null before any setItem call.
    return mItem;
  }

  @NonNull
  public static CellRealReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRealReviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRealReviewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRealReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the filter cell layout by id; attachToRoot decides whether the inflated root is
    // added to the given parent.
    return ViewDataBinding.<CellRealReviewFilterBinding>inflateInternal(inflater, R.layout.cell_real_review_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRealReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CellRealReviewFilterBinding>inflateInternal(inflater, R.layout.cell_real_review_filter, null, false, component);
  }

  @Deprecated
  public static CellRealReviewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_real_review_filter.
    return (CellRealReviewFilterBinding)bind(component, view, R.layout.cell_real_review_filter);
  }
}
