/*
 * Binds a seller-card price cell's views to a YDSSellerCardPriceView.UiData item. setItem stores
 * the item and marks it dirty, and the next executeBindings pass reads the item's getters, works
 * out a visibility for each view and writes all text and visibility in one block. mDirtyFlags is
 * shared by the setters, invalidateAll and executeBindings under a lock on this object, and
 * executeBindings takes a snapshot and clears it before reading. The price and sold-out layouts
 * are shown one at a time, the walk text replaces the original price, and rent-type views show
 * only when room type is shown. The palette section is stored but executeBindings never reads it.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView;

public class CellSellerCardPriceYdsBindingImpl extends CellSellerCardPriceYdsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_won has an id but no binding expression, so it is placed in slot 13 for the tvWon field
     * and is never bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_won, 13);
    }
    // Dirty bits: 0x1 item changed, 0x4 full rebind requested; the rest are set while binding
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView5;

    public CellSellerCardPriceYdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks the root views and fills a 14-slot array, one slot per tagged view
        // plus the tv_won slot; the second constructor casts those slots to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPriceYdsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The slot order passed to the superclass decides which view each field holds.
        super(bindingComponent, root[0], 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.clParent.setTag(null);
        this.llPrice.setTag(null);
        this.llSoldout.setTag(null);
        // The number at the end of these field names does not match their slot: mboundView1 holds
        // slot 10 and mboundView12 holds slot 2. Change them by slot, not by name.
        this.mboundView1 = (TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[2];
        this.mboundView12.setTag(null);
        this.mboundView5 = (TextView) bindings[8];
        this.mboundView5.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvNight.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRentStay.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-rebind bit 0x4, which executeBindings
                // treats like an item change through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the item id and 58 the palette-section id; 44 is also the id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that this
        // layout lacks that variable.
        if (44 == variableId) {
            setItem((YDSSellerCardPriceView.UiData) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YDSSellerCardPriceView.UiData Item) {
        // The field is written before the dirty bit so that the bind the bit triggers reads the
        // new item; null is accepted and binds default values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem call during binding sets a
        // new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YDSSellerCardPriceView.UiData item = mItem;
        // 0x5 means the item changed (0x1) or a full rebind was requested (0x4); when neither is
        // set, nothing below touches a view.
        long itemDirty = dirtyFlags & 0x5L;
        boolean itemIsShowRoomType;
        boolean itemIsShowSoldOut;
        boolean itemIsShowWalk;
        int couponVisibility;
        int nightVisibility;
        String itemSoldOut;
        int priceVisibility;
        String itemRemain;
        String itemContinuousText;
        String itemCheckInOut;
        String itemTitle;
        int remainVisibility;
        boolean itemIsOriginPrickMiddleLine;
        int soldOutVisibility;
        String itemPrice;

        if (itemDirty != 0) {
            boolean itemHasCoupon;
            boolean itemIsNight;
            if (item != null) {
                itemIsOriginPrickMiddleLine = item.isOriginPrickMiddleLine();
                itemHasCoupon = item.getHasCoupon();
                itemSoldOut = item.getSoldOut();
                itemIsShowRoomType = item.isShowRoomType();
                itemIsNight = item.isNight();
                itemRemain = item.getRemain();
                itemContinuousText = item.getContinuousText();
                itemCheckInOut = item.getCheckInOut();
                itemTitle = item.getTitle();
                itemIsShowSoldOut = item.isShowSoldOut();
                itemIsShowWalk = item.isShowWalk();
                itemPrice = item.getPrice();
            } else {
                itemIsOriginPrickMiddleLine = false;
                itemHasCoupon = false;
                itemSoldOut = null;
                itemIsShowRoomType = false;
                itemIsNight = false;
                itemRemain = null;
                itemContinuousText = null;
                itemCheckInOut = null;
                itemTitle = null;
                itemIsShowSoldOut = false;
                itemIsShowWalk = false;
                itemPrice = null;
            }

            if (itemDirty != 0) {
                dirtyFlags |= itemHasCoupon ? 0x1000000L : 0x800000L;
            }
            // Each branch bit is ORed only into the local copy; the reads below test these bits to
            // decide which getters to call.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIsShowRoomType ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIsNight ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Of these bits, only 0x400 (sold-out shown) is tested below, where it decides
                // whether the price text is checked for emptiness.
                dirtyFlags |= itemIsShowSoldOut ? 0x100410L : 0x80208L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // When walk is shown, 0x4000000 is set and getWalk is read. When walk is hidden,
                // 0x8000 and 0x2000000 are set, and isShowOriginPrice and getOriginPrice are read.
                // So only one source of the original-price text is read.
                dirtyFlags |= itemIsShowWalk ? 0x4010000L : 0x2008000L;
            }
            couponVisibility = itemHasCoupon ? View.VISIBLE : View.GONE;
            nightVisibility = itemIsNight ? View.VISIBLE : View.GONE;
            priceVisibility = itemIsShowSoldOut ? View.GONE : View.VISIBLE;
            soldOutVisibility = itemIsShowSoldOut ? View.VISIBLE : View.GONE;

            boolean itemRemainEmpty;
            // Only a non-null empty string hides remain: "" gives GONE, while null counts as not
            // empty and stays VISIBLE.
            if (itemRemain != null) {
                itemRemainEmpty = itemRemain.isEmpty();
            } else {
                itemRemainEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemRemainEmpty ? 0x1000L : 0x800L;
            }
            remainVisibility = itemRemainEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the view updates below use the same 0x5 test.
            couponVisibility = 0;
            itemSoldOut = null;
            priceVisibility = 0;
            itemRemain = null;
            itemIsOriginPrickMiddleLine = false;
            nightVisibility = 0;
            itemIsShowRoomType = false;
            itemPrice = null;
            itemIsShowSoldOut = false;
            itemIsShowWalk = false;
            itemContinuousText = null;
            itemCheckInOut = null;
            itemTitle = null;
            soldOutVisibility = 0;
            remainVisibility = 0;
        }

        // Getters gated by the branch bits are called only when their result can be used;
        // otherwise the default value stands.
        String itemWalk = (dirtyFlags & 0x4000000L) != 0 && item != null ? item.getWalk() : null;
        boolean itemIsShowRentType;
        // Rent type is read only when room type is shown, which sets bit 0x40000.
        if ((dirtyFlags & 0x40000L) != 0 && item != null) {
            itemIsShowRentType = item.isShowRentType();
        } else {
            itemIsShowRentType = false;
        }
        boolean itemIsShowOriginPrice;
        if ((dirtyFlags & 0x8000L) != 0 && item != null) {
            itemIsShowOriginPrice = item.isShowOriginPrice();
        } else {
            itemIsShowOriginPrice = false;
        }
        String itemOriginPrice = (dirtyFlags & 0x2000000L) != 0 && item != null ? item.getOriginPrice() : null;
        boolean hasPrice;
        // hasPrice is computed only when sold-out is shown (bit 0x400). For example, sold out with
        // price "50000" shows the sold-out price row, and sold out with an empty price hides it.
        if ((dirtyFlags & 0x400L) != 0) {
            hasPrice = !TextUtils.isEmpty(itemPrice);
        } else {
            hasPrice = false;
        }

        long itemDirtyAfterReads = dirtyFlags & 0x5L;
        int soldOutPriceVisibility;
        int originPriceVisibility;
        int rentTypeVisibility;
        if (itemDirtyAfterReads != 0) {
            // Checking the sold-out flag again makes hasPrice true only when sold-out is shown and
            // the price is not empty.
            if (!itemIsShowSoldOut) {
                hasPrice = false;
            }
            // When walk is shown, the original-price view is made visible whatever
            // isShowOriginPrice returns, and below its text becomes the walk value.
            if (itemIsShowWalk) {
                itemIsShowOriginPrice = true;
            }
            // Room type gates rent type: when isShowRoomType is false, the rent views hide even if
            // isShowRentType would be true.
            if (!itemIsShowRoomType) {
                itemIsShowRentType = false;
            }
            // the walking distance takes the place of the original price
            if (itemIsShowWalk) {
                itemOriginPrice = itemWalk;
            }
            if (itemDirtyAfterReads != 0) {
                dirtyFlags |= hasPrice ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIsShowOriginPrice ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIsShowRentType ? 0x40L : 0x20L;
            }
            // Example: a sold-out item with a price makes llSoldout, mboundView1 and mboundView10
            // VISIBLE and llPrice GONE. An item that is not sold out makes llPrice VISIBLE and all
            // three of those GONE.
            soldOutPriceVisibility = hasPrice ? View.VISIBLE : View.GONE;
            originPriceVisibility = itemIsShowOriginPrice ? View.VISIBLE : View.GONE;
            rentTypeVisibility = itemIsShowRentType ? View.VISIBLE : View.GONE;
        } else {
            // As with the earlier defaults, none of these values are applied when the item bits
            // are clear.
            itemOriginPrice = null;
            soldOutPriceVisibility = 0;
            rentTypeVisibility = 0;
            originPriceVisibility = 0;
        }

        // All views are written together. mboundView11 and tvPrice both get the price text, and
        // mboundView12 and tvRentStay share the rent-type visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llPrice.setVisibility(priceVisibility);
            this.llSoldout.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, itemSoldOut);
            this.mboundView1.setVisibility(soldOutVisibility);
            this.mboundView10.setVisibility(soldOutPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, itemPrice);
            TextViewBindingAdapter.setText(this.mboundView12, itemCheckInOut);
            this.mboundView12.setVisibility(rentTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemRemain);
            this.mboundView5.setVisibility(remainVisibility);
            this.tvCoupon.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.tvNight, itemContinuousText);
            this.tvNight.setVisibility(nightVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, itemOriginPrice);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            // The middle-line flag is applied even when the original-price view holds the walk
            // text.
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, itemIsOriginPrickMiddleLine);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            TextViewBindingAdapter.setText(this.tvRentStay, itemTitle);
            this.tvRentStay.setVisibility(rentTypeVisibility);
        }
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection paletteSection) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so changing it alone
        // does not update the views.
        this.mPaletteSection = paletteSection;
    }
}
