/*
 * Typed handle for the list_item_test_colorconfig_header layout, carrying a
 * ColorConfigTestViewModel.ColorConfigTestUiData.Header item and no view fields. Instances come
 * from inflate, which inflates the layout, or from bind, which attaches to a view already inflated
 * from it. Each path goes through ViewDataBinding with this layout id and casts to this type. The
 * subclass implements setItem and keeps the value in mItem for getItem.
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

public abstract class ListItemTestColorconfigHeaderBinding extends ViewDataBinding {
  /**
   * This class never writes it. Only the subclass's setItem does.
   */
  public ColorConfigTestViewModel.ColorConfigTestUiData.Header mItem;

  /**
   * Only forwards to ViewDataBinding, because the header's views are held by the subclass.
   */
  public ListItemTestColorconfigHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ColorConfigTestViewModel.ColorConfigTestUiData.Header item);

  @Nullable
  public ColorConfigTestViewModel.ColorConfigTestUiData.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTestColorconfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used in place of the omitted component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestColorconfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. The binding is returned either way.
    return (ListItemTestColorconfigHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_colorconfig_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTestColorconfigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestColorconfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (ListItemTestColorconfigHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_colorconfig_header, null, false, component);
  }

  public static ListItemTestColorconfigHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTestColorconfigHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id.
    return (ListItemTestColorconfigHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_item_test_colorconfig_header);
  }
}
