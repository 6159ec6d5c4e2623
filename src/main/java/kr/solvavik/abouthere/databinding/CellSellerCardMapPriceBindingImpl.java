/*
 * Binds one RoomUiData plus the isMotel and isRent flags to a price row: a room type label,
 * check-in/out text, a rate badge, a struck original price, price or sold-out text, and night
 * continuous text. Each setter records its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, derives texts, colors and visibilities, and writes only the
 * views whose inputs changed. isMotel controls only whether the label and check-in/out text are
 * visible, and isRent only the label text. Nothing observable is tracked, so changes inside an
 * item show only after setItem or invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public class CellSellerCardMapPriceBindingImpl extends CellSellerCardMapPriceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. ll_check_in_out and ll_price take slots 10 and 11 and have
        // nothing bound to them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_in_out, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;

    /**
     * Bits are 0x1 for item, 0x2 for isMotel, 0x4 for isRent and 0x8 for full invalidation. Higher
     * bits appear only in executeBindings' local copy as branch markers. The field is -1 until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public CellSellerCardMapPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellSellerCardMapPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[1]
            );
        this.clRate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRate.setTag(null);
        this.vEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains set. The masks 9, 0xa and 0xc each include it, so every view
                // group is rewritten.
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
    public void setIsMotel(@Nullable Boolean isMotel) {
        this.isMotel = isMotel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 32 is the id that setVariable maps to isMotel, as 35 is for isRent and 44 is for item.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setIsRent(@Nullable Boolean isRent) {
        this.isRent = isRent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable PlaceMapUiData.RoomUiData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Dispatches by id: 44 to item, 32 to isMotel and 35 to isRent. Any other id returns false. A
     * non-null value of the wrong type for its id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (44 == variableId) {
            setItem((PlaceMapUiData.RoomUiData) variable);
        } else if (32 == variableId) {
            setIsMotel((Boolean) variable);
        } else {
            if (35 != variableId) {
                return false;
            }
            setIsRent((Boolean) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlaceMapUiData.RoomUiData data = item;
        Boolean motelFlag = isMotel;
        Boolean rentFlag = isRent;
        // Mask 9 means item set or full invalidation.
        long itemChanged = dirtyFlags & 9L;
        String itemRate;
        boolean showSoldOut;
        boolean showRate;
        int nightVisibility;
        int notSoldOutVisibility;
        int priceColor;
        int rateColor;
        int rateVisibility;
        int discountPriceStyle;
        String itemContinuousText;
        String itemCheckInOut;
        boolean showStrikePrice;
        String itemOriginPrice;
        int originPriceVisibility;
        if (itemChanged != 0L) {
            Boolean itemIsNight;
            Boolean itemIsShowSoldOut;
            Integer itemDiscountPriceStyle;
            Boolean itemIsElite;
            Boolean itemIsShowRate;
            Boolean itemIsShowStrikePrice;
            // A null item gives null for every field, and safeUnbox turns them into false or 0.
            // The row then shows no rate area and no night text, and shows a null price in the
            // normal price color.
            if (data != null) {
                itemRate = data.getRate();
                itemIsNight = data.isNight();
                itemIsShowSoldOut = data.isShowSoldOut();
                itemDiscountPriceStyle = data.getDiscountPriceStyle();
                itemIsElite = data.isElite();
                itemContinuousText = data.getContinuousText();
                itemCheckInOut = data.getCheckInOut();
                itemIsShowRate = data.isShowRate();
                itemIsShowStrikePrice = data.isShowStrikePrice();
                itemOriginPrice = data.getOriginPrice();
            } else {
                itemRate = null;
                itemIsNight = null;
                itemIsShowSoldOut = null;
                itemDiscountPriceStyle = null;
                itemIsElite = null;
                itemContinuousText = null;
                itemCheckInOut = null;
                itemIsShowRate = null;
                itemIsShowStrikePrice = null;
                itemOriginPrice = null;
            }
            boolean night = ViewDataBinding.safeUnbox(itemIsNight);
            showSoldOut = ViewDataBinding.safeUnbox(itemIsShowSoldOut);
            discountPriceStyle = ViewDataBinding.safeUnbox(itemDiscountPriceStyle);
            boolean elite = ViewDataBinding.safeUnbox(itemIsElite);
            showRate = ViewDataBinding.safeUnbox(itemIsShowRate);
            showStrikePrice = ViewDataBinding.safeUnbox(itemIsShowStrikePrice);
            if (itemChanged != 0L) {
                // High bits record each condition's result. 0x2000 means sold out and 0x1000 means
                // not sold out; both are used below to choose the price text.
                dirtyFlags |= night ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showSoldOut ? 0x2002000L : 0x1001000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= elite ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRate ? 0xa0000L : 0x50000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showStrikePrice ? 0x200000L : 0x100000L;
            }
            nightVisibility = night ? View.VISIBLE : View.GONE;
            notSoldOutVisibility = showSoldOut ? View.GONE : View.VISIBLE;
            // The price color depends only on sold out, and the rate color only on elite. Both are
            // looked up through the target view's resources.
            priceColor = ViewDataBinding.getColorFromResource(mboundView7,
                    showSoldOut ? kr.solvavik.abouthere.common.ui.R.color.nds52 : kr.solvavik.abouthere.common.ui.R.color.nd80);
            rateColor = ViewDataBinding.getColorFromResource(tvRate,
                    elite ? kr.solvavik.abouthere.common.ui.R.color.p600 : kr.solvavik.abouthere.common.ui.R.color.r500);
            rateVisibility = showRate ? View.VISIBLE : View.GONE;
            originPriceVisibility = showStrikePrice ? View.VISIBLE : View.GONE;
        } else {
            nightVisibility = 0;
            priceColor = 0;
            rateColor = 0;
            rateVisibility = 0;
            itemRate = null;
            notSoldOutVisibility = 0;
            showSoldOut = false;
            showRate = false;
            discountPriceStyle = 0;
            itemContinuousText = null;
            itemCheckInOut = null;
            showStrikePrice = false;
            itemOriginPrice = null;
            originPriceVisibility = 0;
        }
        // 0xa means isMotel set or full invalidation. A null isMotel unboxes to false and hides
        // both the room type label and the check-in/out text.
        long motelChanged = dirtyFlags & 0xaL;
        int motelVisibility;
        if (motelChanged != 0L) {
            boolean motel = ViewDataBinding.safeUnbox(motelFlag);
            if (motelChanged != 0L) {
                dirtyFlags |= motel ? 0x8000L : 0x4000L;
            }
            if (!motel) {
                motelVisibility = View.GONE;
            } else {
                motelVisibility = View.VISIBLE;
            }
        } else {
            motelVisibility = 0;
        }
        // 0xc means isRent set or full invalidation. The label is the motel_rent string when
        // isRent is true and motel_stay otherwise; a null flag counts as false.
        long rentChanged = dirtyFlags & 0xcL;
        String roomTypeText;
        if (rentChanged != 0L) {
            boolean rent = ViewDataBinding.safeUnbox(rentFlag);
            if (rentChanged != 0L) {
                dirtyFlags |= rent ? 0x20L : 0x10L;
            }
            Resources resources;
            int roomTypeRes;
            if (rent) {
                resources = mboundView2.getResources();
                roomTypeRes = kr.solvavik.abouthere.common.ui.R.string.motel_rent;
            } else {
                resources = mboundView2.getResources();
                roomTypeRes = kr.solvavik.abouthere.common.ui.R.string.motel_stay;
            }
            roomTypeText = resources.getString(roomTypeRes);
        } else {
            roomTypeText = null;
        }
        // 0x2000 comes from the sold-out branch flag, so getSoldOut is read only when the room is
        // sold out.
        String itemSoldOut = (0x2000L & dirtyFlags) != 0L && data != null ? data.getSoldOut() : null;
        long itemChangedForRateArea = dirtyFlags & 9L;
        int rateAreaVisibility;
        if (itemChangedForRateArea != 0L) {
            boolean showRateArea;
            // The rate container and vEmpty show when either the rate or the strike price shows.
            // With showRate false and showStrikePrice true, they are VISIBLE while tvRate itself
            // stays GONE.
            if (showRate) {
                showRateArea = true;
            } else {
                showRateArea = showStrikePrice;
            }
            if (itemChangedForRateArea != 0L) {
                dirtyFlags |= showRateArea ? 0x800000L : 0x400000L;
            }
            rateAreaVisibility = showRateArea ? View.VISIBLE : View.GONE;
        } else {
            rateAreaVisibility = 0;
        }
        // 0x1000 marks the not-sold-out branch. When sold out, the price text slot shows the
        // sold-out text instead.
        String priceText = (dirtyFlags & 0x1000L) != 0L && data != null ? data.getPrice() : null;
        long itemChangedForPrice = dirtyFlags & 9L;
        if (itemChangedForPrice != 0L) {
            // When sold out and getSoldOut returns s, mboundView7 shows s in the sold-out color.
            // When not sold out, it shows getPrice.
            if (showSoldOut) {
                priceText = itemSoldOut;
            }
        } else {
            priceText = null;
        }
        // Writes every item-derived view together. mboundView3 gets its text here but its
        // visibility from isMotel below.
        if (itemChangedForPrice != 0L) {
            this.clRate.setVisibility(rateAreaVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemCheckInOut);
            this.mboundView6.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemOriginPrice);
            // The original-price view is visible, and setPaintFlag is passed true, only under the
            // same showStrikePrice flag.
            TextViewBaKt.setPaintFlag(this.mboundView6, showStrikePrice);
            TextViewBindingAdapter.setText(this.mboundView7, priceText);
            this.mboundView7.setTextColor(priceColor);
            // discountPriceStyle is 0 when the item or its style is null.
            TextViewBaKt.setTextStyleRes(this.mboundView7, discountPriceStyle);
            // mboundView8 is hidden while sold out, and mboundView9 shows the continuous text only
            // for night rooms.
            this.mboundView8.setVisibility(notSoldOutVisibility);
            this.mboundView9.setVisibility(nightVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, itemContinuousText);
            TextViewBindingAdapter.setText(this.tvRate, itemRate);
            this.tvRate.setTextColor(rateColor);
            this.tvRate.setVisibility(rateVisibility);
            this.vEmpty.setVisibility(rateAreaVisibility);
        }
        // The motel visibility writes use the 0xa mask, so a new isMotel alone does not redraw the
        // item views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(motelVisibility);
            this.mboundView3.setVisibility(motelVisibility);
        }
        // The room type text uses the 0xc mask, so only an isRent change or full invalidation
        // rewrites it.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, roomTypeText);
        }
    }
}
