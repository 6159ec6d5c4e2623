/*
 * Shows one RestaurantUiData.Product in a two-column list cell. The wrapped Restaurant's
 * thumbnail, distance, category, name and review rating are pushed into the mapped views whenever
 * the item changes. Bit 0x1 from setItem and bit 0x2 from invalidateAll, which the constructor
 * also runs, both refresh the item-driven views. Only bit 0x2 applies the thumbnail outline, which
 * depends on a dimension resource and not on the item. The rating view is hidden when the unboxed
 * review score equals 0.0.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.ProductRatingView;
import kr.solvavik.abouthere.mango.BR;

public class ListItemTwoColumnBindingImpl extends ListItemTwoColumnBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * The root layout and this distance text are kept only here, because the abstract class does
     * not expose them.
     */
    public final android.widget.TextView tvDistance;

    public ListItemTwoColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 the category, 3 the name,
        // 4 the rating view and 5 the distance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemTwoColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange always returns false, and only setItem or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ProductRatingView) bindings[4]
        );
        this.ivThumb.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[5];
        this.tvDistance.setTag(null);
        this.tvCategory.setTag(null);
        this.tvName.setTag(null);
        this.viewRating.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, so the first pass runs both the item
        // block and the outline block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.mango.model.ui.RestaurantUiData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.RestaurantUiData.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask but not 0x2, so a new item refreshes the texts, image
            // and rating but never re-applies the outline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock. Flags raised during the pass survive for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemRateItemGetDistance = null;
        java.lang.String itemItemGetCategoryCodeValue = null;
        boolean itemScoreSumJavaLangDouble0 = false;
        java.lang.Double itemItemScore = null;
        java.lang.String ivThumbAndroidStringItemRateItemGetThumbnail = null;
        java.lang.String itemItemName = null;
        int itemScoreSum0 = 0;
        java.lang.Integer rateItemItemGetReviewCount = null;
        kr.solvavik.abouthere.mango.model.ui.RestaurantUiData.Product item = mItem;
        kr.solvavik.abouthere.mango.model.response.Restaurant rateItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // If item or its Restaurant is null, every value stays null. The texts are then
                // set to null, and the score unboxes to 0.0, which hides the rating.
                if (item != null) {
                    // read item.item
                    rateItem = item.getItem();
                }

                if (rateItem != null) {
                    // read item.item.categoryCodeValue
                    itemItemGetCategoryCodeValue = rateItem.getCategoryCodeValue();
                    // read item.item.distance
                    stringValueOfItemRateItemGetDistance = rateItem.getDistance();
                    // read item.item.reviewCount
                    rateItemItemGetReviewCount = rateItem.getReviewCount();
                    // read item.item.mangoRestaurantName
                    itemItemName = rateItem.getMangoRestaurantName();
                    // read item.item.reviewScore
                    itemItemScore = rateItem.getReviewScore();
                    // read item.item.thumbnail
                    ivThumbAndroidStringItemRateItemGetThumbnail = rateItem.getThumbnail();
                }


                // read ViewDataBinding.safeUnbox(item.item.reviewScore) == 0.0
                itemScoreSumJavaLangDouble0 = ViewDataBinding.safeUnbox(itemItemScore) == 0.0;
            // These two bits go only into the local copy and record which visibility branch was
            // taken. mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemScoreSumJavaLangDouble0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.item.reviewScore == 0.0 ? View.GONE : View.VISIBLE
                if (itemScoreSumJavaLangDouble0) {
                    // 8 is View.GONE, and the default 0 is View.VISIBLE. Example: a score of 4.5
                    // keeps 0 and the rating is shown, while a null or 0.0 score gives 8 and the
                    // rating is hidden.
                    itemScoreSum0 = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail URL may be null when no Restaurant is present. The remaining arguments
            // are fixed as null or false.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivThumb, ivThumbAndroidStringItemRateItemGetThumbnail, null, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringValueOfItemRateItemGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemItemGetCategoryCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemItemName);
            this.viewRating.setVisibility(itemScoreSum0);
            // Receives the boxed score and review count, which may be null, and not the unboxed
            // value that decided visibility.
            kr.solvavik.abouthere.common.ui.extension.adapter.ProductRatingViewBaKt.setReviewRate(this.viewRating, itemItemScore, rateItemItemGetReviewCount);
        }
        // Example: setItem alone gives 0x1, and 0x1 & 0x2 is 0, so this block runs only after
        // invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            // The corner value is the padding_10 dimension, resolved through ivThumb's own
            // resources at bind time.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivThumb, null, this.ivThumb.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.item.reviewScore == 0.0 is false
        flag 3 (0x8L): item.item.reviewScore == 0.0 is true
    flag mapping end*/
}
