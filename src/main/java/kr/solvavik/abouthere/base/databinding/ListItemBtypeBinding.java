/*
 * Gives typed access to the list_item_btype layout: a title TextView and a RecyclerView, plus one
 * bindable ImageItemModel.Image. inflate builds the view tree from the layout, and bind wraps a
 * view that already exists. Both go through ViewDataBinding, so the concrete subclass registered
 * for this layout is returned. Overloads without a component use DataBindingUtil's default
 * component. Only the title is driven by the item; the grid is held here as a plain view
 * reference.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;

public abstract class ListItemBtypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBtypeGrid;

  @NonNull
  public final TextView tvBtypeItemTitle;

  @Bindable
  public ImageItemModel.Image mItem;

  public ListItemBtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBtypeGrid, TextView tvBtypeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBtypeGrid = rvBtypeGrid;
    this.tvBtypeItemTitle = tvBtypeItemTitle;
  }

  /**
   * The implementation stores the item, flags the binding dirty and schedules a rebind that
   * refreshes the title.
   */
  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListItemBtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_btype and lets the data binding mapper create the matching
    // binding.
    return ViewDataBinding.<ListItemBtypeBinding>inflateInternal(inflater, R.layout.list_item_btype, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<ListItemBtypeBinding>inflateInternal(inflater, R.layout.list_item_btype, null, false, component);
  }

  public static ListItemBtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing row view into this binding type, using the same layout id as inflate.
    return (ListItemBtypeBinding)bind(component, view, R.layout.list_item_btype);
  }
}
