/*
 * Binds the list_item_cancel_complete layout to a RefundUiData.Complete. It exposes four TextViews
 * (two value views and two title views) and the current item. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_cancel_complete and cast the result. The binding made for that layout must
 * therefore extend this class and implement setItem. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemCancelCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The item last given to setItem; it is null until then, and getItem returns it as is.
   */
  public RefundUiData.Complete mItem;

  /**
   * The four views are stored exactly as the implementing class passes them. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public ListItemCancelCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvName, TextView tvTitleCount, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitleCount = tvTitleCount;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Abstract, so the implementing class decides which of the four views the item fills and when
   * they refresh.
   */
  public abstract void setItem(@Nullable RefundUiData.Complete item);

  @Nullable
  public RefundUiData.Complete getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot chooses between adding the row to root now and using root
    // only for layout params.
    return (ListItemCancelCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cancel_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params.
    return (ListItemCancelCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cancel_complete, null, false, component);
  }

  public static ListItemCancelCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCancelCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_cancel_complete, for example when an item view
    // is reused.
    return (ListItemCancelCompleteBinding)bind(component, view, R.layout.list_item_cancel_complete);
  }
}
