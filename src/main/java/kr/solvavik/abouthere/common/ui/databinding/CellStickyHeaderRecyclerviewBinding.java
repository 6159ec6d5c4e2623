/*
 * Typed handle for the sticky-header list layout, exposing a header container and a RecyclerView
 * and no bound variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and bind wraps a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellStickyHeaderRecyclerviewBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, like rv, so each handle keeps the same views for
   * its lifetime.
   */
  @NonNull
  public final LinearLayoutCompat llStickyHeader;

  @NonNull
  public final RecyclerView rv;

  public CellStickyHeaderRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llStickyHeader, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStickyHeader = llStickyHeader;
    this.rv = rv;
  }

  @NonNull
  public static CellStickyHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStickyHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_sticky_header_recyclerview, null, false, component);
  }

  @NonNull
  public static CellStickyHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root during inflation; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStickyHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_sticky_header_recyclerview, root, attachToRoot, component);
  }

  /**
   * Use on the root view of this layout to get the handle without inflating again.
   */
  public static CellStickyHeaderRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStickyHeaderRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellStickyHeaderRecyclerviewBinding)ViewDataBinding.bind(component, view, R.layout.cell_sticky_header_recyclerview);
  }
}
