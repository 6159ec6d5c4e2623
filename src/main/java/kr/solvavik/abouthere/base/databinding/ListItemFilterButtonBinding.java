/*
 * Declares the binding for the list_item_filter_button layout. It exposes no view fields of its
 * own and keeps a FilterUiData.Button.ButtonSectionUiData in mItem for the subclass to bind. Its
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout, with DataBindingUtil.getDefaultComponent() as the default binding component.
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
import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class ListItemFilterButtonBinding extends ViewDataBinding {

  /**
   * Set by the subclass's setItem before it requests a rebind, and read during executeBindings. It
   * is null until the first setItem.
   */
  public FilterUiData.Button.ButtonSectionUiData mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 1, for its LiveData of buttons.
   */
  public ListItemFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilterUiData.Button.ButtonSectionUiData item);

  @Nullable
  public FilterUiData.Button.ButtonSectionUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Follows the same path as the four-argument overload with a null parent and attachToRoot
    // false, so the caller attaches the returned root view.
    return (ListItemFilterButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_button, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemFilterButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_button, root, attachToRoot, bindingComponent);
  }

  public static ListItemFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemFilterButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a list_item_filter_button layout, since the binding is built
    // for that layout's id.
    return (ListItemFilterButtonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_filter_button);
  }
}
