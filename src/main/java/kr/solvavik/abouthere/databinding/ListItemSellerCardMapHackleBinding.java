/*
 * Provides the typed handle for the list_item_seller_card_map_hackle layout, holding one
 * ABTestLayout view and a PlaceMapUiData item. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id and casts the result, so the concrete subclass does the
 * binding work. That subclass implements setItem and stores the value in mItem, which getItem
 * reads back.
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
import kr.solvavik.abouthere.base.widget.abtest.ABTestLayout;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public abstract class ListItemSellerCardMapHackleBinding extends ViewDataBinding {
  @NonNull
  public final ABTestLayout abTestLayout;

  /**
   * Last value passed to setItem, and null until then. The subclass reads it when it rebinds.
   */
  public PlaceMapUiData mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The ABTestLayout
   * arrives already found in the inflated tree.
   */
  public ListItemSellerCardMapHackleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABTestLayout abTestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTestLayout = abTestLayout;
  }

  public abstract void setItem(@Nullable PlaceMapUiData item);

  @Nullable
  public PlaceMapUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardMapHackleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving out the component means the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardMapHackleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because list_item_seller_card_map_hackle maps to this binding type.
    return (ListItemSellerCardMapHackleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_map_hackle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerCardMapHackleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardMapHackleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root stays detached with no parent layout
    // params.
    return (ListItemSellerCardMapHackleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_map_hackle, null, false, component);
  }

  public static ListItemSellerCardMapHackleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardMapHackleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. A view from any other layout fails
    // the cast.
    return (ListItemSellerCardMapHackleBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card_map_hackle);
  }
}
