/*
 * Declares the binding for a price cause row that exposes no views of its own, only two bindable
 * values: a PriceInfos item and a PaletteSection. The getters read the fields that the concrete
 * subclass's setters write. The static inflate and bind methods build an instance for layout
 * list_item_room_detail_price_motel_cause through ViewDataBinding.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.model.external.response.RoomDetailResponse;

public abstract class ListItemRoomDetailPriceMotelCauseBinding extends ViewDataBinding {
  /**
   * Returned by getItem; it is null until the subclass's setItem stores a value. Unlike the other
   * bindings here, these fields carry no m prefix.
   */
  @Bindable
  public RoomDetailResponse.Item.Room.Price.PriceInfos item;

  /**
   * Returned by getPaletteSection and written by the subclass's setter.
   */
  @Bindable
  public PaletteSection paletteSection;

  /**
   * Takes no view arguments, since the row exposes no views.
   */
  public ListItemRoomDetailPriceMotelCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setItem(@Nullable RoomDetailResponse.Item.Room.Price.PriceInfos item);

  @Nullable
  public RoomDetailResponse.Item.Room.Price.PriceInfos getItem() {
    return item;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return paletteSection;
  }

  @NonNull
  public static ListItemRoomDetailPriceMotelCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRoomDetailPriceMotelCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoomDetailPriceMotelCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return (ListItemRoomDetailPriceMotelCauseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_detail_price_motel_cause, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemRoomDetailPriceMotelCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemRoomDetailPriceMotelCauseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_detail_price_motel_cause, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ListItemRoomDetailPriceMotelCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoomDetailPriceMotelCauseBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemRoomDetailPriceMotelCauseBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_room_detail_price_motel_cause);
  }
}
