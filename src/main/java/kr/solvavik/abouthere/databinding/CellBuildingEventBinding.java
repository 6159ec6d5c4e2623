/*
 * Declares the typed binding for the cell_building_event layout: it holds the event RecyclerView
 * and the "more" TextView, plus the bindable Event item. The static inflate and bind overloads all
 * pass through to ViewDataBinding with this layout id, and the subclass chosen for it supplies
 * setItem and the bind logic.
 */
package kr.solvavik.abouthere.databinding;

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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingEventBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvMore;

  /**
   * Holds the last item given to setItem; the subclass writes it before raising its dirty flag,
   * and getItem returns it unchanged.
   */
  @Bindable
  public PlaceDetailUiData.Event mItem;

  public CellBuildingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvent, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvent = rvEvent;
    this.tvMore = tvMore;
  }

  /**
   * Implementations store the item and schedule a rebind; passing null is allowed and leaves the
   * bound views empty.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.Event Item);

  @Nullable
  public PlaceDetailUiData.Event getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who have no component use these
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal creates, so it must stay
    // cell_building_event for the cast to this type to hold.
    return ViewDataBinding.<CellBuildingEventBinding>inflateInternal(inflater, R.layout.cell_building_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBuildingEventBinding>inflateInternal(inflater, R.layout.cell_building_event, null, false, component);
  }

  public static CellBuildingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from cell_building_event.
    return (CellBuildingEventBinding)bind(component, view, R.layout.cell_building_event);
  }
}
