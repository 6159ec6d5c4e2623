/*
 * Base type for a layout with no named views and no variables, so it carries no view fields and
 * offers only factory methods. Each short factory fills in DataBindingUtil's default component and
 * passes on to the deprecated overload. That overload calls ViewDataBinding's bind or
 * inflateInternal with R.layout.cell_binding_empty and casts the result. The overloads without a
 * parent pass null and false, so the inflated root is not attached.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBindingEmptyBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  public CellBindingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CellBindingEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBindingEmptyBinding)bind(component, view, R.layout.cell_binding_empty);
  }

  @Deprecated
  @NonNull
  public static CellBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBindingEmptyBinding)inflateInternal(inflater, R.layout.cell_binding_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CellBindingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBindingEmptyBinding)inflateInternal(inflater, R.layout.cell_binding_empty, null, false, component);
  }
}
