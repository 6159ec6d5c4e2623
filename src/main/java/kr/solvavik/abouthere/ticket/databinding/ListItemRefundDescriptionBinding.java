/*
 * Declares the binding contract for the list_item_refund_description layout. It holds one nullable
 * String item, which the concrete subclass sets through setItem and getItem returns as stored. It
 * exposes no view fields. The inflate and bind overloads create or attach an instance, and the
 * shorter forms fall back to the default binding component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class ListItemRefundDescriptionBinding extends ViewDataBinding {
  /**
   * Null is allowed and reaches the text view as it is.
   */
  public String mItem;

  public ListItemRefundDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_description, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent, so the root has no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_description, null, false, bindingComponent);
  }

  public static ListItemRefundDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRefundDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must come from list_item_refund_description for the cast to hold.
    return (ListItemRefundDescriptionBinding)bind(bindingComponent, view, R.layout.list_item_refund_description);
  }
}
