/*
 * Declares the binding for the list_item_plus layout, which exposes no view fields, only a
 * bindable FilterItem. A subclass implements setItem and decides what storing the item does. The
 * static inflate and bind overloads build instances from the layout resource, and the shorter ones
 * supply the default DataBindingComponent.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterItem;

public abstract class ListItemPlusBinding extends ViewDataBinding {
  /**
   * Returned by getItem and assigned by the subclass's setItem.
   */
  @Bindable
  public FilterItem mItem;

  /**
   * Only the component, the root and the observable slot count are passed up, because this layout
   * binds no views by name.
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
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_plus and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ListItemPlusBinding>inflateInternal(inflater, R.layout.list_item_plus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root, so the inflated view comes back detached.
    return ViewDataBinding.<ListItemPlusBinding>inflateInternal(inflater, R.layout.list_item_plus, null, false, component);
  }

  public static ListItemPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_plus and casts the result to this type.
    return (ListItemPlusBinding)bind(component, view, R.layout.list_item_plus);
  }
}
