/*
 * Typed handle for the list_item_black_list_footer layout, which exposes no child views or
 * variables. It only creates a binding for that layout or attaches one to an existing view. All
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class ListItemBlackListFooterBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the binding consists of the root view and the parent's rebind
   * machinery.
   */
  public ListItemBlackListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemBlackListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent, the root's layout params stay unresolved and the caller
    // must add the view itself.
    return ViewDataBinding.<ListItemBlackListFooterBinding>inflateInternal(inflater, R.layout.list_item_black_list_footer, null, false, component);
  }

  @NonNull
  public static ListItemBlackListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ListItemBlackListFooterBinding>inflateInternal(inflater, R.layout.list_item_black_list_footer, root, attachToRoot, component);
  }

  public static ListItemBlackListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlackListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that came from this footer layout.
    return (ListItemBlackListFooterBinding)ViewDataBinding.bind(component, view, R.layout.list_item_black_list_footer);
  }
}
