/*
 * Entry points for the notify header cell layout. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Those overloads give ViewDataBinding the cell_notify_header_item resource and
 * return the binding it builds for that layout. The class exposes no views or variables of its
 * own.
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

public abstract class CellNotifyHeaderItemBinding extends ViewDataBinding {
  public CellNotifyHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellNotifyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNotifyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellNotifyHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNotifyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notify_header_item, root,
      attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellNotifyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view; the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notify_header_item, null, false,
      component);
  }

  @Deprecated
  public static CellNotifyHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cell_notify_header_item, the layout id passed along
    // here.
    return (CellNotifyHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.cell_notify_header_item);
  }
}
