/*
 * Declares the data binding for the cell_building_mp_near_product layout, holding the more-button
 * view, the nearby-product list and the MpNearProduct item. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's inflateInternal or bind. setItem is abstract, and
 * the subclass stores the value in mItem for getItem to return.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

public abstract class CellBuildingMpNearProductBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observable field count to ViewDataBinding, and keeps the two
   * views taken from the layout so callers can reach them directly, for example to set up the
   * list.
   */
  public CellBuildingMpNearProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoreButtonView cvMore, RecyclerView rvNearbyProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMore = cvMore;
    this.rvNearbyProduct = rvNearbyProduct;
  }

  @NonNull
  public final MoreButtonView cvMore;

  @NonNull
  public final RecyclerView rvNearbyProduct;

  /**
   * Null until setItem is first called; getItem returns it as it stands.
   */
  @Bindable
  public PlaceDetailUiData.MpNearProduct mItem;

  public abstract void setItem(@Nullable PlaceDetailUiData.MpNearProduct item);

  @Nullable
  public PlaceDetailUiData.MpNearProduct getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingMpNearProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingMpNearProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingMpNearProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete type comes from the layout id, so
    // cell_building_mp_near_product must be the layout the binding was built for.
    return ViewDataBinding.<CellBuildingMpNearProductBinding>inflateInternal(inflater, R.layout.cell_building_mp_near_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBuildingMpNearProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<CellBuildingMpNearProductBinding>inflateInternal(inflater, R.layout.cell_building_mp_near_product, null, false, component);
  }

  public static CellBuildingMpNearProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingMpNearProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the cell_building_mp_near_product layout, because the base bind
    // looks up the binding by that id before the cast.
    return (CellBuildingMpNearProductBinding)bind(component, view, R.layout.cell_building_mp_near_product);
  }
}
