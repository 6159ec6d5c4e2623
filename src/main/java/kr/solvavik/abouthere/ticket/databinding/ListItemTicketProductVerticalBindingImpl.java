/*
 * Maps a TicketProduct onto the vertical product row: image, badges, brand, name, rating and
 * review count, distance, discount, prices and benefit. The setters for the item,
 * isAddedFromBuilding and isShowAdditionalInfo set bits 0x1, 0x2 and 0x4 and request a rebind.
 * invalidateAll sets 0x10, while setIndex only stores its value. executeBindings clears the flags
 * under the lock and, if any of those bits is set, rewrites every view from the item at once,
 * hiding views whose source value is null or not positive.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

/**
 * Binds the vertical ticket product row (list_item_ticket_product_vertical) from a TicketProduct:
 * the same fields as the horizontal row, plus the distance, shown for rows added from a building
 * page or when the additional info is asked for.
 */
public class ListItemTicketProductVerticalBindingImpl extends ListItemTicketProductVerticalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.cl_info, 4);
        sViewsWithIds.put(R.id.tv_detail_code, 5);
        sViewsWithIds.put(R.id.tv_brand, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_rating, 8);
        sViewsWithIds.put(R.id.tv_rating, 9);
        sViewsWithIds.put(R.id.tv_review_count, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.tv_discount_percent, 13);
        sViewsWithIds.put(R.id.tv_price_badge, 14);
        sViewsWithIds.put(R.id.tv_origin_price, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_benefit, 17);
    }

    /**
     * Every bit is set until invalidateAll in the constructor narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemTicketProductVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0 and the 17 ids listed above at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ListItemTicketProductVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which differs from slot order.
        // Swapping two casts of the same type would bind the wrong views without any
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((TicketProduct) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.isAddedFromBuilding == variableId) {
            setIsAddedFromBuilding((Boolean) variable);
        } else if (BR.isShowAdditionalInfo == variableId) {
            setIsShowAdditionalInfo((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable TicketProduct item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        // The index is stored with no dirty bit and no rebind request, and executeBindings never
        // reads it, so changing it alone redraws nothing.
        this.mIndex = index;
    }

    @Override
    public void setIsAddedFromBuilding(@Nullable Boolean isAddedFromBuilding) {
        // A null here is unboxed as false in executeBindings.
        this.mIsAddedFromBuilding = isAddedFromBuilding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAddedFromBuilding);
        super.requestRebind();
    }

    @Override
    public void setIsShowAdditionalInfo(@Nullable Boolean isShowAdditionalInfo) {
        this.mIsShowAdditionalInfo = isShowAdditionalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowAdditionalInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketProduct item = mItem;
        // The mask covers the three setter bits plus 0x10; with no relevant bit set, the views
        // keep their last values.
        if ((dirtyFlags & 0x17L) == 0) {
            return;
        }
        // The locals start as null, so a missing item blanks every text and hides every optional
        // view.
        String brandName = null;
        String name = null;
        String thumbnail = null;
        String benefit = null;
        String displayPrice = null;
        String displayDiscountPrice = null;
        String displayDiscountPercentage = null;
        String displayDistance = null;
        String priceBadgeName = null;
        String priceBadgeDetailName = null;
        Integer reviewCount = null;
        Float averageGrade = null;
        Integer discountPercentage = null;
        boolean showDiscountPercentage = false;
        if (item != null) {
            brandName = item.getBrandName();
            name = item.getName();
            thumbnail = item.getThumbnail();
            benefit = item.getBenefit();
            displayPrice = item.getDisplayPrice();
            displayDiscountPrice = item.getDisplayDiscountPrice();
            displayDiscountPercentage = item.getDisplayDiscountPercentage();
            displayDistance = item.getDisplayDistance();
            reviewCount = item.getReviewCount();
            averageGrade = item.getAverageGrade();
            discountPercentage = item.getDiscountPercentage();
            // The discount percent's visibility follows the item's own showDiscountPercentage, not
            // the discountPercentage value that gates the original price.
            showDiscountPercentage = item.showDiscountPercentage();
            // Either badge code may be null; only its name is shown.
            if (item.getPriceBadgeCode() != null) {
                priceBadgeName = item.getPriceBadgeCode().getName();
            }
            if (item.getPriceBadgeDetailCode() != null) {
                priceBadgeDetailName = item.getPriceBadgeDetailCode().getName();
            }
        }
        // safeUnbox maps null to 0, so a missing review count hides the rating block. For example,
        // 12 reviews shows it and 0 hides it.
        boolean hasReview = safeUnbox(reviewCount) > 0;
        // The original price shows only for a positive discount with a non-null price. For
        // example, discount 20 with displayPrice set shows it, while a null discount counts as 0
        // and hides it.
        boolean showOriginPrice = safeUnbox(discountPercentage) > 0 && displayPrice != null;
        // Either flag is enough, and a null flag counts as false. For example, isAddedFromBuilding
        // true, isShowAdditionalInfo null and a distance present shows the distance. A null
        // distance hides it whatever the flags.
        boolean showDistance = (safeUnbox(mIsAddedFromBuilding) || safeUnbox(mIsShowAdditionalInfo)) && displayDistance != null;

        ImageViewBaKt.loadImage(this.ivProduct, thumbnail, false, false);
        TextViewBindingAdapter.setText(this.tvDetailCode, priceBadgeDetailName);
        this.tvDetailCode.setVisibility(priceBadgeDetailName == null ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.tvBrand, brandName);
        this.tvBrand.setVisibility(brandName == null ? View.GONE : View.VISIBLE);
        TextViewBaKt.cUnitText(this.tvName, name);
        // A null grade is unboxed as 0 before changeRatingByPolicy runs, so tvRating gets text
        // even while it is hidden.
        TextViewBindingAdapter.setText(this.tvRating, StringUtil.INSTANCE.changeRatingByPolicy((double) safeUnbox(averageGrade)));
        // With a null reviewCount, %d prints "null", but the view is hidden then because hasReview
        // is false.
        TextViewBindingAdapter.setText(this.tvReviewCount, String.format("(%d)", reviewCount));
        this.ivRating.setVisibility(hasReview ? View.VISIBLE : View.GONE);
        this.tvRating.setVisibility(hasReview ? View.VISIBLE : View.GONE);
        this.tvReviewCount.setVisibility(hasReview ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.tvDistance, displayDistance);
        this.tvDistance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.tvDiscountPercent, displayDiscountPercentage);
        this.tvDiscountPercent.setVisibility(showDiscountPercentage ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.tvPriceBadge, priceBadgeName);
        this.tvPriceBadge.setVisibility(priceBadgeName == null ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.tvOriginPrice, displayPrice);
        this.tvOriginPrice.setVisibility(showOriginPrice ? View.VISIBLE : View.GONE);
        // The discounted price has no visibility toggle and is always shown.
        TextViewBindingAdapter.setText(this.tvPrice, displayDiscountPrice);
        TextViewBindingAdapter.setText(this.tvBenefit, benefit);
        this.tvBenefit.setVisibility(benefit == null ? View.GONE : View.VISIBLE);
        // setPaintFlag on the original price runs only when 0x10 is set, that is, on the first
        // pass after construction or after invalidateAll, and not on item changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, true);
        }
    }
}
