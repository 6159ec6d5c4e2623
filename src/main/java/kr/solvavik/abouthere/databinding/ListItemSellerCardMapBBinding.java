/*
 * Gives typed access to the SellerCardMapViewB in the list_item_seller_card_map_b layout and holds
 * the PlaceMapUiData bound to it. Static inflate and bind helpers create instances through
 * ViewDataBinding using that layout's resource id. The abstract setItem leaves the actual
 * rebinding to the concrete subclass.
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
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapViewB;

public abstract class ListItemSellerCardMapBBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardMapViewB cvSellerCard;

  /**
   * Last value passed to setItem, possibly null; getItem returns it, and the subclass reads it
   * during a rebind.
   */
  public PlaceMapUiData mItem;

  public ListItemSellerCardMapBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SellerCardMapViewB cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  public abstract void setItem(@Nullable PlaceMapUiData item);

  @Nullable
  public PlaceMapUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardMapBBinding>inflateInternal(inflater, R.layout.list_item_seller_card_map_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardMapBBinding>inflateInternal(inflater, R.layout.list_item_seller_card_map_b, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout, using the default component.
   */
  public static ListItemSellerCardMapBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardMapBBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardMapBBinding)bind(component, view, R.layout.list_item_seller_card_map_b);
  }
}
