/*
 * Declares the data binding for the list_item_debug_menu layout. It exposes an arrow image view
 * and a label TextView and holds one bound DebugMenu item, whose setter a subclass implements. The
 * static inflate and bind methods either inflate the layout or attach to an already inflated view.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.debug.DebugMenu;

public abstract class ListItemDebugMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvLabel;

  /**
   * Receives both views already located in the inflated layout by the subclass.
   */
  public ListItemDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
  }

  /**
   * Protected, unlike the public item fields of the other bindings here. Outside code reaches it
   * only through getItem and setItem.
   */
  @Nullable
  protected DebugMenu mItem;

  /**
   * Implemented by a subclass to store the menu in mItem and schedule the view update.
   */
  public abstract void setItem(@Nullable DebugMenu item);

  @Nullable
  public DebugMenu getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDebugMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_debug_menu; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ListItemDebugMenuBinding>inflateInternal(inflater, R.layout.list_item_debug_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemDebugMenuBinding>inflateInternal(inflater, R.layout.list_item_debug_menu, null, false, component);
  }

  @Deprecated
  public static ListItemDebugMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_debug_menu.
    return (ListItemDebugMenuBinding)bind(component, view, R.layout.list_item_debug_menu);
  }
}
