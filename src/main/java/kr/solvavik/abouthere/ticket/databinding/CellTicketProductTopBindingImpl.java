/*
 * Fills a ticket product's top cell from a TicketProductUiData.Top item: brand, product name,
 * description, prices, discount percent, price badge, detail code and a rating view. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock. It then derives every text, visibility and the price
 * color from the item's product and brand in one pass and writes them to the views. A missing part
 * of the item hides the matching view, because each nullable value is null-checked or unboxed to
 * zero or false.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.model.external.response.ticket.Code;
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode;
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

/**
 * Has one bindable variable (item) and observes no fields, so the views are redrawn only through
 * setItem or invalidateAll.
 */
public class CellTicketProductTopBindingImpl extends CellTicketProductTopBinding  {

    /**
     * There are no included layouts and no views kept only by id, so every view reached here comes
     * through the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full redraw. Higher bits are set only on the
     * local copy inside executeBindings. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellTicketProductTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root LinearLayout and indexes 1 to 9 are the views passed to
        // the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CellTicketProductTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; slot 4 is the only
        // view cast to GCRateReviewCountView rather than TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.common.ui_compose.custom.review.GCRateReviewCountView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDetailCode.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceBadge.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductName.setTag(null);
        this.vRating.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in; executeBindings treats 0x2 as a full
     * redraw that includes the one-time paint flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setItem or invalidateAll and the next
     * executeBindings.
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
     * Only BR.item is accepted, and any other id returns false. A value of the wrong type for item
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Top) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set, and executeBindings reads mItem only after taking
     * the flags, so it binds the newest value. A null item hides every view except the price and
     * the product name, which get null text.
     */
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Top Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setItem that arrives mid-bind sets a fresh
     * bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketProductUiData.Top item = mItem;
        String detailCodeName = null;
        String priceBadgeName = null;
        String brandName = null;
        String productName = null;
        String displayDiscountPrice = null;
        String displayPrice = null;
        String displayDiscountPercentage = null;
        String description = null;
        boolean detailCodeNull = false;
        boolean priceNull = false;
        int brandVisibility = 0;
        int ratingVisibility = 0;
        int originPriceVisibility = 0;
        int priceBadgeVisibility = 0;
        int descriptionVisibility = 0;
        int discountPercentVisibility = 0;

