/*
 * Declares the typed binding for the list_item_taste layout. It holds the bound FilterItem and
 * offers bind and inflate entry points. Each entry point resolves to R.layout.list_item_taste and
 * casts the library result to this type. ListItemTasteBindingImpl supplies setItem, which is the
 * method that turns an item change into a rebind.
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

public abstract class ListItemTasteBinding extends ViewDataBinding {
  /**
   * Assign through setItem rather than writing this field directly. ListItemTasteBindingImpl's
   * setItem also flags the item dirty and requests a rebind, and a bare field write skips both.
   */
  @Bindable
  public FilterItem item;

  /**
   * The count tells ViewDataBinding how many observable slots to track; ListItemTasteBindingImpl
   * passes 2.
   */
  public ListItemTasteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return item;
  }

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component, so callers
   * need not pass one.
   */
  public static ListItemTasteBinding bind(@NonNull View itemView) {
    return bind(itemView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTasteBinding bind(@NonNull View itemView,
      @Nullable Object bindingComponent) {
    return (ListItemTasteBinding) ViewDataBinding.bind(bindingComponent, itemView, R.layout.list_item_taste);
  }

  @NonNull
  public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemTasteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_taste, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view gets no parent layout params and
    // stays detached until the caller adds it.
    return (ListItemTasteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_taste, null, false, bindingComponent);
  }
}
