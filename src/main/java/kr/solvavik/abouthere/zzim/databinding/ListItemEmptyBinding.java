/*
 * Binds the list_item_empty layout, which exposes no views or variables; the static inflate and
 * bind overloads resolve that layout and default to DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.zzim.R;

public abstract class ListItemEmptyBinding extends ViewDataBinding {

  /**
   * Passes the local field count through unchanged.
   */
  public ListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the attach-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because this layout yields this binding type.
    return (ListItemEmptyBinding)inflateInternal(inflater, R.layout.list_item_empty, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent view.
    return (ListItemEmptyBinding)inflateInternal(inflater, R.layout.list_item_empty, null, false, bindingComponent);
  }

  public static ListItemEmptyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from list_item_empty.
    return (ListItemEmptyBinding)bind(bindingComponent, view, R.layout.list_item_empty);
  }
}
