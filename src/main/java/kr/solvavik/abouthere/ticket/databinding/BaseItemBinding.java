/*
 * Declares the abstract binding for the base_item layout, which holds one untyped bindable item
 * and provides static factories that inflate that layout or attach to a view already inflated from
 * it. The inflate and bind overloads that take no component look up DataBindingUtil's default
 * component. They forward to the deprecated overloads, which pass R.layout.base_item to
 * ViewDataBinding. The concrete subclass implements setItem and so decides whether a new item
 * reaches any view.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class BaseItemBinding extends ViewDataBinding {
  /**
   * Backing field returned by getItem; it stays null until a subclass's setItem stores a value.
   */
  @Bindable
  public Object mItem;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding framework which concrete binding to build; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.base_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.base_item, null, false, component);
  }

  public static BaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a base_item layout.
    return (BaseItemBinding)ViewDataBinding.bind(component, view, R.layout.base_item);
  }
}
