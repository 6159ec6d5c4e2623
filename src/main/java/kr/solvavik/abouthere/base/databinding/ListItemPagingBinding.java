/*
 * Holds the views of the list_item_paging layout and its single String item, and creates bindings
 * for that layout. Every inflate and bind overload without a component passes the DataBindingUtil
 * default component to the overload that takes one, and that overload inflates or binds
 * R.layout.list_item_paging. The concrete subclass supplies setItem and the view updates.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class ListItemPagingBinding extends ViewDataBinding {
  /**
   * Image view that the concrete binding fills from the item string; assigned once in the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView ivPaging;

  /**
   * Value returned by getItem; null until an item is assigned.
   */
  public String mItem;

  public ListItemPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaging = ivPaging;
  }

  /**
   * The concrete binding stores the value and schedules a rebind that reloads the image.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root there is no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ListItemPagingBinding>inflateInternal(inflater, R.layout.list_item_paging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemPagingBinding>inflateInternal(inflater, R.layout.list_item_paging, null, false, component);
  }

  public static ListItemPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_paging layout.
    return (ListItemPagingBinding)bind(component, view, R.layout.list_item_paging);
  }
}
