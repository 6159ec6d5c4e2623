/*
 * Binds one TicketProduct to a horizontal product row: its name, brand, thumbnail, prices,
 * discount, price badge, rating, review count, benefit and voucher texts, plus the rank label and
 * the buy button background. Each setter stores a variable, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the view groups whose mask they touch. Bit 0x1 is item, 0x4 is isShowRanking,
 * 0x8 is isShowVoucher and 0x10 is a full invalidate; 0x10 is part of every mask, so the first
 * pass writes every view.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.TicketProduct;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public class ListItemTicketProductHorizontalBindingImpl extends ListItemTicketProductHorizontalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_rating has an id but no expression; mapping it to slot 20 lets the constructor pass
        // it to the superclass as the third view.
        sViewsWithIds.put(R.id.iv_rating, 20);
    }
    /**
     * Starts as -1 so every bit is set, until invalidateAll in the constructor replaces it with
     * 0x10; every read and write happens under this object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView15;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final View mboundView19;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final Group mboundView6;

    public ListItemTicketProductHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ListItemTicketProductHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange never triggers
        // a rebind; each slot is cast to the view type the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views through their tags; each tag is cleared once the view is
        // held in a field.
        this.btnBuy.setTag(null);
        this.ivProduct.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDetailCode.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceBadge.setTag(null);
        this.tvRank.setTag(null);
        this.tvRating.setTag(null);
        this.tvReviewCount.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a full pass recomputes everything; 0x10 is
                // contained in each mask tested by executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false so the caller knows nothing was
        // set, and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((kr.solvavik.abouthere.ticket.model.TicketProduct) variable);
            }
            else if (BR.index == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else if (BR.isShowRanking == variableId) {
                setIsShowRanking((java.lang.Boolean) variable);
            }
            else if (BR.isShowVoucher == variableId) {
                setIsShowVoucher((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.TicketProduct Item) {
        // Bit 0x1 selects every item-dependent group (masks 0x11 and 0x19) in the next
        // executeBindings.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only the field changes: no bit is set, no rebind is requested, and executeBindings does
        // not read index.
        this.index = Index;
    }
    @Override
    public void setIsShowRanking(@Nullable java.lang.Boolean IsShowRanking) {
        this.isShowRanking = IsShowRanking;
        synchronized(this) {
            // 0x4 only drives the rank label, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowRanking);
        super.requestRebind();
    }
    @Override
    public void setIsShowVoucher(@Nullable java.lang.Boolean IsShowVoucher) {
        this.isShowVoucher = IsShowVoucher;
        synchronized(this) {
            // 0x8 drives the info row, which also depends on the item's benefit and voucher name,
            // through mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowVoucher);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TicketProduct item = this.item;
        java.lang.Boolean isShowRanking = this.isShowRanking;
        java.lang.Boolean isShowVoucher = this.isShowVoucher;
        // These defaults reach a view only if that view's group is dirty; view writes below are
        // guarded by the same masks.
        String reviewCountText = null;
        boolean hasVoucherName = false;
        boolean isPriceBadgeDetailCodeNull = false;
        Drawable btnBuyBackground = null;
        int ratingGroupVisibility = 0;
        String ratingText = null;
        int priceBadgeVisibility = 0;
        int priceTextColor = 0;
        int originPriceVisibility = 0;
        String benefit = null;
        boolean isShowVoucherUnboxed = false;
        boolean hasBenefit = false;
        int brandVisibility = 0;
        String brandName = null;
        String displayDiscountPrice = null;
        int discountPercentVisibility = 0;
        String thumbnail = null;
        String priceBadgeName = null;
        String productName = null;
        String displayDiscountPercentage = null;
        String displayPrice = null;
        int voucherVisibility = 0;
        int benefitVisibility = 0;
        String priceBadgeDetailName = null;
        String voucherName = null;
        int outOfStockVisibility = 0;
        int rankVisibility = 0;
        boolean hideDetailCode = false;
        int detailCodeVisibility = 0;
        int infoVisibility = 0;

        // Runs when item or isShowVoucher changed, or on a full pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // The values in this block are needed only when item itself changed.
            if ((dirtyFlags & 0x11L) != 0) {
                java.lang.Integer discountPercentage = null;
                java.lang.Integer stockCount = null;
                java.lang.Integer reviewCount = null;
                java.lang.Float averageGrade = null;
                boolean showDiscountPercentage = false;
                kr.solvavik.abouthere.base.model.external.response.ticket.Code<kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode> priceBadgeDetailCode = null;
                kr.solvavik.abouthere.base.model.external.response.ticket.Code<kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode> priceBadgeCode = null;
                boolean soldOut = false;

                // A null item leaves every value at its default: the texts stay null, counts count
                // as 0 and soldOut is false, so the out-of-stock views show and the buy button
                // gets shp_oval_b500.
                if (item != null) {
                    discountPercentage = item.getDiscountPercentage();
                    stockCount = item.getStockCount();
                    brandName = item.getBrandName();
                    displayDiscountPrice = item.getDisplayDiscountPrice();
                    reviewCount = item.getReviewCount();
                    averageGrade = item.getAverageGrade();
                    showDiscountPercentage = item.showDiscountPercentage();
                    voucherName = item.getVoucherName();
                    priceBadgeDetailCode = item.getPriceBadgeDetailCode();
                    thumbnail = item.getThumbnail();
                    priceBadgeCode = item.getPriceBadgeCode();
                    productName = item.getName();
                    displayDiscountPercentage = item.getDisplayDiscountPercentage();
                    displayPrice = item.getDisplayPrice();
                    soldOut = item.isSoldOut();
                }
                // Branch bits like this record, in the local copy only, which side of a condition
                // was taken; of these, only 0x800 and 0x800000 are read later in this method.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (showDiscountPercentage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // safeUnbox turns a null Integer into 0, so a missing percentage or count is
                // treated as none.
                int discountPercentageUnboxed = ViewDataBinding.safeUnbox(discountPercentage);
                int stockCountUnboxed = ViewDataBinding.safeUnbox(stockCount);
                boolean isBrandNameNull = brandName == null;
                // For example, a reviewCount of 12 gives "(12)".
                reviewCountText = String.format("(%d)", reviewCount);
                int reviewCountUnboxed = ViewDataBinding.safeUnbox(reviewCount);
                // A null grade becomes 0.0 before it is passed to the rating policy.
                float averageGradeUnboxed = ViewDataBinding.safeUnbox(averageGrade);
                discountPercentVisibility = showDiscountPercentage ? View.VISIBLE : View.GONE;
                hasVoucherName = voucherName != null;
                isPriceBadgeDetailCodeNull = priceBadgeDetailCode == null;
                boolean hasDisplayPrice = displayPrice != null;
                // Buyability follows only soldOut, independent of stockCount.
                boolean isBuyable = !soldOut;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isBrandNameNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasVoucherName) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isPriceBadgeDetailCodeNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isBuyable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Each badge name is read only when its code object exists.
                if (priceBadgeDetailCode != null) {
                    priceBadgeDetailName = priceBadgeDetailCode.getName();
                }
                if (priceBadgeCode != null) {
                    priceBadgeName = priceBadgeCode.getName();
                }
                // A discount, stock or reviews count only at a value of 1 or more; for example, a
                // discount percentage of 0 hides the original price.
                boolean hasDiscount = discountPercentageUnboxed > 0;
                boolean hasStock = stockCountUnboxed > 0;
                brandVisibility = isBrandNameNull ? View.GONE : View.VISIBLE;
                boolean hasReview = reviewCountUnboxed > 0;
                voucherVisibility = hasVoucherName ? View.VISIBLE : View.GONE;
                // The drawables are resolved with the button's own context.
                btnBuyBackground = isBuyable ? AppCompatResources.getDrawable(btnBuy.getContext(), R.drawable.shp_oval_b500) : AppCompatResources.getDrawable(btnBuy.getContext(), R.drawable.shp_oval_disable);
                // A badge counts as present when its code carries a name; the same test colours
                // the sale price r500 instead of the primary text colour.
                boolean hasPriceBadge = priceBadgeName != null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasStock) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasReview) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasPriceBadge) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // the original price is shown only for a discounted product that has a price to show
                boolean showOriginPrice = hasDiscount & hasDisplayPrice;
                // The out-of-stock views show when stockCount is 0, negative or null; a stock of 3
                // hides them.
                outOfStockVisibility = hasStock ? View.GONE : View.VISIBLE;
                ratingGroupVisibility = hasReview ? View.VISIBLE : View.GONE;
                // The float grade is widened to double for StringUtil's rating policy.
                ratingText = StringUtil.INSTANCE.changeRatingByPolicy((double) averageGradeUnboxed);
                priceBadgeVisibility = hasPriceBadge ? View.VISIBLE : View.GONE;
                // The colour resource is resolved through tvPrice's context.
                priceTextColor = ViewDataBinding.getColorFromResource(tvPrice, hasPriceBadge ? R.color.r500 : R.color.color_text_dark_primary);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (showOriginPrice) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: a discount of 10 with a non-null displayPrice gives VISIBLE; a discount
                // of 0 or a null price gives GONE.
                originPriceVisibility = showOriginPrice ? View.VISIBLE : View.GONE;
            }

            // benefit is read whenever item or isShowVoucher changed, because the info row needs
            // it even when only the voucher flag moved.
            if (item != null) {
                // read item.benefit
                benefit = item.getBenefit();
            }
            // A null isShowVoucher counts as false, which hides the info row.
            isShowVoucherUnboxed = ViewDataBinding.safeUnbox(isShowVoucher);
            hasBenefit = benefit != null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasBenefit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x800000 marks the no-benefit case, so that the voucher name is fetched below even
            // when the item block was skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (hasBenefit) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Benefit visibility is written only when item changes, so it is computed under that
            // same mask.
            if ((dirtyFlags & 0x11L) != 0) {
                benefitVisibility = hasBenefit ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null isShowRanking counts as false, which hides the rank label.
            boolean isShowRankingUnboxed = ViewDataBinding.safeUnbox(isShowRanking);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isShowRankingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            rankVisibility = isShowRankingUnboxed ? View.VISIBLE : View.GONE;
        }

        // 0x800 means a detail code object exists; the text is hidden when that code has no name.
        // Together with the null-code check below, the detail text shows only when both the code
        // and its name are present.
        hideDetailCode = ((dirtyFlags & 0x800L) != 0) && priceBadgeDetailName == null;
        // When only isShowVoucher changed, the item block did not run and voucherName is still
        // null, so it is read again from item here.
        if ((dirtyFlags & 0x800000L) != 0) {
            // without a benefit the voucher name decides whether the info row is shown
            if (item != null) {
                voucherName = item.getVoucherName();
            }
            hasVoucherName = voucherName != null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasVoucherName) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (isPriceBadgeDetailCodeNull) {
                hideDetailCode = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (hideDetailCode) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            detailCodeVisibility = hideDetailCode ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The info row shows only when isShowVoucher is true and the item has a benefit or,
            // lacking one, a voucher name. Example: true, null benefit, non-null voucher gives
            // VISIBLE; false hides it whatever the texts.
            boolean showInfo = isShowVoucherUnboxed & (hasBenefit ? true : hasVoucherName);
            if ((dirtyFlags & 0x19L) != 0) {
                if (showInfo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            infoVisibility = showInfo ? View.VISIBLE : View.GONE;
        }

        // Writes every item-dependent view; this runs only when item changed or on a full pass.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.btnBuy, btnBuyBackground);
            ImageViewBaKt.loadImage(this.ivProduct, thumbnail, false, false);
            // One out-of-stock visibility drives three views.
            this.mboundView15.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, benefit);
            this.mboundView17.setVisibility(benefitVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, voucherName);
            this.mboundView18.setVisibility(voucherVisibility);
            this.mboundView19.setVisibility(outOfStockVisibility);
            this.mboundView3.setVisibility(outOfStockVisibility);
            this.mboundView6.setVisibility(ratingGroupVisibility);
            TextViewBindingAdapter.setText(this.tvBrand, brandName);
            this.tvBrand.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.tvDetailCode, priceBadgeDetailName);
            this.tvDetailCode.setVisibility(detailCodeVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountPercent, displayDiscountPercentage);
            this.tvDiscountPercent.setVisibility(discountPercentVisibility);
            TextViewBaKt.cUnitText(this.tvName, productName);
            TextViewBindingAdapter.setText(this.tvOriginPrice, displayPrice);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, displayDiscountPrice);
            this.tvPrice.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.tvPriceBadge, priceBadgeName);
            this.tvPriceBadge.setVisibility(priceBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvRating, ratingText);
            TextViewBindingAdapter.setText(this.tvReviewCount, reviewCountText);
        }
        // These are applied only on a full pass because they depend on no variable; the outline
        // uses the padding_12 dimension.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageView ivProduct = this.ivProduct;
            ViewBaKt.setViewOutlineProvider(ivProduct, null, ivProduct.getResources().getDimension(R.dimen.padding_12));
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, true);
        }
        // The info row updates when item or the voucher flag changed, or on a full pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.llInfo.setVisibility(infoVisibility);
        }
        // The rank label updates only when isShowRanking changed or on a full pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvRank.setVisibility(rankVisibility);
        }
    }

}
