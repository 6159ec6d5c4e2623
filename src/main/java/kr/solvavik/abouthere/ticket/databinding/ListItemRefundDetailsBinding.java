/*
 * Declares the binding contract for the list_item_refund_details layout. It exposes two text views
 * and one nullable RefundReadyResponse.Detail variable. The concrete subclass hands the views to
 * the constructor and implements setItem, and getItem returns the stored field. The inflate and
 * bind overloads create or attach an instance, and the shorter forms use the default binding
 * component.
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
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;

public abstract class ListItemRefundDetailsBinding extends ViewDataBinding {
  /**
   * The subclass writes the detail's title here.
   */
  @NonNull
  public final TextView tvLeftName;

  /**
   * The subclass writes the detail's display amount here.
   */
  @NonNull
  public final TextView tvRightName;

  /**
   * Null is allowed. Both text views then receive null.
   */
  public RefundReadyResponse.Detail mItem;

  public ListItemRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftName, TextView tvRightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
  }

  public abstract void setItem(@Nullable RefundReadyResponse.Detail item);

  @Nullable
  public RefundReadyResponse.Detail getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the caller must attach the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_details, null, false, bindingComponent);
  }

  public static ListItemRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRefundDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must come from list_item_refund_details for the cast to hold.
    return (ListItemRefundDetailsBinding)bind(bindingComponent, view, R.layout.list_item_refund_details);
  }
}
