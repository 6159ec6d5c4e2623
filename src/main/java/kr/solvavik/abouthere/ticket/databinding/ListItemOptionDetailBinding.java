/*
 * Declares the binding contract for the list_item_option_detail layout. It holds two nullable
 * variables, a sold-out flag and an item string, in fields that the concrete subclass fills
 * through its abstract setters and that the getters read back. The static inflate and bind
 * overloads create or attach an instance. The shorter forms pass the default binding component to
 * the forms that take one.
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

public abstract class ListItemOptionDetailBinding extends ViewDataBinding {
  /**
   * Set through setIsSoldOut. Null is allowed and getIsSoldOut returns it as stored.
   */
  public Boolean mIsSoldOut;

  public String mItem;

  public ListItemOptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSoldOut(@Nullable Boolean isSoldOut);

  @Nullable
  public Boolean getIsSoldOut() {
    return mIsSoldOut;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_detail, null, false, bindingComponent);
  }

  public static ListItemOptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from list_item_option_detail for the cast to hold.
    return (ListItemOptionDetailBinding)bind(bindingComponent, view, R.layout.list_item_option_detail);
  }
}
