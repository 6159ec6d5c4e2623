/*
 * Gives typed access to the list_item_age layout. It carries one variable, a ChildAge item,
 * alongside its single TextView tvAge. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that name the layout.
 * setItem is left abstract for a subclass, while getItem returns the mItem field.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge;

public abstract class ListItemAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  /**
   * Starts null, so getItem returns null until something assigns it. The field is public and not
   * final.
   */
  public ChildAge mItem;

  public ListItemAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree. With
   * attachToRoot true and a non-null root, the tree is added to root.
   */
  @NonNull
  public static ListItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAgeBinding>inflateInternal(inflater, R.layout.list_item_age, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAgeBinding>inflateInternal(inflater, R.layout.list_item_age, null, false, component);
  }

  /**
   * The cast assumes view is the root of an inflated list_item_age tree.
   */
  @Deprecated
  public static ListItemAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAgeBinding)bind(component, view, R.layout.list_item_age);
  }

  /**
   * Declared abstract here, so the concrete binding decides how item is stored and applied to
   * tvAge.
   */
  public abstract void setItem(@Nullable ChildAge item);

  /**
   * Returns mItem as it is, which may be null.
   */
  @Nullable
  public ChildAge getItem() {
    return mItem;
  }
}
