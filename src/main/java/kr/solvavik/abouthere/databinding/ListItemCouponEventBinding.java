/*
 * Declares the data binding for the list_item_coupon_event layout. It exposes one image view and
 * holds a bound ComponentUiData.CouponEvent item, whose setter a concrete subclass implements to
 * schedule a rebind. The static inflate and bind methods either inflate the layout or attach to an
 * existing view. The shorter overloads pass DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemCouponEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Receives the image view that the subclass constructor took from its mapped bindings array.
   */
  public ListItemCouponEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Read during binding. setItem also flags it dirty, whereas assigning the field directly does
   * not.
   */
  @Nullable
  public ComponentUiData.CouponEvent item;

  public abstract void setItem(@Nullable ComponentUiData.CouponEvent item);

  @Nullable
  public ComponentUiData.CouponEvent getItem() {
    return item;
  }

  @NonNull
  public static ListItemCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCouponEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemCouponEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_coupon_event; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemCouponEventBinding>inflateInternal(inflater, R.layout.list_item_coupon_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ListItemCouponEventBinding>inflateInternal(inflater, R.layout.list_item_coupon_event, null, false, component);
  }

  @Deprecated
  public static ListItemCouponEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_coupon_event.
    return (ListItemCouponEventBinding)bind(component, view, R.layout.list_item_coupon_event);
  }
}
