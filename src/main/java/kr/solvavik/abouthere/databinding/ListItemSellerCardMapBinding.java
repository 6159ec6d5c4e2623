/*
 * Gives typed access to the SellerCardMapView in the list_item_seller_card_map layout and holds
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
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapView;

public abstract class ListItemSellerCardMapBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardMapView cvSellerCard;

  /**
   * Last value passed to setItem, possibly null; getItem returns it, and the subclass reads it
   * during a rebind.
   */
  public PlaceMapUiData mItem;

  public ListItemSellerCardMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SellerCardMapView cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  public abstract void setItem(@Nullable PlaceMapUiData item);

  @Nullable
  public PlaceMapUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardMapBinding>inflateInternal(inflater, R.layout.list_item_seller_card_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardMapBinding>inflateInternal(inflater, R.layout.list_item_seller_card_map, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout, using the default component.
   */
  public static ListItemSellerCardMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSellerCardMapBinding)bind(component, view, R.layout.list_item_seller_card_map);
  }
}
