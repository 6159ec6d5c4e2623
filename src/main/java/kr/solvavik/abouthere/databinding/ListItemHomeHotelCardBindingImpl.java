/*
 * Binds one HomeBuildingUiData to a hotel card row. The constructor takes each view from the
 * bindings array that mapBindings fills from the inflated layout, clears the view tags, and calls
 * invalidateAll so that a first binding pass is scheduled. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later copies and clears mDirtyFlags under the object
 * lock, reads each field of item.data once, and then writes text, colors, visibility, the
 * thumbnail and the badge list into the views. Bit 0x2 marks a full invalidation, and only that
 * bit also applies the rounded top outline to the image.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

/**
 * Concrete binding for the hotel card layout; the superclass holds the shared view fields and
 * mItem, and this class adds the views that only it uses.
 */
public class ListItemHomeHotelCardBindingImpl extends ListItemHomeHotelCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are listed here with their fixed slot:
        // fl_image is 15, ll_product is 16 and ll_rate_address is 17, which match the casts passed
        // to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 15);
        sViewsWithIds.put(R.id.ll_product, 16);
        sViewsWithIds.put(R.id.ll_rate_address, 17);
    }
    /**
     * The root ConstraintLayout, held here because no superclass field covers it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 10 holds the stay-rate text, whose color and visibility depend on the item.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final FlowLayout flBadges;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvReviewCount;

    public ListItemHomeHotelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 18 is the size of the bindings array, so slots 0 to 17 are all valid; it must
        // stay in step with the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ListItemHomeHotelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must be passed in the order of the superclass constructor's parameters;
        // the leading 0 means no observable local fields, which is why onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (FrameLayout) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Each bound view's tag is cleared once the view is in its slot, so the tag is left free
        // for other uses on the view.
        this.dot.setTag(null);
        this.ivImage.setTag(null);
        this.llOvernightPrice.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.flBadges = (FlowLayout) bindings[2];
        this.flBadges.setTag(null);
        this.llRate = (LinearLayout) bindings[4];
        this.llRate.setTag(null);
        this.tvRate = (TextView) bindings[5];
        this.tvRate.setTag(null);
        this.tvReviewCount = (TextView) bindings[6];
        this.tvReviewCount.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvOvernightOriginPrice.setTag(null);
        this.tvOvernightPrice.setTag(null);
        this.tvOvernightPriceLabel.setTag(null);
        // Links the root view to this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first binding pass; the views show nothing from the item until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; the item fields are still
     * rebound because executeBindings tests the mask 0x3, which covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; this layout has no included child bindings, so
     * nothing else is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 44, the same id that setItem notifies with; for any other id it
     * returns false, and the item is left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((HomeBuildingUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not compare against the current item, so setting the same object again still sets the
     * dirty bit and schedules a rebind; null is allowed and leaves the views at the defaults
     * computed in executeBindings.
     */
    @Override
    public void setItem(@Nullable HomeBuildingUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives during this
        // pass sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBuildingUiData item = mItem;
        HomeBuildingUiData.UiData itemData = null;
        boolean itemIsStayOriginPriceMiddleLine = false;
        String itemRate = null;
        String itemStayRate = null;
        String itemThumbnailImage = null;
        boolean itemIsStayElite = false;
        boolean itemIsShowStay = false;
        boolean itemIsShowRate = false;
        String itemAddress = null;
        String itemStayOriginPrice = null;
        boolean itemIsShowStayOriginPrice = false;
        Integer itemStayListPriceColor = null;
        boolean itemIsShowStayPrice = false;
        String itemStayPrice = null;
        String itemStaySoldOut = null;
        List<View> itemBadgeList = null;
        boolean itemIsShowStayRate = false;
        String itemReviewCount = null;
        String itemName = null;
        boolean itemBadgeListEmpty = false;
        int stayRateTextColor = 0;
        int llPriceVisibility = 0;
        int rateVisibility = 0;
        int originPriceVisibility = 0;
        int overnightPriceTextColor = 0;
        int priceLabelVisibility = 0;
        int overnightPriceVisibility = 0;
        int stayRateVisibility = 0;
        int badgeVisibility = 0;

        // Runs when the item changed (0x1) or everything was invalidated (0x2). With a null item
        // or null data, each local keeps its default: for example llPrice becomes INVISIBLE, the
        // rate row becomes GONE, the price label becomes VISIBLE and the price text color becomes
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.stayOriginPriceMiddleLine
                    itemIsStayOriginPriceMiddleLine = itemData.isStayOriginPriceMiddleLine();
                    // read item.data.rate
                    itemRate = itemData.getRate();
                    // read item.data.stayRate
                    itemStayRate = itemData.getStayRate();
                    // read item.data.thumbnailImage
                    itemThumbnailImage = itemData.getThumbnailImage();
                    // read item.data.isStayElite
                    itemIsStayElite = itemData.isStayElite();
                    // read item.data.isShowStay
                    itemIsShowStay = itemData.isShowStay();
                    // read item.data.isShowRate
                    itemIsShowRate = itemData.isShowRate();
                    // read item.data.address
                    itemAddress = itemData.getAddress();
                    // read item.data.stayOriginPrice
                    itemStayOriginPrice = itemData.getStayOriginPrice();
                    // read item.data.isShowStayOriginPrice
                    itemIsShowStayOriginPrice = itemData.isShowStayOriginPrice();
                    // read item.data.stayListPriceColor
                    itemStayListPriceColor = itemData.getStayListPriceColor();
                    // read item.data.isShowStayPrice
                    itemIsShowStayPrice = itemData.isShowStayPrice();
                    // read item.data.stayPrice
                    itemStayPrice = itemData.getStayPrice();
                    // read item.data.staySoldOut
                    itemStaySoldOut = itemData.getStaySoldOut();
                    // read item.data.badgeList
                    itemBadgeList = itemData.getBadgeList();
                    // read item.data.isShowStayRate
                    itemIsShowStayRate = itemData.isShowStayRate();
                    // read item.data.reviewCount
                    itemReviewCount = itemData.getReviewCount();
                    // read item.data.name
                    itemName = itemData.getName();
                }
            // These bits are set only on the local copy of the flags, after mDirtyFlags has
            // already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsStayElite) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowStay) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowRate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowStayOriginPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowStayPrice) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowStayRate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.data.isStayElite ? p600 : r500
                stayRateTextColor = getColorFromResource(mboundView10, itemIsStayElite ? kr.solvavik.abouthere.common.ui.R.color.p600 : kr.solvavik.abouthere.common.ui.R.color.r500);
                // INVISIBLE keeps the price block's space in the row when the stay is hidden,
                // while the rate views use GONE and give up their space.
                llPriceVisibility = itemIsShowStay ? View.VISIBLE : View.INVISIBLE;
                rateVisibility = itemIsShowRate ? View.VISIBLE : View.GONE;
                originPriceVisibility = itemIsShowStayOriginPrice ? View.VISIBLE : View.INVISIBLE;
                // safeUnbox turns a null color into 0, the fully transparent ARGB value.
                overnightPriceTextColor = safeUnbox(itemStayListPriceColor);
                // The label and the price are exact opposites: when isShowStayPrice is true the
                // price is VISIBLE and the staySoldOut label is GONE, and when it is false the
                // reverse holds.
                priceLabelVisibility = itemIsShowStayPrice ? View.GONE : View.VISIBLE;
                overnightPriceVisibility = itemIsShowStayPrice ? View.VISIBLE : View.GONE;
                stayRateVisibility = itemIsShowStayRate ? View.VISIBLE : View.GONE;
                // A null badge list leaves itemBadgeListEmpty false, so flBadges stays VISIBLE;
                // only a non-null empty list hides it.
                if (itemBadgeList != null) {
                    // read item.data.badgeList.isEmpty()
                    itemBadgeListEmpty = itemBadgeList.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBadgeListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                badgeVisibility = itemBadgeListEmpty ? View.GONE : View.VISIBLE;
        }
        // All view writes happen together, after every value has been computed from the same
        // snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The dot and llRate share rateVisibility, so the separator is shown or hidden
            // together with the rate.
            this.dot.setVisibility(rateVisibility);
            // Receives a null URL when there is no item or no data.
            ImageViewBaKt.loadImage(this.ivImage, itemThumbnailImage, null, false, false, null, null);
            this.llOvernightPrice.setVisibility(overnightPriceVisibility);
            this.llPrice.setVisibility(llPriceVisibility);
            // Stay rate text uses color p600 for elite stays and r500 otherwise, resolved against
            // mboundView10's context.
            TextViewBindingAdapter.setText(this.mboundView10, itemStayRate);
            this.mboundView10.setTextColor(stayRateTextColor);
            this.mboundView10.setVisibility(stayRateVisibility);
            this.flBadges.setVisibility(badgeVisibility);
            // The badge list is passed as is, so it can be null here.
            FlowLayoutExKt.addViews(this.flBadges, itemBadgeList, 3, null);
            this.llRate.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(this.tvRate, itemRate);
            TextViewBindingAdapter.setText(this.tvReviewCount, itemReviewCount);
            TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            // The name goes through TextViewBaKt.cUnitText rather than the plain setText adapter
            // used for the other text views.
            TextViewBaKt.cUnitText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvOvernightOriginPrice, itemStayOriginPrice);
            this.tvOvernightOriginPrice.setVisibility(originPriceVisibility);
            // The original price's paint flag follows stayOriginPriceMiddleLine; its visibility is
            // set separately from isShowStayOriginPrice.
            TextViewBaKt.setPaintFlag(this.tvOvernightOriginPrice, itemIsStayOriginPriceMiddleLine);
            TextViewBindingAdapter.setText(this.tvOvernightPrice, itemStayPrice);
            this.tvOvernightPrice.setTextColor(overnightPriceTextColor);
            TextViewBindingAdapter.setText(this.tvOvernightPriceLabel, itemStaySoldOut);
            this.tvOvernightPriceLabel.setVisibility(priceLabelVisibility);
        }
        // Runs only after invalidateAll (bit 0x2), not after setItem alone, because the outline
        // does not depend on the item; its radius comes from the padding_6 dimension.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBaKt.setViewOutlineProvider(this.ivImage, RoundViewOutline.Top.INSTANCE, this.ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_6));
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites this with
     * 0x2 before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
