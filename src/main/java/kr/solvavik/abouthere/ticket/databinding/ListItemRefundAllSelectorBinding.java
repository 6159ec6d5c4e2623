/*
 * Declares the binding contract for the list_item_refund_all_selector layout. It exposes four
 * views as final fields and one nullable RefundUiData.AllSelector variable. The concrete subclass
 * passes the views into the constructor and implements setItem, and getItem returns the stored
 * field. The static inflate and bind overloads create or attach an instance. The shorter forms
 * pass the default binding component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemRefundAllSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAllSelect;

  /**
   * Null is allowed. The subclass then passes false as the selected state.
   */
  public RefundUiData.AllSelector mItem;

  public ListItemRefundAllSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, AppCompatImageView ivChecked, LinearLayout ll,
      TextView tvAllSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are fixed once here, since the fields are final.
    this.cl = cl;
    this.ivChecked = ivChecked;
    this.ll = ll;
    this.tvAllSelect = tvAllSelect;
  }

  public abstract void setItem(@Nullable RefundUiData.AllSelector item);

  @Nullable
  public RefundUiData.AllSelector getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRefundAllSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root, which then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRefundAllSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRefundAllSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_all_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemRefundAllSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the caller gets a detached root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_all_selector, null, false, bindingComponent);
  }

  public static ListItemRefundAllSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRefundAllSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must come from list_item_refund_all_selector for the cast to hold.
    return (ListItemRefundAllSelectorBinding)bind(bindingComponent, view, R.layout.list_item_refund_all_selector);
  }
}
