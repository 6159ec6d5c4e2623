/*
 * Declares the binding for the cell_seller_card_map_b layout, whose only bound view is a
 * NearbySellerCardView, together with the PlaceMapUiData item it shows. Each inflate overload
 * passes through to inflateInternal with that layout id, filling in the default binding component
 * when none is given. bind attaches a binding to a view that is already inflated. The subclass
 * supplies setItem.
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
import kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public abstract class CellSellerCardMapBBinding extends ViewDataBinding {
  @NonNull
  public final NearbySellerCardView nearbySellerCardView;

  /**
   * Holds the last item passed to setItem; getItem returns it as is.
   */
  public PlaceMapUiData mItem;

  public CellSellerCardMapBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NearbySellerCardView nearbySellerCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbySellerCardView = nearbySellerCardView;
  }

  public abstract void setItem(@Nullable PlaceMapUiData item);

  @Nullable
  public PlaceMapUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardMapBBinding>inflateInternal(inflater, R.layout.cell_seller_card_map_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardMapBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<CellSellerCardMapBBinding>inflateInternal(inflater, R.layout.cell_seller_card_map_b, null, false, component);
  }

  public static CellSellerCardMapBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardMapBBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_seller_card_map_b for the cast to hold.
    return (CellSellerCardMapBBinding)bind(component, view, R.layout.cell_seller_card_map_b);
  }
}
