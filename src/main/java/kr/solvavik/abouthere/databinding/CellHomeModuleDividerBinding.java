/*
 * Binds the cell_home_module_divider layout, which declares no variables and exposes no views, so
 * an instance only wraps the inflated root. The inflate overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate by layout id. bind attaches to a view of that layout that has already been inflated.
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

public abstract class CellHomeModuleDividerBinding extends androidx.databinding.ViewDataBinding {

  public CellHomeModuleDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellHomeModuleDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleDividerBinding>inflateInternal(inflater, R.layout.cell_home_module_divider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<CellHomeModuleDividerBinding>inflateInternal(inflater, R.layout.cell_home_module_divider, null, false, component);
  }

  public static CellHomeModuleDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of cell_home_module_divider.
    return (CellHomeModuleDividerBinding)bind(component, view, R.layout.cell_home_module_divider);
  }
}
