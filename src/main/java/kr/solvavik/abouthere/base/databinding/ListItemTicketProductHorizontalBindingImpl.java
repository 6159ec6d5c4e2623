/*
 * Fills one horizontal ticket-product list row from a TicketProduct plus two Boolean switches, one
 * for the rank label and one for the info block. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * those bits, and it derives only the texts, visibilities, colour and button background that the
 * changed bits reach. It writes only the views those bits cover. The constructor maps the 21 views
 * of the row, then calls invalidateAll, so the first pass rebinds everything.
 */
package kr.solvavik.abouthere.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.ticket.Code;
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode;
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode;
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;

public class ListItemTicketProductHorizontalBindingImpl extends ListItemTicketProductHorizontalBinding  {

    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives index 20 of the view array to the rating icon, a view that has an id but no binding
     * expression; the super constructor receives it as bindings[20].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rating, 20);
    }
    /**
     * Pending-change bit set, read and cleared only while holding this object's lock. It starts at
     * -1 (all bits set), so any pass that runs before the constructor finishes sees every bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Row overlay whose visibility follows outOfStockVisibility, the same as mboundView19 and
     * mboundView3.
     */
    @NonNull
    public final View mboundView15;
    /**
     * Shows the item's benefit text and is hidden when the benefit is null.
     */
    @NonNull
    public final TextView mboundView17;
    /**
     * Shows the voucher name and is hidden when the name is null.
     */
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final View mboundView19;
    @NonNull
    public final TextView mboundView3;
    /**
     * Review group, visible only when the review count is above zero.
     */
    @NonNull
    public final Group mboundView6;

    /**
     * Finds the 21 views under root, then hands the array to the three-argument constructor below.
     */
    public ListItemTicketProductHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * No included or child bindings exist, so the local flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // dirty flag bits: 0x1 item, 0x4 isShowRanking, 0x8 isShowVoucher, 0x10 full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears them in one locked step, so a setter called while this pass
        // runs sets a fresh bit and gets its own later pass. All later work uses only the local
        // copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TicketProduct item = mItem;
        Boolean isShowRanking = mIsShowRanking;
        Boolean isShowVoucher = mIsShowVoucher;

        String itemDisplayDiscountPrice;
        String itemThumbnail;
        boolean itemVoucherNameNotNull;
        boolean itemPriceBadgeDetailCodeNull;
        Drawable btnBuyBackground;
        int outOfStockVisibility;
        int reviewGroupVisibility;
        String itemBenefit;
        boolean isShowVoucherValue;
        boolean itemBenefitNotNull;
        String ratingText;
        int brandVisibility;
        int discountPercentVisibility;
        String itemPriceBadgeCodeName;
        String itemName;
        String itemDisplayPrice;
        int priceBadgeVisibility;
        int originPriceVisibility;
        String itemBrandName;
        String itemPriceBadgeDetailCodeName;
        int priceTextColor;
        int voucherVisibility;
        String itemDisplayDiscountPercentage;
        String reviewCountText;
        int benefitVisibility;
        String itemVoucherName;

        // Mask 0x19 means item, isShowVoucher or full rebind. The benefit and voucher values below
        // feed the info block, which depends on both the item and the voucher switch.
        if ((dirtyFlags & 0x19L) != 0L) {
            // Mask 0x11 means item or full rebind; every per-item text and visibility is derived
            // only under it.
            long itemDirtyFlags = dirtyFlags & 0x11L;
            if (itemDirtyFlags != 0L) {
                Integer itemDiscountPercentage;
                Integer itemStockCount;
                Integer itemReviewCount;
                Float itemAverageGrade;
                boolean itemShowDiscountPercentage;
                Code<PriceBadgeDetailCode> itemPriceBadgeDetailCode;
                Code<PriceBadgeCode> itemPriceBadgeCode;
                boolean itemSoldOut;
                // A null item leaves every field null or false, so each optional view below
                // resolves to GONE.
                if (item != null) {
                    itemDiscountPercentage = item.getDiscountPercentage();
                    itemStockCount = item.getStockCount();
                    itemBrandName = item.getBrandName();
                    itemDisplayDiscountPrice = item.getDisplayDiscountPrice();
                    itemReviewCount = item.getReviewCount();
                    itemAverageGrade = item.getAverageGrade();
                    itemShowDiscountPercentage = item.showDiscountPercentage();
                    itemVoucherName = item.getVoucherName();
                    itemPriceBadgeDetailCode = item.getPriceBadgeDetailCode();
                    itemThumbnail = item.getThumbnail();
                    itemPriceBadgeCode = item.getPriceBadgeCode();
                    itemName = item.getName();
                    itemDisplayDiscountPercentage = item.getDisplayDiscountPercentage();
                    itemDisplayPrice = item.getDisplayPrice();
                    itemSoldOut = item.isSoldOut();
                } else {
                    itemShowDiscountPercentage = false;
                    itemSoldOut = false;
                    itemDiscountPercentage = null;
                    itemStockCount = null;
                    itemBrandName = null;
                    itemDisplayDiscountPrice = null;
                    itemReviewCount = null;
                    itemAverageGrade = null;
                    itemVoucherName = null;
                    itemPriceBadgeDetailCode = null;
                    itemThumbnail = null;
                    itemPriceBadgeCode = null;
                    itemName = null;
                    itemDisplayDiscountPercentage = null;
                    itemDisplayPrice = null;
                }
                if (itemDirtyFlags != 0L) {
                    // This and the other branch bits ORed into dirtyFlags stay in the local copy
                    // and never reach mDirtyFlags. Of these, only 0x800 and 0x800000 are read
                    // again later in this pass.
                    dirtyFlags |= itemShowDiscountPercentage ? 256L : 128L;
                }
                // safeUnbox turns a null Integer, Float or Boolean into 0, 0f or false, so missing
                // counts behave like zero.
                int discountPercentageValue = ViewDataBinding.safeUnbox(itemDiscountPercentage);
                int stockCountValue = ViewDataBinding.safeUnbox(itemStockCount);
                boolean itemBrandNameNull = itemBrandName == null;
                // With a review count of 12 this gives "(12)". A null count formats as "(null)",
                // but the review group is then GONE because the unboxed count is 0.
                reviewCountText = String.format("(%d)", itemReviewCount);
                int reviewCountValue = ViewDataBinding.safeUnbox(itemReviewCount);
                float averageGradeValue = ViewDataBinding.safeUnbox(itemAverageGrade);
                discountPercentVisibility = itemShowDiscountPercentage ? View.VISIBLE : View.GONE;
                itemVoucherNameNotNull = itemVoucherName != null;
                itemPriceBadgeDetailCodeNull = itemPriceBadgeDetailCode == null;
                boolean itemDisplayPriceNotNull = itemDisplayPrice != null;
                boolean itemNotSoldOut = !itemSoldOut;
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= itemBrandNameNull ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= itemVoucherNameNotNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    // Bit 0x800 marks a non-null detail code; hideDetailCode reads it further
                    // down.
                    dirtyFlags |= itemPriceBadgeDetailCodeNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= itemNotSoldOut ? 16384L : 8192L;
                }
                itemPriceBadgeDetailCodeName = itemPriceBadgeDetailCode != null ? itemPriceBadgeDetailCode.getName() : null;
                itemPriceBadgeCodeName = itemPriceBadgeCode != null ? itemPriceBadgeCode.getName() : null;
                // Discount, stock and review tests all require a value strictly above zero. A
                // count of 0 or null gives no discount, out of stock and no reviews.
                boolean hasDiscount = discountPercentageValue > 0;
                boolean inStock = stockCountValue > 0;
                brandVisibility = itemBrandNameNull ? View.GONE : View.VISIBLE;
                boolean hasReviews = reviewCountValue > 0;
                double averageGrade = averageGradeValue;
                voucherVisibility = itemVoucherNameNotNull ? View.VISIBLE : View.GONE;
                // Chooses the buy button background from isSoldOut alone. The stock count controls
                // only the out-of-stock views.
                btnBuyBackground = itemNotSoldOut
                        ? AppCompatResources.getDrawable(btnBuy.getContext(),
                        kr.solvavik.abouthere.common.ui.R.drawable.shp_oval_b500)
                        : AppCompatResources.getDrawable(btnBuy.getContext(),
                        kr.solvavik.abouthere.common.ui.R.drawable.shp_oval_disable);
                boolean itemPriceBadgeCodeNameNotNull = itemPriceBadgeCodeName != null;
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= inStock ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasReviews ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= itemPriceBadgeCodeNameNotNull ? 68157440L : 34078720L;
                }
                // The struck original price shows only when there is a positive discount and a
                // display price to show. For example, discount 10 with price "30,000" shows it,
                // and discount 0 hides it.
                boolean showOriginPrice = hasDiscount & itemDisplayPriceNotNull;
                outOfStockVisibility = inStock ? View.GONE : View.VISIBLE;
                reviewGroupVisibility = hasReviews ? View.VISIBLE : View.GONE;
                // Widens the unboxed grade to double before passing it on, so a null grade is
                // passed as 0.0.
                ratingText = StringUtil.INSTANCE.changeRatingByPolicy(averageGrade);
                priceBadgeVisibility = itemPriceBadgeCodeNameNotNull ? View.VISIBLE : View.GONE;
                // Price text turns r500 when the item has a price badge name and uses the dark
                // primary text colour otherwise.
                priceTextColor = ViewDataBinding.getColorFromResource(tvPrice,
                        itemPriceBadgeCodeNameNotNull ? kr.solvavik.abouthere.common.ui.R.color.r500
                        : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= showOriginPrice ? 1073741824L : 536870912L;
                }
                originPriceVisibility = showOriginPrice ? View.VISIBLE : View.GONE;
            } else {
                // Only the voucher switch changed. Item-derived values are placeholders here, and
                // the view writes that would use them are skipped, since those writes need mask
                // 0x11.
                priceBadgeVisibility = 0;
                reviewGroupVisibility = 0;
                originPriceVisibility = 0;
                priceTextColor = 0;
                outOfStockVisibility = 0;
                brandVisibility = 0;
                discountPercentVisibility = 0;
                itemVoucherNameNotNull = false;
                itemPriceBadgeDetailCodeNull = false;
                voucherVisibility = 0;
                ratingText = null;
                reviewCountText = null;
                btnBuyBackground = null;
                itemBrandName = null;
                itemDisplayDiscountPrice = null;
                itemVoucherName = null;
                itemPriceBadgeDetailCodeName = null;
                itemThumbnail = null;
                itemPriceBadgeCodeName = null;
                itemName = null;
                itemDisplayDiscountPercentage = null;
                itemDisplayPrice = null;
            }
            // Read for any 0x19 change, because the info block needs the benefit even when only
            // the voucher switch changed.
            if (item != null) {
                itemBenefit = item.getBenefit();
            } else {
                itemBenefit = null;
            }
            isShowVoucherValue = ViewDataBinding.safeUnbox(isShowVoucher);
            itemBenefitNotNull = itemBenefit != null;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= itemBenefitNotNull ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // Bit 0x800000 marks a null benefit; the voucher re-check below runs only then.
                dirtyFlags |= itemBenefitNotNull ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                benefitVisibility = itemBenefitNotNull ? View.VISIBLE : View.GONE;
            } else {
                benefitVisibility = 0;
            }
        } else {
            // Only the ranking switch changed, so none of these values is written to a view.
            brandVisibility = 0;
            isShowVoucherValue = false;
            benefitVisibility = 0;
            reviewGroupVisibility = 0;
            voucherVisibility = 0;
            itemBenefitNotNull = false;
            outOfStockVisibility = 0;
            priceBadgeVisibility = 0;
            priceTextColor = 0;
            originPriceVisibility = 0;
            itemVoucherNameNotNull = false;
            itemPriceBadgeDetailCodeNull = false;
            discountPercentVisibility = 0;
            itemBrandName = null;
            itemPriceBadgeDetailCodeName = null;
            itemBenefit = null;
            btnBuyBackground = null;
            reviewCountText = null;
            ratingText = null;
            itemDisplayDiscountPrice = null;
            itemVoucherName = null;
            itemThumbnail = null;
            itemDisplayDiscountPercentage = null;
            itemPriceBadgeCodeName = null;
            itemName = null;
            itemDisplayPrice = null;
        }

        long isShowRankingDirtyFlags = dirtyFlags & 0x14L;
        int rankVisibility;
        if (isShowRankingDirtyFlags != 0L) {
            boolean isShowRankingValue = ViewDataBinding.safeUnbox(isShowRanking);
            if (isShowRankingDirtyFlags != 0L) {
                dirtyFlags |= isShowRankingValue ? 64L : 32L;
            }
            // A null isShowRanking unboxes to false, so the rank label is hidden by default.
            rankVisibility = isShowRankingValue ? View.VISIBLE : View.GONE;
        } else {
            rankVisibility = 0;
        }

        // The detail-code label is hidden when the code is null, or when the code exists but its
        // name is null. For example, code present with name "A" stays visible, and code present
        // with a null name is hidden.
        boolean hideDetailCode = (dirtyFlags & 0x800L) != 0L && itemPriceBadgeDetailCodeName == null;
        // Runs only when the benefit is null. It reads the voucher name from the item again so the
        // info check below uses the real value even when only the voucher switch changed and the
        // item block above was skipped.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (item != null) {
                itemVoucherName = item.getVoucherName();
            }
            itemVoucherNameNotNull = itemVoucherName != null;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= !itemVoucherNameNotNull ? 32768L : 65536L;
            }
        }

        long detailCodeDirtyFlags = dirtyFlags & 0x11L;
        int detailCodeVisibility;
        if (detailCodeDirtyFlags != 0L) {
            // A null detail code forces the label hidden whatever the 0x800 test gave.
            if (itemPriceBadgeDetailCodeNull) {
                hideDetailCode = true;
            }
            if (detailCodeDirtyFlags != 0L) {
                dirtyFlags |= hideDetailCode ? 4294967296L : 2147483648L;
            }
            detailCodeVisibility = hideDetailCode ? View.GONE : View.VISIBLE;
        } else {
            detailCodeVisibility = 0;
        }

        long infoDirtyFlags = dirtyFlags & 0x19L;
        int infoVisibility;
        if (infoDirtyFlags != 0L) {
            // The info block needs isShowVoucher true and at least one of a benefit or a voucher
            // name. For example, switch true, benefit null, voucher "V" is visible; switch false
            // is always hidden.
            boolean showInfo = isShowVoucherValue & (itemBenefitNotNull ? true : itemVoucherNameNotNull);
            if (infoDirtyFlags != 0L) {
                dirtyFlags |= showInfo ? 4194304L : 2097152L;
            }
            infoVisibility = showInfo ? View.VISIBLE : View.GONE;
        } else {
            infoVisibility = 0;
        }

        // All item-driven views are written together under item or full rebind, so a voucher-only
        // or ranking-only change leaves them untouched.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindingAdapter.setBackground(btnBuy, btnBuyBackground);
            // Passes only the thumbnail and leaves the other loader options null or false.
            ImageViewBaKt.loadImage(this.ivProduct, itemThumbnail, null, false, false, null, null);
            // One flag drives three views: they show only when the stock count is zero, negative
            // or null.
            mboundView15.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(mboundView17, itemBenefit);
            mboundView17.setVisibility(benefitVisibility);
            TextViewBindingAdapter.setText(mboundView18, itemVoucherName);
            mboundView18.setVisibility(voucherVisibility);
            mboundView19.setVisibility(outOfStockVisibility);
            mboundView3.setVisibility(outOfStockVisibility);
            mboundView6.setVisibility(reviewGroupVisibility);
            TextViewBindingAdapter.setText(tvBrand, itemBrandName);
            tvBrand.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(tvDetailCode, itemPriceBadgeDetailCodeName);
            tvDetailCode.setVisibility(detailCodeVisibility);
            TextViewBindingAdapter.setText(tvDiscountPercent, itemDisplayDiscountPercentage);
            tvDiscountPercent.setVisibility(discountPercentVisibility);
            // Uses the project's cUnitText adapter rather than plain setText for the product name.
            TextViewBaKt.cUnitText(tvName, itemName);
            TextViewBindingAdapter.setText(tvOriginPrice, itemDisplayPrice);
            tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(tvPrice, itemDisplayDiscountPrice);
            tvPrice.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(tvPriceBadge, itemPriceBadgeCodeName);
            tvPriceBadge.setVisibility(priceBadgeVisibility);
            TextViewBindingAdapter.setText(tvRating, ratingText);
            TextViewBindingAdapter.setText(tvReviewCount, reviewCountText);
        }
        // Runs only on a full rebind, because the outline radius and the original-price paint flag
        // do not depend on any variable.
        if ((dirtyFlags & 0x10L) != 0L) {
            View ivProduct = this.ivProduct;
            // Passes the padding_12 dimension in pixels to the outline helper, with null for its
            // second argument.
            ViewBaKt.setViewOutlineProvider(ivProduct, null,
                    ivProduct.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_12));
            TextViewBaKt.setPaintFlag(tvOriginPrice, true);
        }
        // Written when the item, the voucher switch or a full rebind is pending, matching the mask
        // that computed infoVisibility.
        if ((dirtyFlags & 0x19L) != 0L) {
            llInfo.setVisibility(infoVisibility);
        }
        // Mask 0x14 means ranking switch or full rebind.
        if ((dirtyFlags & 0x14L) != 0L) {
            tvRank.setVisibility(rankVisibility);
        }
    }

    /**
     * Replaces any pending bits with 0x10 alone. That bit is in every mask executeBindings checks,
     * so the next pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Each setter stores its value before setting its bit, so the pass that reads the bit also
     * sees the new value.
     */
    @Override
    public void setIsShowRanking(@Nullable Boolean isShowRanking) {
        mIsShowRanking = isShowRanking;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Tells observers of this binding that the property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.isShowRanking);
        super.requestRebind();
    }

    @Override
    public void setIsShowVoucher(@Nullable Boolean isShowVoucher) {
        mIsShowVoucher = isShowVoucher;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.isShowVoucher);
        super.requestRebind();
    }

    /**
     * Bit 0x1 makes the next pass recompute every item-derived view and the info block.
     */
    @Override
    public void setItem(@Nullable TicketProduct item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Routes a variable by its BR id and returns false for an unknown id. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((TicketProduct) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.isShowRanking == variableId) {
            setIsShowRanking((Boolean) variable);
        } else {
            if (BR.isShowVoucher != variableId) {
                return false;
            }
            setIsShowVoucher((Boolean) variable);
        }
        return true;
    }

    /**
     * The super call passes 0 observed fields, so no field change can mark the row dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Receives the view array from mapBindings; its indices must match the layout's view order,
     * with index 20 taken from sViewsWithIds.
     */
    public ListItemTicketProductHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views that have ids to the base binding's fields, such as btnBuy, ivProduct,
        // llInfo and the tv... text views.
        super(bindingComponent, root, 0, (Button) bindings[14], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[20],
                (LinearLayout) bindings[16], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // markers.
        btnBuy.setTag(null);
        ivProduct.setTag(null);
        llInfo.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView15 = (View) bindings[15];
        mboundView15.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (View) bindings[19];
        mboundView19.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (Group) bindings[6];
        mboundView6.setTag(null);
        tvBrand.setTag(null);
        tvDetailCode.setTag(null);
        tvDiscountPercent.setTag(null);
        tvName.setTag(null);
        tvOriginPrice.setTag(null);
        tvPrice.setTag(null);
        tvPriceBadge.setTag(null);
        tvRank.setTag(null);
        tvRating.setTag(null);
        tvReviewCount.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come last: it marks a full rebind and schedules the first pass once every view
        // field is set.
        invalidateAll();
    }

    /**
     * Only stores the index. It sets no dirty bit and asks for no rebind, and executeBindings
     * never reads it, so a new index alone does not change the row.
     */
    @Override
    public void setIndex(@Nullable Integer index) {
        mIndex = index;
    }
}
