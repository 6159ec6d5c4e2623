/*
 * Declares the typed view holder for the room-detail price cell. It exposes the cell's single
 * RoomDetailPriceView and the RoomDetailUiData.Price item shown in it. Every static inflate and
 * bind entry point resolves to R.layout.cell_room_detail_module_price and returns the concrete
 * subclass, whose setItem stores the item and schedules a rebind.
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
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailPriceView;

public abstract class CellRoomDetailModulePriceBinding extends ViewDataBinding {
  @NonNull
  public final RoomDetailPriceView cvPrice;

  /**
   * Holds the last item passed to setItem; getItem returns it and the concrete subclass reads it
   * when bindings run. It stays null until an item is set.
   */
  public RoomDetailUiData.Price item;

  public CellRoomDetailModulePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomDetailPriceView cvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPrice = cvPrice;
  }

  /**
   * Implementations must store the item and mark the binding dirty so the price view is refreshed
   * on the next rebind; null is accepted.
   */
  public abstract void setItem(@Nullable RoomDetailUiData.Price item);

  @Nullable
  public RoomDetailUiData.Price getItem() {
    return item;
  }

  @NonNull
  public static CellRoomDetailModulePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomDetailModulePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModulePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModulePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell's root view gets no parent layout parameters and is
    // left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_price, null, false, component);
  }

  public static CellRoomDetailModulePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailModulePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a view already inflated from this layout to its binding, so the caller gets the
    // same binding type that inflate returns.
    return (CellRoomDetailModulePriceBinding)bind(component, view, R.layout.cell_room_detail_module_price);
  }
}
