/*
 * Typed handle for the list_item_test_colorconfig_content layout, whose only exposed state is a
 * ColorConfigTestViewModel.ColorConfigTestUiData.Content item. It declares no view fields, so the
 * subclass keeps its own references to the views it fills. All inflate and bind overloads go
 * through ViewDataBinding with this layout id and cast the result. The subclass implements setItem
 * and stores the value in mItem, which getItem reads back.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel;

public abstract class ListItemTestColorconfigContentBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last received, including null.
   */
  public ColorConfigTestViewModel.ColorConfigTestUiData.Content mItem;

  /**
   * Takes no view arguments, since none of the layout's views is exposed on this type.
   */
  public ListItemTestColorconfigContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ColorConfigTestViewModel.ColorConfigTestUiData.Content item);

  @Nullable
  public ColorConfigTestViewModel.ColorConfigTestUiData.Content getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTestColorconfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestColorconfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout id, cast to this type.
    return (ListItemTestColorconfigContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_colorconfig_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTestColorconfigContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestColorconfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return (ListItemTestColorconfigContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_colorconfig_content, null, false, component);
  }

  public static ListItemTestColorconfigContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTestColorconfigContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from list_item_test_colorconfig_content for the cast to
    // succeed.
    return (ListItemTestColorconfigContentBinding)ViewDataBinding.bind(component, view, R.layout.list_item_test_colorconfig_content);
  }
}
