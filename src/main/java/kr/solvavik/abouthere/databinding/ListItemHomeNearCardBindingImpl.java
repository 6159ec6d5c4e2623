/*
 * Binds one HomeBuildingUiData item to a nearby-place card. The item's inner data supplies a name,
 * address, image, rating texts, badge views, and stay and day-use prices, and the data's boolean
 * flags decide which of these are visible and which colours they use. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears mDirtyFlags under the instance lock, derives the view
 * values from the item (with empty defaults when the item or its data is null), and writes them to
 * the views in one pass. The rounded top outline of the image is applied only when bit 0x2 is set.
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

public class ListItemHomeNearCardBindingImpl extends ListItemHomeNearCardBinding  {

    /**
     * Always returns false because the superclass is given zero local fields in the constructor,
     * so nothing inside the item is observed and only setItem or invalidateAll lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no bound expression are mapped by layout id to slots 22 to 27 of the
        // 28-slot bindings array, so mapBindings can place them; sIncludes is null because no
        // included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 22);
        sViewsWithIds.put(R.id.ll_product, 23);
        sViewsWithIds.put(R.id.ll_rate_address, 24);
        sViewsWithIds.put(R.id.ll_price, 25);
        sViewsWithIds.put(R.id.tv_dayuse_badge_type1, 26);
        sViewsWithIds.put(R.id.tv_overnight_badge_type1, 27);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final FlowLayout mboundView2;
    public final LinearLayout mboundView21;
    public final TextView mboundView4;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;

    /**
     * mapBindings walks the root's view tree into a 28-element array, using sViewsWithIds for the
     * id-only views, and hands that array to the second constructor.
     */
    public ListItemHomeNearCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The views at fixed array slots go to the superclass fields and the rest become mboundView
     * fields; each slot number must match the one mapBindings filled, or the cast fails or the
     * wrong view is bound.
     */
    public ListItemHomeNearCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (FrameLayout) bindings[22]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.dot.setTag(null);
        this.ivImage.setTag(null);
        this.llDayuseBadge.setTag(null);
        this.llDayusePrice.setTag(null);
        this.llOvernightBadge.setTag(null);
        this.llOvernightPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[15];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[16];
        this.mboundView11.setTag(null);
        this.mboundView2 = (FlowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[4];
        this.mboundView21.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDayuseOriginPrice.setTag(null);
        this.tvDayusePrice.setTag(null);
        this.tvDayusePriceLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvOvernightOriginPrice.setTag(null);
        this.tvOvernightPrice.setTag(null);
        this.tvOvernightPriceLabel.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full binding; without that call nothing would request a rebind until setItem is
        // called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 rather than every bit: executeBindings treats any bit in 0x3 as a full
     * recompute, and it uses 0x2 alone to reapply the image outline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is from setItem or invalidateAll until the
     * next executeBindings clears the flags.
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
     * Only variable id 44 is accepted, and its value is cast to HomeBuildingUiData, so a value of
     * another type throws ClassCastException; any other id changes nothing and returns false.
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
     * The item is stored before bit 0x1 is set, so the later executeBindings reads the new item;
     * bit 0x1 triggers the full recompute but not the outline step. A null item is allowed and
     * binds empty values.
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
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setItem arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBuildingUiData item = mItem;
        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) both mean that every value is recomputed
        // from the item.
        long itemDirtyFlags = dirtyFlags & 3L;
        String stayRate;
        boolean showRent;
        String dayUseOriginPrice;
        int stayRateTextColor;
        int rentRateVisibility;
        int rateVisibility;
        boolean dayUseOriginPriceMiddleLine;
        String dayUsePrice;
        int stayOriginPriceVisibility;
        String stayOriginPrice;
        int stayPriceLabelVisibility;
        String stayPrice;
        String staySoldOut;
        int rentPriceColor;
        int rentLayoutVisibility;
        int dayUsePriceLabelVisibility;
        String name;
        int rentRateTextColor;
        int stayPriceColor;
        boolean stayOriginPriceMiddleLine;
        String rate;
        String dayUseSoldOut;
        boolean showStay;
        int dayUseOriginPriceVisibility;
        String rentRate;
        int stayPriceVisibility;
        int stayRateVisibility;
        int badgeListVisibility;
        int stayLayoutVisibility;
        String thumbnailImage;
        String address;
        int dayUsePriceVisibility;
        List<View> badgeList;

        if (itemDirtyFlags != 0) {
            HomeBuildingUiData.UiData data;
            // A null item and an item whose data is null take the same path, where strings become
            // null, flags false and colours null.
            if (item != null) {
                // read item.data
                data = item.getData();
            }
            else {
                data = null;
            }
            boolean stayElite;
            boolean showRate;
            boolean showDayUseOriginPrice;
            boolean showDayUsePrice;
            boolean rentElite;
            boolean showStayOriginPrice;
            Integer stayListPriceColor;
            boolean showStayPrice;
            boolean showRentRate;
            Integer rentListPriceColor;
            boolean showStayRate;
            if (data != null) {
                stayOriginPriceMiddleLine = data.isStayOriginPriceMiddleLine();
                rate = data.getRate();
                stayRate = data.getStayRate();
                thumbnailImage = data.getThumbnailImage();
                stayElite = data.isStayElite();
                dayUseSoldOut = data.getDayUseSoldOut();
                showStay = data.isShowStay();
                showRate = data.isShowRate();
                showDayUseOriginPrice = data.isShowDayUseOriginPrice();
                address = data.getAddress();
                showRent = data.isShowRent();
                rentRate = data.getRentRate();
                showDayUsePrice = data.isShowDayUsePrice();
                dayUseOriginPriceMiddleLine = data.isDayUseOriginPriceMiddleLine();
                dayUsePrice = data.getDayUsePrice();
                rentElite = data.isRentElite();
                stayOriginPrice = data.getStayOriginPrice();
                showStayOriginPrice = data.isShowStayOriginPrice();
                dayUseOriginPrice = data.getDayUseOriginPrice();
                stayListPriceColor = data.getStayListPriceColor();
                showStayPrice = data.isShowStayPrice();
                stayPrice = data.getStayPrice();
                staySoldOut = data.getStaySoldOut();
                showRentRate = data.isShowRentRate();
                rentListPriceColor = data.getRentListPriceColor();
                badgeList = data.getBadgeList();
                showStayRate = data.isShowStayRate();
                name = data.getName();
            }
            else {
                // The null colour Integers set here later unbox to 0 through safeUnbox.
                name = null;
                stayOriginPriceMiddleLine = false;
                rate = null;
                stayRate = null;
                thumbnailImage = null;
                stayElite = false;
                dayUseSoldOut = null;
                showStay = false;
                showRate = false;
                showDayUseOriginPrice = false;
                address = null;
                showRent = false;
                rentRate = null;
                showDayUsePrice = false;
                dayUseOriginPriceMiddleLine = false;
                dayUsePrice = null;
                rentElite = false;
                stayOriginPrice = null;
                showStayOriginPrice = false;
                dayUseOriginPrice = null;
                stayListPriceColor = null;
                showStayPrice = false;
                stayPrice = null;
                staySoldOut = null;
                showRentRate = false;
                rentListPriceColor = null;
                badgeList = null;
                showStayRate = false;
            }
            if (itemDirtyFlags != 0) {
                // This branch bit and the ones ORed in below all lie above bit 1, so they never
                // change the (dirtyFlags & 3L) tests that follow.
                dirtyFlags |= stayElite ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showStay ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showRate ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showDayUseOriginPrice ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showRent ? 2621440L : 1310720L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showDayUsePrice ? 33554464L : 16777232L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= rentElite ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showStayOriginPrice ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showStayPrice ? 133120L : 66560L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showRentRate ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= showStayRate ? 512L : 256L;
            }
            // The colour is resolved against mboundView11's resources: p600 when stayElite is
            // true, otherwise r500. rentRateTextColor follows the same rule with rentElite.
            stayRateTextColor = getColorFromResource(mboundView11,
                    stayElite ? kr.solvavik.abouthere.common.ui.R.color.p600
                    : kr.solvavik.abouthere.common.ui.R.color.r500);
            // Visibility values are View constants: 0 visible, 4 invisible and 8 gone. The stay
            // layout and both original prices use 4 so their space is kept when hidden, while the
            // other elements collapse with 8.
            stayLayoutVisibility = showStay ? 0 : 4;
            rateVisibility = showRate ? 0 : 8;
            dayUseOriginPriceVisibility = showDayUseOriginPrice ? 0 : 4;
            rentLayoutVisibility = showRent ? 0 : 8;
            // The sold-out label and the price row are opposites. showDayUsePrice true gives label
            // 8 and price 0, and false gives label 0 and price 8, so exactly one of them shows;
            // stay prices follow the same rule.
            dayUsePriceLabelVisibility = showDayUsePrice ? 8 : 0;
            dayUsePriceVisibility = showDayUsePrice ? 0 : 8;
            rentRateTextColor = getColorFromResource(mboundView9,
                    rentElite ? kr.solvavik.abouthere.common.ui.R.color.p600
                    : kr.solvavik.abouthere.common.ui.R.color.r500);
            stayOriginPriceVisibility = showStayOriginPrice ? 0 : 4;
            // safeUnbox turns a null colour into 0, so a missing list price colour still yields an
            // int.
            stayPriceColor = safeUnbox(stayListPriceColor);
            stayPriceLabelVisibility = showStayPrice ? 8 : 0;
            stayPriceVisibility = showStayPrice ? 0 : 8;
            rentRateVisibility = showRentRate ? 0 : 8;
            rentPriceColor = safeUnbox(rentListPriceColor);
            stayRateVisibility = showStayRate ? 0 : 8;
            boolean badgeListEmpty;
            // A null badge list counts as not empty, so the badge layout stays visible (0); only
            // an empty list gives 8.
            if (badgeList != null) {
                badgeListEmpty = badgeList.isEmpty();
            }
            else {
                badgeListEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= badgeListEmpty ? 8192L : 4096L;
            }
            badgeListVisibility = badgeListEmpty ? 8 : 0;
        }
        else {
            // Reached only when neither bit 0x1 nor bit 0x2 is set; these values are then never
            // written, because the view block below checks the same bits.
            badgeListVisibility = 0;
            stayRateTextColor = 0;
            badgeList = null;
            rateVisibility = 0;
            stayPriceVisibility = 0;
            stayRateVisibility = 0;
            stayLayoutVisibility = 0;
            stayRate = null;
            dayUsePriceVisibility = 0;
            showStay = false;
            thumbnailImage = null;
            showRent = false;
            stayPriceColor = 0;
            stayOriginPriceMiddleLine = false;
            name = null;
            dayUseSoldOut = null;
            dayUseOriginPriceVisibility = 0;
            dayUseOriginPrice = null;
            address = null;
            rentRateVisibility = 0;
            rentRateTextColor = 0;
            rentRate = null;
            rate = null;
            dayUseOriginPriceMiddleLine = false;
            dayUsePrice = null;
            stayOriginPriceVisibility = 0;
            stayOriginPrice = null;
            stayPriceLabelVisibility = 0;
            stayPrice = null;
            staySoldOut = null;
            rentPriceColor = 0;
            rentLayoutVisibility = 0;
            dayUsePriceLabelVisibility = 0;
        }
        long badgeDirtyFlags = dirtyFlags & 3L;
        int badgeVisibility;
        // showStay is changed only after stayLayoutVisibility has been computed, so the stay
        // layout still follows the data's own flag while the badges get showRent && showStay. For
        // example, showRent false and showStay true give badgeVisibility 8 but a visible stay
        // layout.
        if (badgeDirtyFlags != 0) {
            // badges are shown only when both rent and stay are shown
            if (!showRent) {
                showStay = false;
            }
            if (badgeDirtyFlags != 0) {
                dirtyFlags |= showStay ? 536870912L : 268435456L;
            }
            badgeVisibility = showStay ? 0 : 8;
        }
        else {
            badgeVisibility = 0;
        }
        // All view writes happen together and only when bit 0x1 or 0x2 is set. The dot and
        // mboundView21 share rateVisibility, and both badge rows share badgeVisibility.
        if ((dirtyFlags & 3L) != 0) {
            this.dot.setVisibility(rateVisibility);
            ImageViewBaKt.loadImage(this.ivImage, thumbnailImage, null, false, false, null, null);
            this.llDayuseBadge.setVisibility(badgeVisibility);
            this.llDayusePrice.setVisibility(dayUsePriceVisibility);
            this.llOvernightBadge.setVisibility(badgeVisibility);
            this.llOvernightPrice.setVisibility(stayPriceVisibility);
            this.mboundView10.setVisibility(stayLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, stayRate);
            this.mboundView11.setTextColor(stayRateTextColor);
            this.mboundView11.setVisibility(stayRateVisibility);
            this.mboundView2.setVisibility(badgeListVisibility);
            FlowLayoutExKt.addViews(this.mboundView2, badgeList, 3, null);
            this.mboundView21.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, rate);
            this.mboundView8.setVisibility(rentLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, rentRate);
            this.mboundView9.setTextColor(rentRateTextColor);
            this.mboundView9.setVisibility(rentRateVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvDayuseOriginPrice, dayUseOriginPrice);
            this.tvDayuseOriginPrice.setVisibility(dayUseOriginPriceVisibility);
            TextViewBaKt.setPaintFlag(this.tvDayuseOriginPrice, dayUseOriginPriceMiddleLine);
            TextViewBindingAdapter.setText(this.tvDayusePrice, dayUsePrice);
            // The day-use price takes rentPriceColor, from the rent list price colour, while the
            // overnight price below takes stayPriceColor.
            this.tvDayusePrice.setTextColor(rentPriceColor);
            TextViewBindingAdapter.setText(this.tvDayusePriceLabel, dayUseSoldOut);
            this.tvDayusePriceLabel.setVisibility(dayUsePriceLabelVisibility);
            TextViewBaKt.cUnitText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvOvernightOriginPrice, stayOriginPrice);
            this.tvOvernightOriginPrice.setVisibility(stayOriginPriceVisibility);
            TextViewBaKt.setPaintFlag(this.tvOvernightOriginPrice, stayOriginPriceMiddleLine);
            TextViewBindingAdapter.setText(this.tvOvernightPrice, stayPrice);
            this.tvOvernightPrice.setTextColor(stayPriceColor);
            TextViewBindingAdapter.setText(this.tvOvernightPriceLabel, staySoldOut);
            this.tvOvernightPriceLabel.setVisibility(stayPriceLabelVisibility);
        }
        // This is checked apart from 0x3 because setItem sets only 0x1, so the outline, which does
        // not depend on the item, is set up on invalidateAll rather than for every new item.
        if ((dirtyFlags & 0x2L) != 0) {
            View ivImage = this.ivImage;
            // The corner size is read from the padding_13 dimension of the image view's own
            // resources, in pixels as getDimension returns it.
            ViewBaKt.setViewOutlineProvider(ivImage, RoundViewOutline.Top.INSTANCE,
                    ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_13));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
