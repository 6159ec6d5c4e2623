/*
 * Concrete binding for the coupon cell, tracking four dirty bits: 0x1 when the observed voucher
 * changes as a whole, 0x2 for a new item, 0x4 when only the voucher's outStockYn changes, and 0x8
 * for full invalidation. setItem and onVoucherChanged set bits and request a rebind.
 * executeBindings then reads the voucher once, re-registers the listener on it and applies only
 * the view updates whose mask matches.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductCouponBindingImpl extends CellTicketProductCouponBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Replaced by 0x8 in invalidateAll during construction, so the first pass updates every view.
   */
  public long mDirtyFlags = -1L;
  public CellTicketProductCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped from the root. The constructor takes the slots out of order: for
    // example, slot 3 is llVoucherDownloaded and slot 5 is tvVoucherExpired.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellTicketProductCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used for the voucher at local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.flVoucher.setTag(null);
    this.llVoucherDownload.setTag(null);
    this.llVoucherDownloaded.setTag(null);
    this.tvVoucherExpired.setTag(null);
    this.tvVoucherName.setTag(null);
    this.tvVoucherName2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.item == variableId) {
      setItem((TicketProductUiData.Coupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x2 without comparing with the old item, so every call refreshes all views.
   */
  @Override
  public void setItem(@Nullable TicketProductUiData.Coupon item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Local field 0 is the voucher registered in executeBindings. Any other id reports no
        // change.
        return onVoucherChanged((kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Voucher) object, fieldId);
      }
    }
    return false;
  }
  public final boolean onVoucherChanged(kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Voucher Voucher, int fieldId) {
    // A whole-object notification sets 0x1, which drives every view update. Returning true asks
    // the base class to schedule a rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    // An outStockYn change sets only 0x4, so only tvVoucherExpired's visibility is refreshed.
    // Changes to any other property return false and cause no rebind.
    if (fieldId == BR.outStockYn) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are snapshotted and cleared under the lock, so changes that arrive during the view
    // updates set bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemVoucherBoldName = null;
    int VISIBLEVISIBLEINVISIBLE = 0;
    java.lang.String itemVoucherName = null;
    kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Voucher itemVoucher = null;
    boolean itemVoucherAvailVoucher = false;
    kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Coupon item = this.item;
    java.lang.Boolean itemVoucherOutStockYn = null;
    java.lang.String itemVoucherDisplayExpired = null;
    int INVISIBLEINVISIBLEVISIBLE = 0;
    boolean itemVoucherOutStockYnUnboxed = false;
    int itemVoucherOutStockYnViewGONEViewVISIBLE = 0;
    java.lang.String itemVoucherDisableVoucherText = null;

    if ((dirtyFlags & 0xfL) != 0) {



                    // A null item leaves itemVoucher null. All texts then become null and both
                    // booleans read as false.
                    if (item != null) {
                      // read item.voucher
                      itemVoucher = item.getVoucher();
                    }
        // Moves the listener from any previous voucher to this one, or drops it when null, so
        // later voucher changes reach onVoucherChanged.
        updateRegistration(0, itemVoucher);


        // Mask 0xb is every bit except 0x4, so a change of outStockYn alone skips the text and
        // panel reads. For example, flags of 0x4 fail this test but pass the 0xf test below.
        if ((dirtyFlags & 0xbL) != 0) {

                        if (itemVoucher != null) {
                          // read item.voucher.boldName
                          itemVoucherBoldName = itemVoucher.getBoldName();
                          // read item.voucher.name
                          itemVoucherName = itemVoucher.getName();
                          // read item.voucher.displayExpired
                          itemVoucherDisplayExpired = itemVoucher.getDisplayExpired();
                          // read item.voucher.availVoucher
                          itemVoucherAvailVoucher = itemVoucher.isAvailVoucher();
                          // read item.voucher.disableVoucherText
                          itemVoucherDisableVoucherText = itemVoucher.getDisableVoucherText();
                        }
        if((dirtyFlags & 0xbL) != 0) {
          if(itemVoucherAvailVoucher) {
                  dirtyFlags |= 0xa0L;
              }
          else {
                  dirtyFlags |= 0x50L;
              }
        }


                    // read item.voucher.availVoucher ? View.GONE : View.VISIBLE
                    VISIBLEVISIBLEINVISIBLE = ((itemVoucherAvailVoucher) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.voucher.availVoucher ? View.VISIBLE : View.GONE
                    INVISIBLEINVISIBLEVISIBLE = ((itemVoucherAvailVoucher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

                    // Read on every pass that enters the outer block, including passes triggered
                    // only by 0x4.
                    if (itemVoucher != null) {
                      // read item.voucher.outStockYn
                      itemVoucherOutStockYn = itemVoucher.getOutStockYn();
                    }


                    // read safeUnbox(item.voucher.outStockYn)
                    itemVoucherOutStockYnUnboxed = ViewDataBinding.safeUnbox(itemVoucherOutStockYn);
        if((dirtyFlags & 0xfL) != 0) {
          if(itemVoucherOutStockYnUnboxed) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


                    // read item.voucher.outStockYn ? View.GONE : View.VISIBLE
                    itemVoucherOutStockYnViewGONEViewVISIBLE = ((itemVoucherOutStockYnUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // availVoucher true makes llVoucherDownload VISIBLE and llVoucherDownloaded GONE; false
      // swaps them, so exactly one panel shows.
      this.llVoucherDownload.setVisibility(INVISIBLEINVISIBLEVISIBLE);
      this.llVoucherDownloaded.setVisibility(VISIBLEVISIBLEINVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherExpired, itemVoucherDisplayExpired);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, itemVoucherName);
      // Runs after the name text is set, passing boldName and a null second argument to the shared
      // text extension.
      kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setSpannableColorAndSize(this.tvVoucherName, itemVoucherBoldName, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName2, itemVoucherDisableVoucherText);
    }
    // safeUnbox turns a null outStockYn into false, so tvVoucherExpired stays VISIBLE unless the
    // flag is true.
    if ((dirtyFlags & 0xfL) != 0) {

      this.tvVoucherExpired.setVisibility(itemVoucherOutStockYnViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.voucher
      flag 1 (0x2L): item
      flag 2 (0x4L): item.voucher.outStockYn
    flag mapping end*/
}
