/*
 * Declares the binding for list_item_image_taste, which has no bound views and no variables. Its
 * static inflate and bind methods only create or attach an instance, and the overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ListItemImageTasteBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since this layout exposes no view fields; the subclass passes a local
   * field count of 0.
   */
  public ListItemImageTasteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemImageTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemImageTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ListItemImageTasteBinding>inflateInternal(inflater, R.layout.list_item_image_taste, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemImageTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemImageTasteBinding>inflateInternal(inflater, R.layout.list_item_image_taste, null, false, component);
  }

  public static ListItemImageTasteBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageTasteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemImageTasteBinding)bind(component, view, R.layout.list_item_image_taste);
  }
}
