/*
 * Provides a typed handle for the list_item_foreign_zzim_footer layout, which exposes no view
 * fields and no variables. Its static inflate and bind methods resolve the concrete binding for
 * that layout through the data-binding runtime.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemForeignZzimFooterBinding extends ViewDataBinding {

  /**
   * The local field count is passed straight through unchanged.
   */
  public ListItemForeignZzimFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemForeignZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignZzimFooterBinding>inflateInternal(inflater, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_zzim_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForeignZzimFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores its layout parameters.
    return ViewDataBinding.<ListItemForeignZzimFooterBinding>inflateInternal(inflater, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_zzim_footer, null, false, component);
  }

  public static ListItemForeignZzimFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForeignZzimFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must match the tag DataBinderMapperImpl.getDataBinder expects for the footer
    // layout, or that method throws IllegalArgumentException.
    return (ListItemForeignZzimFooterBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_zzim_footer);
  }
}
