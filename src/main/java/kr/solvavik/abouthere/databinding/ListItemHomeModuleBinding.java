/*
 * Holds typed references to the two views of the list_item_home_module layout and the HomeUiData
 * shown in them, and offers static factories that either inflate that layout or bind an existing
 * view of it. The non-deprecated factories supply the default binding component and delegate to
 * deprecated overloads, which do the work through ViewDataBinding with this layout id. How an item
 * reaches the views is left to a subclass through the abstract setItem.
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
import kr.solvavik.abouthere.model.internal.ui.HomeUiData;

public abstract class ListItemHomeModuleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvComponent;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  public HomeUiData mItem;

  /**
   * The views arrive already resolved, so the constructor only stores them and forwards
   * _localFieldCount to ViewDataBinding.
   */
  public ListItemHomeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, RecyclerView rvComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rvComponent = rvComponent;
  }

  public abstract void setItem(@Nullable HomeUiData item);

  @Nullable
  public HomeUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the deprecated overload inflates with a null root and attachToRoot false, so
    // the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeModuleBinding>inflateInternal(inflater, R.layout.list_item_home_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeModuleBinding>inflateInternal(inflater, R.layout.list_item_home_module, null, false, component);
  }

  public static ListItemHomeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_home_module, the layout id
    // passed here.
    return (ListItemHomeModuleBinding)bind(component, view, R.layout.list_item_home_module);
  }
}
