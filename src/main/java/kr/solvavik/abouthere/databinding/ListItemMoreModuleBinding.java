/*
 * Holds the views of the list_item_more_module layout, the ConstraintLayout cl and the
 * RecyclerView rvComponent, plus the MoreUiData item bound to them. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with R.layout.list_item_more_module. The short
 * forms fill in DataBindingUtil's default component. setItem is abstract, and
 * ListItemMoreModuleBindingImpl implements it by storing the item and requesting a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.MoreUiData;

public abstract class ListItemMoreModuleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvComponent;

  /**
   * Null until setItem is called, and returned as is by getItem; the subclass reads it on each
   * binding pass.
   */
  public MoreUiData mItem;

  public ListItemMoreModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, RecyclerView rvComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rvComponent = rvComponent;
  }

  public abstract void setItem(@Nullable MoreUiData item);

  @Nullable
  public MoreUiData getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument form with the default component, so every inflate path uses the
   * same layout id.
   */
  @NonNull
  public static ListItemMoreModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMoreModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMoreModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more_module, null, false, component);
  }

  public static ListItemMoreModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_more_module, the layout id passed
    // here.
    return (ListItemMoreModuleBinding)bind(component, view, R.layout.list_item_more_module);
  }
}
