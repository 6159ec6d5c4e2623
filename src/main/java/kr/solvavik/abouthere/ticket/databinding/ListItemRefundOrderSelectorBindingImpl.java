/*
 * Binds a RefundSelector row. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits under the lock and reads item.selected
 * and item.data. From them it sets the check image, the root background, the passenger row's
 * visibility and three texts. Each setter runs on every pass where bit 0x1 or 0x2 was set. For
 * example, a selected item whose pin has no passenger gets the checked image, the stroked
 * background shp_rect_nl100_r12_strk_c850, llPassenger GONE, and the item name, passenger info and
 * pin as text.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public class ListItemRefundOrderSelectorBindingImpl extends ListItemRefundOrderSelectorBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps the four views with ids but no expressions to slots 6 to 9. The six bound views fill
   * slots 0 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_divide, 6);
    sViewsWithIds.put(R.id.ll_ticket_number, 7);
    sViewsWithIds.put(R.id.tv_ticket_number_title, 8);
    sViewsWithIds.put(R.id.tv_passenger_title, 9);
  }

  // internal values
  public long mDirtyFlags = -1L;

  public ListItemRefundOrderSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 10 must equal the highest slot plus one. Otherwise slots 6 to 9 would not fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ListItemRefundOrderSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order. For example, ivChecked is
    // slot 1 and ll is slot 0, so a slot change must be mirrored here.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    // Only the six views driven by the item had tags to clear; slots 6 to 9 were found by id.
    this.ivChecked.setTag(null);
    this.ll.setTag(null);
    this.llPassenger.setTag(null);
    this.tvAllSelect.setTag(null);
    this.tvPassenger.setTag(null);
    this.tvTicketNumber.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means a full refresh and replaces any pending bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id returns false, and an object of another type fails
    // the cast.
    if (BR.item == variableId) {
      setItem((RefundUiData.RefundSelector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RefundUiData.RefundSelector Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock lets a later setItem set new bits for a following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RefundUiData.RefundSelector item = mItem;
    String javaLangStringItemDataPassengerInfo = null;
    boolean itemSelected = false;
    Drawable llAndroidDrawableShpRectNl100RLlBgC850ViewLlGetContin = null;
    boolean itemDataHasPassenger = false;
    int itemDataHasPassengerViewVISIBLEViewGONE = 0;
    String itemDataPinPin = null;
    String itemDataItemName = null;
    TicketDetailResponse.Pin itemData = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemSelected false and itemData null. The row then shows unchecked,
        // with the plain shp_rect_nl100_r10 background, the passenger row GONE and all three texts
        // null.
        if (item != null) {
          // read item.data
          itemData = item.getData();
          // read item.selected
          itemSelected = item.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemSelected) {
            dirtyFlags |= 0x8L;
          } else {
            dirtyFlags |= 0x4L;
          }
        }
      // A null data object leaves hasPassenger false and the strings null even when the item
      // itself is set.
      if (itemData != null) {
        // read item.data.passengerInfo
        javaLangStringItemDataPassengerInfo = itemData.passengerInfo();
        // read item.data.hasPassenger
        itemDataHasPassenger = itemData.hasPassenger();
        // read item.data.pin
        itemDataPinPin = itemData.getPin();
        // read item.data.getItemName()
        itemDataItemName = itemData.getItemName();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataHasPassenger) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }


      // read item.selected ? shp_rect_nl100_r12_strk_c850 : shp_rect_nl100_r10
      llAndroidDrawableShpRectNl100RLlBgC850ViewLlGetContin = AppCompatResources.getDrawable(ll.getContext(), itemSelected ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r12_strk_c850 : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r10);

      // read (item.data.hasPassenger) ? View.VISIBLE : View.GONE
      itemDataHasPassengerViewVISIBLEViewGONE = ((itemDataHasPassenger) ? (View.VISIBLE) : (View.GONE));
    }
    // All six views are written together. A change to only the selection still resets the texts
    // from the current item.
    if ((dirtyFlags & 0x3L) != 0) {

      // RecyclerViewBaKt-style adapter in ImageViewBaKt picks the image from the boolean; true for
      // a selected item.
      ImageViewBaKt.setCheckResource(this.ivChecked, itemSelected);
      // Background is looked up again on every pass through AppCompatResources with the root's
      // context.
      ViewBindingAdapter.setBackground(this.ll, llAndroidDrawableShpRectNl100RLlBgC850ViewLlGetContin);
      // VISIBLE when the pin has a passenger and GONE otherwise, so the hidden row takes no space.
      this.llPassenger.setVisibility(itemDataHasPassengerViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvAllSelect, itemDataItemName);
      TextViewBindingAdapter.setText(this.tvPassenger, javaLangStringItemDataPassengerInfo);
      TextViewBindingAdapter.setText(this.tvTicketNumber, itemDataPinPin);
    }
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): null
   *   flag 2 (0x4L): item.selected ? shp_rect_nl100_r12_strk_c850 : shp_rect_nl100_r10
   *   flag 3 (0x8L): item.selected ? shp_rect_nl100_r12_strk_c850 : shp_rect_nl100_r10
   *   flag 4 (0x10L): (item.data.hasPassenger) ? View.VISIBLE : View.GONE
   *   flag 5 (0x20L): (item.data.hasPassenger) ? View.VISIBLE : View.GONE
   * flag mapping end*/
}
