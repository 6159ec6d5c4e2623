/*
 * Base binding for the list_item_plus layout that holds a FilterItem item but exposes no child
 * views. Its static factories forward the overloads without a component to the DataBindingUtil
 * default component, and those with one inflate or bind R.layout.list_item_plus.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.FilterItem;

public abstract class ListItemPlusBinding extends ViewDataBinding {
  /**
   * Value returned by getItem; null until an item is assigned.
   */
  public FilterItem mItem;

  /**
   * The local field count is passed straight through; the concrete binding passes 0.
   */
  public ListItemPlusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<ListItemPlusBinding>inflateInternal(inflater, R.layout.list_item_plus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller places the root view.
    return ViewDataBinding.<ListItemPlusBinding>inflateInternal(inflater, R.layout.list_item_plus, null, false, component);
  }

  public static ListItemPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_plus layout.
    return (ListItemPlusBinding)bind(component, view, R.layout.list_item_plus);
  }
}
