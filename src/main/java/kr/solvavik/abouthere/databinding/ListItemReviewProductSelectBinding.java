/*
 * Gives typed access to the views of the list_item_review_product_select layout: a check view, a
 * container and two text views. It also holds the two values bound to them, a RoomData item and an
 * ObservableBoolean selection flag. Static inflate and bind methods build an instance from an
 * inflater or from an existing view. setItem and setSelectReview are abstract, so the concrete
 * subclass decides how a change reaches the views, and the getters return whatever the last setter
 * stored.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.data.RoomData;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class ListItemReviewProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView cvCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  /**
   * Last item passed to setItem, null until one is set; the subclass reads it when it rebinds the
   * name text.
   */
  public RoomData mItem;

  /**
   * The subclass registers a listener on this observable, unlike mItem, so changing its value
   * refreshes the check view without calling the setter again.
   */
  public ObservableBoolean mSelectReview;

  public ListItemReviewProductSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButtonLottieView cvCheck, LinearLayout llContainer,
      TextView tvName, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCheck = cvCheck;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvOption = tvOption;
  }

  public abstract void setItem(@Nullable RoomData item);

  @Nullable
  public RoomData getItem() {
    return mItem;
  }

  public abstract void setSelectReview(@Nullable ObservableBoolean selectReview);

  @Nullable
  public ObservableBoolean getSelectReview() {
    return mSelectReview;
  }

  /**
   * Uses DataBindingUtil's default component; root gives layout parameters, and it receives the
   * new views only when attachToRoot is true.
   */
  @NonNull
  public static ListItemReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReviewProductSelectBinding>inflateInternal(inflater, R.layout.list_item_review_product_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReviewProductSelectBinding>inflateInternal(inflater, R.layout.list_item_review_product_select, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout, using the default component.
   */
  public static ListItemReviewProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewProductSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemReviewProductSelectBinding)bind(component, view, R.layout.list_item_review_product_select);
  }
}
