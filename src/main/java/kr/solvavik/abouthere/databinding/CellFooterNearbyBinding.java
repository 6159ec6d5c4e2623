/*
 * Typed handle for the cell_footer_nearby layout. It exposes no views of its own and only provides
 * static factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or bind with the layout resource.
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

public abstract class CellFooterNearbyBinding extends ViewDataBinding {
  public CellFooterNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellFooterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFooterNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFooterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFooterNearbyBinding>inflateInternal(inflater, R.layout.cell_footer_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFooterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFooterNearbyBinding>inflateInternal(inflater, R.layout.cell_footer_nearby, null, false, component);
  }

  public static CellFooterNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFooterNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_footer_nearby.
    return (CellFooterNearbyBinding)bind(component, view, R.layout.cell_footer_nearby);
  }
}
