/*
 * Concrete binding that fills an eat deal row from the EatDeal inside the bound EatDealMapUiData.
 * It sets the thumbnail image, product name, discount percentage, area name, discounted price and
 * price, and decides whether the price line is shown. setItem raises dirty bit 1 and invalidateAll
 * raises bit 2, both under the instance lock. executeBindings snapshots and clears the flags and
 * writes the text and image views when either bit is set. The thumbnail's rounded outline is
 * applied only on a full rebind (bit 2). A null item or a null deal passes null for every text and
 * for the image URL.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.response.EatDeal;
import kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData;

public class ListItemMapEatDealBindingImpl extends ListItemMapEatDealBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView mboundView0;

    /**
     * Bound view at index 3, which receives the product name.
     */
    @NonNull
    public final AppCompatTextView mboundView3;

    /**
     * Bound view at index 5, which receives the display discount percentage.
     */
    @NonNull
    public final AppCompatTextView mboundView5;
    public long mDirtyFlags;

    public ListItemMapEatDealBindingImpl(@Nullable DataBindingComponent data, @NonNull View view) {
        // Seven views are mapped: 0 the card root, 1 the thumbnail, 2 the category, 3 the product
        // name, 4 the price, 5 the percentage and 6 the discount price.
        this(data, view, ViewDataBinding.mapBindings(data, view, 7, sIncludes, sViewsWithIds));
    }

    public ListItemMapEatDealBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4]);
        // The value -1 dirties everything until invalidateAll below sets 2 and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        this.ivThumbnail.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        AppCompatTextView boundView3 = (AppCompatTextView) objArr[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        AppCompatTextView boundView5 = (AppCompatTextView) objArr[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int priceVisibility;
        String thumbnail;
        String displayPrice;
        String displayDiscountPrice;
        String areaName;
        String productName;
        String displayDiscountPercentage;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EatDealMapUiData eatDealMapUiData = this.mItem;
        // This mask is nonzero after setItem (bit 1) or invalidateAll (bit 2).
        long itemDirtyFlags = dirtyFlags & 3;
        if (itemDirtyFlags != 0) {
            // Both a null wrapper and a null deal inside it lead to the all-null branch below.
            EatDeal eatDeal = eatDealMapUiData != null ? eatDealMapUiData.getEatDeal() : null;
            Double price;
            Double discountPrice;
            if (eatDeal != null) {
                areaName = eatDeal.getAreaName();
                price = eatDeal.getPrice();
                productName = eatDeal.getProductName();
                displayDiscountPercentage = eatDeal.getDisplayDiscountPercentage();
                thumbnail = eatDeal.getThumbnail();
                displayPrice = eatDeal.getDisplayPrice();
                discountPrice = eatDeal.getDiscountPrice();
                displayDiscountPrice = eatDeal.getDisplayDiscountPrice();
            } else {
                displayDiscountPrice = null;
                areaName = null;
                price = null;
                discountPrice = null;
                productName = null;
                displayDiscountPercentage = null;
                thumbnail = null;
                displayPrice = null;
            }
            // The original price is only shown when it is above the discounted price
            boolean hasDiscount = ViewDataBinding.safeUnbox(price) > ViewDataBinding.safeUnbox(discountPrice);
            // Bits 8 and 4 only record which branch was chosen; nothing here reads them again, and
            // the masks 3 and 2 below ignore them.
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hasDiscount ? 8L : 4L;
            }
            // In the comparison above, safeUnbox turns a null Double into 0.0. A price of 10000
            // against a discount of 8000 shows the price (0, View.VISIBLE). Equal prices, or a
            // null price against 8000, give 8 (View.GONE).
            priceVisibility = hasDiscount ? 0 : 8;
        } else {
            displayDiscountPrice = null;
            displayPrice = null;
            areaName = null;
            productName = null;
            displayDiscountPercentage = null;
            thumbnail = null;
            // These are placeholders only; they are never written, because the next block uses the
            // same mask.
            priceVisibility = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            // Only the thumbnail URL is supplied; every other helper argument is passed as null or
            // false.
            ImageViewBaKt.loadImage(this.ivThumbnail, thumbnail, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, productName);
            TextViewBindingAdapter.setText(this.mboundView5, displayDiscountPercentage);
            TextViewBindingAdapter.setText(this.tvCategory, areaName);
            TextViewBindingAdapter.setText(this.tvDiscountPrice, displayDiscountPrice);
            TextViewBindingAdapter.setText(this.tvPrice, displayPrice);
            this.tvPrice.setVisibility(priceVisibility);
        }
        // This runs only when bit 2 is set, meaning the constructor's first pass or a later
        // invalidateAll. A setItem alone does not reapply the outline. The radius is the
        // padding_10 dimension, read in pixels through getDimension.
        if ((dirtyFlags & 2) != 0) {
            ViewBaKt.setViewOutlineProvider(this.ivThumbnail, null, this.ivThumbnail.getResources().getDimension(R.dimen.padding_10));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // kr.solvavik.abouthere.mango.databinding.ListItemMapEatDealBinding
    public void setItem(@Nullable EatDealMapUiData eatDealMapUiData) {
        // The deal is stored before the flag is raised, so the pending rebind sees the new value.
        this.mItem = eatDealMapUiData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false, and a value that is not EatDealMapUiData fails the
        // cast.
        if (BR.item != variableId) {
            return false;
        }
        setItem((EatDealMapUiData) variable);
        return true;
    }
}
