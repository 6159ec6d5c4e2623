/*
 * Typed handle for the underline-tab layout, exposing a TabLayout and no bound variables.
 * Inflation and binding resolve through ViewDataBinding with this layout's id, and the forms
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellUnderlineTabBinding extends ViewDataBinding {
  /**
   * The only view the base class exposes; the underline view is kept only by the subclass.
   */
  @NonNull
  public final TabLayout tabCategory;

  public CellUnderlineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCategory = tabCategory;
  }

  @NonNull
  public static CellUnderlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUnderlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_underline_tab, null, false, component);
  }

  @NonNull
  public static CellUnderlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUnderlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root at once; when false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_underline_tab, root, attachToRoot, component);
  }

  public static CellUnderlineTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUnderlineTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellUnderlineTabBinding)ViewDataBinding.bind(component, view, R.layout.cell_underline_tab);
  }
}
