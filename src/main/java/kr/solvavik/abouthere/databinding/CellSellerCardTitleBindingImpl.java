/*
 * Keeps the views of a seller card title cell in step with two inputs: an item UiData and a
 * PaletteSection. Setting either input stores it, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits and clears them under the object lock, then
 * repaints only what they cover. Bit 0x1 (item) drives text, visibility and the badge rows, bit
 * 0x2 (palette) drives text styles, and bit 0x4 from invalidateAll drives both. mDirtyFlags is the
 * only state that the setters and the binding pass share.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;

public class CellSellerCardTitleBindingImpl extends CellSellerCardTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the start icon is located by its resource id, into slot 13 of the 14-slot bindings
        // array. The other slots are filled from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_start, 13);
    }

    public CellSellerCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and returns the 14 views that the other constructor casts,
        // so the slot order must match those casts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public CellSellerCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[2]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views. The start icon needs
        // no clearing because it was found by id.
        this.cvTopBadge.setTag(null);
        this.flCategoyBadge.setTag(null);
        this.flTitleBadge.setTag(null);
        this.llReview.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDot.setTag(null);
        this.tvDot2.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewRate.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // This runs after the field initializer, so it replaces the all-ones start value with 0x4
        // and the first pass binds everything.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so a full
                // invalidation repaints item content and palette styles alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView.UiData) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView.UiData Item) {
        // A null item is allowed. The next pass then clears every text and hides every view whose
        // visibility depends on the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 38 before scheduling the rebind that repaints the views.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        // Only the style calls read this value, so a new palette leaves item text and visibility
        // unchanged.
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * No observable fields are bound here, so field changes never mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<android.view.View> itemBadgeUiDataCategoryBadge = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRate = null;
        int itemBadgeUiDataShowTopBadgesViewVISIBLEViewGONE = 0;
        boolean itemShowSubTitle = false;
        java.lang.String itemAddress = null;
        java.lang.String itemCount = null;
        int itemShowSubTitleViewVISIBLEViewGONE = 0;
        java.lang.String itemCategory = null;
        java.lang.String itemDistance = null;
        java.util.List<android.view.View> itemBadgeUiDataTitleBadge = null;
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView.UiData item = mItem;
        int viewIsEmptyItemAddressViewGONEViewVISIBLE = 0;
        java.lang.String itemSubTitle = null;
        boolean itemShowRate = false;
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView.BadgeUiData itemBadgeUiData = null;
        int itemShowRateViewVISIBLEViewGONE = 0;
        java.util.List<android.view.View> itemBadgeUiDataTopBadge = null;
        boolean itemIsEmptyItemCategory = false;
        int viewIsEmptyItemCategoryViewVISIBLEViewGONE = 0;
        int viewIsEmptyItemDistanceViewGONEViewVISIBLE = 0;
        boolean itemIsEmptyItemDistance = false;
        boolean itemBadgeUiDataShowTopBadges = false;
        boolean itemIsEmptyItemAddress = false;
        boolean itemIsEmptyItemDistanceAndAddress = false;
        int itemIsEmptyItemDistanceAndAddressViewGONEViewVISIBLE = 0;

        // Entered when the item changed or everything was invalidated. With a null item every read
        // is skipped, and the defaults (null text, false flags) give GONE for subtitle, rate and
        // top badges. Through the empty checks they also give GONE for category, address, distance
        // and both dots.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.badgeUiData
                    itemBadgeUiData = item.getBadgeUiData();
                    // read item.showSubTitle
                    itemShowSubTitle = item.isShowSubTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.showRate
                    itemShowRate = item.isShowRate();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowSubTitle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowRate) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // A null badgeUiData leaves all three badge lists null and the top badge row GONE,
                // while the item's text still binds.
                if (itemBadgeUiData != null) {
                    // read item.badgeUiData.categoryBadge
                    itemBadgeUiDataCategoryBadge = itemBadgeUiData.getCategoryBadge();
                    // read item.badgeUiData.showTopBadges
                    itemBadgeUiDataShowTopBadges = itemBadgeUiData.isShowTopBadges();
                    // read item.badgeUiData.topBadge
                    itemBadgeUiDataTopBadge = itemBadgeUiData.getTopBadge();
                    // read item.badgeUiData.titleBadge
                    itemBadgeUiDataTitleBadge = itemBadgeUiData.getTitleBadge();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBadgeUiDataShowTopBadges) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read item.showSubTitle ? View.VISIBLE : View.GONE
                itemShowSubTitleViewVISIBLEViewGONE = ((itemShowSubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.address)
                itemIsEmptyItemAddress = android.text.TextUtils.isEmpty(itemAddress);
                // read item.showRate ? View.VISIBLE : View.GONE
                itemShowRateViewVISIBLEViewGONE = ((itemShowRate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.distance)
                itemIsEmptyItemDistance = android.text.TextUtils.isEmpty(itemDistance);
                // read TextUtils.isEmpty(item.category)
                itemIsEmptyItemCategory = android.text.TextUtils.isEmpty(itemCategory);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEmptyItemAddress) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEmptyItemDistance) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEmptyItemCategory) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read item.badgeUiData.showTopBadges ? View.VISIBLE : View.GONE
                itemBadgeUiDataShowTopBadgesViewVISIBLEViewGONE = ((itemBadgeUiDataShowTopBadges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.category) ? View.GONE : View.VISIBLE
                viewIsEmptyItemCategoryViewVISIBLEViewGONE = ((itemIsEmptyItemCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE
                viewIsEmptyItemAddressViewGONEViewVISIBLE = ((itemIsEmptyItemAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.distance) ? View.GONE : View.VISIBLE
                viewIsEmptyItemDistanceViewGONEViewVISIBLE = ((itemIsEmptyItemDistance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: distance "1.2km" with an empty address makes the distance check false, so
        // the combined value is false, tvDot stays VISIBLE and tvAddress goes GONE. With both
        // empty the combined value is true.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(item.distance) ? TextUtils.isEmpty(item.address) : false
                itemIsEmptyItemDistanceAndAddress = ((itemIsEmptyItemDistance) ? (itemIsEmptyItemAddress) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEmptyItemDistanceAndAddress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the dot is hidden only when both distance and address are empty
                itemIsEmptyItemDistanceAndAddressViewGONEViewVISIBLE = ((itemIsEmptyItemDistanceAndAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The top badge row's visibility follows showTopBadges alone, whether or not its list
            // is empty.
            this.cvTopBadge.setVisibility(itemBadgeUiDataShowTopBadgesViewVISIBLEViewGONE);
            // Only the top badge row passes 3 as the last argument to addViews; the other two rows
            // pass null there.
            FlowLayoutExKt.addViews(this.cvTopBadge, itemBadgeUiDataTopBadge, null, 3);
            // The category badge row shares its visibility with tvCategory, keyed on whether the
            // category text is empty rather than on its badge list.
            this.flCategoyBadge.setVisibility(viewIsEmptyItemCategoryViewVISIBLEViewGONE);
            FlowLayoutExKt.addViews(this.flCategoyBadge, itemBadgeUiDataCategoryBadge, null, null);
            FlowLayoutExKt.addViews(this.flTitleBadge, itemBadgeUiDataTitleBadge, null, null);
            // The review block follows showRate, while the rate and count texts inside it are set
            // whatever that flag is.
            this.llReview.setVisibility(itemShowRateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            this.tvAddress.setVisibility(viewIsEmptyItemAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategory);
            this.tvCategory.setVisibility(viewIsEmptyItemCategoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistance);
            this.tvDistance.setVisibility(viewIsEmptyItemDistanceViewGONEViewVISIBLE);
            this.tvDot.setVisibility(itemIsEmptyItemDistanceAndAddressViewGONEViewVISIBLE);
            // tvDot2 follows the distance alone, unlike tvDot, so it shows whenever a distance is
            // present, even with no address.
            this.tvDot2.setVisibility(viewIsEmptyItemDistanceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, itemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewRate, itemRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            this.tvSubTitle.setVisibility(itemShowSubTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Styles are reapplied only on a palette change or a full invalidation, so a new item
        // alone keeps the styles already on the views. Each view gets a fixed style key, and
        // tvDistance and both dots share "distance".
        if ((dirtyFlags & 0x6L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvAddress, mPaletteSection, "near_info");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCategory, mPaletteSection, "property_category");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvDistance, mPaletteSection, "distance");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvDot, mPaletteSection, "distance");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvDot2, mPaletteSection, "distance");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvReviewCount, mPaletteSection, "review_total");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvReviewRate, mPaletteSection, "review_avg");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvSubTitle, mPaletteSection, "top_ad_title");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvTitle, mPaletteSection, "property_title");
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): null
    flag mapping end*/
}