        // Either bit 0x1 or 0x2 triggers the recompute, because both an item change and a full
        // invalidate need every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            ProductDetailResponse.ProductDetail product = null;
            ProductDetailResponse.Brand brand = null;
            // A null item leaves product and brand null, so every derived value falls back to
            // null, false or zero.
            if (item != null) {
                product = item.getProduct();
                brand = item.getBrand();
            }
            ProductDetailResponse.Display display = null;
            Integer reviewCount = null;
            Integer discountPercentage = null;
            Code<PriceBadgeDetailCode> priceBadgeDetailCode = null;
            Code<PriceBadgeCode> priceBadgeCode = null;
            boolean showDiscountPercentage = false;
            Integer price = null;
            if (product != null) {
                displayDiscountPrice = product.getDisplayDiscountPrice();
                display = product.getDisplay();
                reviewCount = product.getReviewCount();
                discountPercentage = product.getDiscountPercentage();
                priceBadgeDetailCode = product.getPriceBadgeDetailCode();
                displayPrice = product.getDisplayPrice();
                displayDiscountPercentage = product.getDisplayDiscountPercentage();
                priceBadgeCode = product.getPriceBadgeCode();
                showDiscountPercentage = product.showDiscountPercentage();
                price = product.getPrice();
                description = product.getDescription();
                productName = product.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDiscountPercentage ? 0x8L : 0x4L;
            }
            if (brand != null) {
                brandName = brand.getName();
            }
            boolean hasBrand = brand != null;
            // A null display or null averageGradeYn unboxes to false below, which hides the
            // rating.
            Boolean averageGradeYn = display != null ? display.getAverageGradeYn() : null;
            // safeUnbox turns a null count or percentage into 0, so a missing value counts as no
            // reviews or no discount.
            int reviewCountValue = ViewDataBinding.safeUnbox(reviewCount);
            int discountPercentageValue = ViewDataBinding.safeUnbox(discountPercentage);
            detailCodeNull = priceBadgeDetailCode == null;
            // 0 and 8 are View.VISIBLE and View.GONE, here and in every visibility below.
            discountPercentVisibility = showDiscountPercentage ? 0 : 8;
            priceNull = price == null;
            boolean descriptionNull = description == null;
            boolean hasBrandName = brandName != null;
            // Bit 0x10000 marks a present detail code and 0x40000 a present price; both are tested
            // again after this block to choose the detail code visibility and the price color.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailCodeNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= priceNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= descriptionNull ? 0x200000L : 0x100000L;
            }
            detailCodeName = priceBadgeDetailCode != null ? priceBadgeDetailCode.getName() : null;
            if (priceBadgeCode != null) {
                priceBadgeName = priceBadgeCode.getName();
            }
            boolean averageGrade = ViewDataBinding.safeUnbox(averageGradeYn);
            // The rating shows only when the grade flag is true and there is at least one review.
            // For example, averageGradeYn true with reviewCount 0 still hides it.
            boolean hasReviews = reviewCountValue > 0;
            boolean hasDiscount = discountPercentageValue > 0;
            descriptionVisibility = descriptionNull ? 8 : 0;
            // The brand shows only when both the brand and its name are non-null.
            boolean showBrand = hasBrand & hasBrandName;
            boolean hasPriceBadge = priceBadgeName != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDiscount ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showBrand ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPriceBadge ? 0x8000L : 0x4000L;
            }
            boolean showRating = averageGrade & hasReviews;
            // The original price appears only for a positive discount: discountPercentage 15 shows
            // it, while 0 or null hides it. The discount percent view follows
            // showDiscountPercentage instead, so the two can differ.
            originPriceVisibility = hasDiscount ? 0 : 8;
            brandVisibility = showBrand ? 0 : 8;
            priceBadgeVisibility = hasPriceBadge ? 0 : 8;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showRating ? 0x800L : 0x400L;
            }
            ratingVisibility = showRating ? 0 : 8;
        }

        // a detail code without a name is hidden as well
        boolean hideDetailCode = (dirtyFlags & 0x10000L) != 0 && detailCodeName == null;
        // With a non-null price, a price badge name selects r500 and a null badge name selects
        // color_text_dark_primary. For example, price 10000 with no badge name gives the dark
        // primary color.
        int priceColor = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean priceBadgeNameNull = priceBadgeName == null;
            dirtyFlags |= priceBadgeNameNull ? 0x200L : 0x100L;
            priceColor = ViewDataBinding.getColorFromResource(tvPrice, priceBadgeNameNull ? R.color.color_text_dark_primary : R.color.r500);
        }
        int detailCodeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // The detail code is hidden if the code itself is null or its name is null; the name
            // check was already folded into hideDetailCode above.
            if (detailCodeNull) {
                hideDetailCode = true;
            }
            // A null price uses the dark primary color, because bit 0x40000 was never set and the
            // badge-based choice was skipped.
            if (priceNull) {
                priceColor = ViewDataBinding.getColorFromResource(tvPrice, R.color.color_text_dark_primary);
            }
            dirtyFlags |= hideDetailCode ? 0x80L : 0x40L;
            detailCodeVisibility = hideDetailCode ? 8 : 0;
        } else {
            detailCodeVisibility = 0;
            priceColor = 0;
        }

        // All texts and visibilities are written together. tvOriginPrice shows displayPrice, while
        // tvPrice shows displayDiscountPrice.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, brandName);
            this.tvBrand.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.tvDetailCode, detailCodeName);
            this.tvDetailCode.setVisibility(detailCodeVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountPercent, displayDiscountPercentage);
            this.tvDiscountPercent.setVisibility(discountPercentVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, displayPrice);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, displayDiscountPrice);
            this.tvPrice.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.tvPriceBadge, priceBadgeName);
            this.tvPriceBadge.setVisibility(priceBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvProductDescription, description);
            this.tvProductDescription.setVisibility(descriptionVisibility);
            TextViewBaKt.cUnitText(this.tvProductName, productName);
            this.vRating.setVisibility(ratingVisibility);
        }
        // The paint flag on the original price depends on nothing in the item, so it is applied
        // only on a full redraw (bit 0x2) and not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
