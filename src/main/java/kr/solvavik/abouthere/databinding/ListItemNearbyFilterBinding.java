/*
 * Holds the single CustomChip cvFilter of the list_item_nearby_filter layout and the
 * NearbyFilterUiData item meant for it. All inflate and bind overloads end in ViewDataBinding
 * calls keyed by R.layout.list_item_nearby_filter. The short forms add DataBindingUtil's default
 * component. setItem is abstract, so a concrete subclass decides how the item reaches the chip.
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
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData;

public abstract class ListItemNearbyFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomChip cvFilter;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  public NearbyFilterUiData mItem;

  public ListItemNearbyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomChip cvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFilter = cvFilter;
  }

  public abstract void setItem(@Nullable NearbyFilterUiData item);

  @Nullable
  public NearbyFilterUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads funnel into this one or its sibling, so the layout id is fixed
    // in these two places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_filter, null, false, component);
  }

  public static ListItemNearbyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNearbyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_nearby_filter, the layout id passed
    // here.
    return (ListItemNearbyFilterBinding)bind(component, view, R.layout.list_item_nearby_filter);
  }
}
