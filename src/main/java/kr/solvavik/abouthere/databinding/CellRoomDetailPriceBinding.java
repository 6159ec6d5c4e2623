/*
 * Declares the binding contract for the cell_room_detail_price layout. Its only exposed view is a
 * RoomDetailSellerCard and its only variable is a RoomDetailPriceView.UiData item. Static bind
 * overloads wrap an existing root view, and inflate overloads build the layout. All of them pass
 * this layout's resource id to ViewDataBinding and use DataBindingUtil's default component when
 * none is given. A subclass implements setItem to store the item and schedule a rebind.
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
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.RoomDetailSellerCard;
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailPriceView;

public abstract class CellRoomDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final RoomDetailSellerCard clSellerCard;

  /**
   * Holds the last item passed to setItem and is what getItem returns; it stays null until an item
   * is set.
   */
  public RoomDetailPriceView.UiData mItem;

  public CellRoomDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomDetailSellerCard clSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSellerCard = clSellerCard;
  }

  public abstract void setItem(@Nullable RoomDetailPriceView.UiData item);

  @Nullable
  public RoomDetailPriceView.UiData getItem() {
    return mItem;
  }

  public static CellRoomDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of cell_room_detail_price, since that resource id
    // picks the binding class that is built.
    return (CellRoomDetailPriceBinding)bind(component, view, R.layout.cell_room_detail_price);
  }

  @NonNull
  public static CellRoomDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellRoomDetailPriceBinding)inflateInternal(inflater, R.layout.cell_room_detail_price, null, false, component);
  }

  @NonNull
  public static CellRoomDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view;
    // with true, the view is added to root immediately.
    return (CellRoomDetailPriceBinding)inflateInternal(inflater, R.layout.cell_room_detail_price, root, attachToRoot, component);
  }
}
