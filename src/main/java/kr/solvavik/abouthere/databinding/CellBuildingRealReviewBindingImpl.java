/*
 * Binds a PlaceDetailUiData.RealReview to the real-review cell. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock, rewriting the views only when the item bit 0x1 or the invalidate bit 0x2 was set. From
 * the item it derives the write-area visibility, the rate and count texts, the share text, and the
 * visibility of the divider, review body and rating. It then hands the review list to the
 * RecyclerView and styles the more-link from the palette section. A null item is treated as not
 * writeable, with no rate, count or reviews.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.internal.RealReviewUiData;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingRealReviewBindingImpl extends CellBuildingRealReviewBinding {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 10 and 11, after
        // bound views 0 to 9, which is why 12 slots are passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_review_write, 10);
        sViewsWithIds.put(R.id.tv_review_bottom_more, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;

    public CellBuildingRealReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array that the next
        // constructor reads by index, so each index must match the base-class parameter it is cast
        // into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellBuildingRealReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is a plain object, so no field observers are registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.layReviewWrite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.point.setTag(null);
        this.ratingLayout.setTag(null);
        this.reviewBodyLayout.setTag(null);
        this.reviewCount.setTag(null);
        this.reviewWriteDivider.setTag(null);
        this.rvBestReview.setTag(null);
        this.tvReviewMore.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so the first pass writes the null-item
        // values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the invalidate bit, which
                // executeBindings treats like an item change through its 0x3 mask.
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
        // 38 is the variable id that setItem also notifies; any other id is reported back as not
        // set.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.RealReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.RealReview Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, but the views change only later, when the queued
        // executeBindings runs.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered that could call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem that arrives during this pass sets a
            // new bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetailUiData.RealReview item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        // Starts hidden and stays hidden for a null count, because only the non-null-count branch
        // below can clear it.
        boolean hideRating = true;
        int ratingLayoutVisibility = View.VISIBLE;
        List<RealReviewUiData.Review> reviews;
        int writeVisibility;
        boolean reviewCountNull;
        String reviewCountText;
        int reviewCountValue;
        int reviewBodyVisibility;
        String reviewShareText;
        int dividerVisibility;
        String rateText;
        PaletteSection paletteSection;

        if (itemDirty != 0) {
            boolean writeable;
            Double rate;
            Integer itemReviewCount;
            if (item != null) {
                writeable = item.getWriteable();
                rate = item.getRate();
                paletteSection = item.getPaletteSection();
                itemReviewCount = item.getReviewCount();
                reviews = item.getReviews();
            } else {
                reviews = null;
                rate = null;
                paletteSection = null;
                itemReviewCount = null;
                writeable = false;
            }
            if (itemDirty != 0) {
                dirtyFlags |= writeable ? 0x80L : 0x40L;
            }
            writeVisibility = writeable ? View.VISIBLE : View.GONE;
            // A null rate unboxes to 0.0, and that value is what changeRatingByPolicy formats.
            double rateValue = safeUnbox(rate);
            reviewCountNull = itemReviewCount == null;
            reviewCountText = this.reviewCount.getResources().getString(R.string.building_real_review_count, itemReviewCount);
            // A null count unboxes to 0, so a missing count takes the no-reviews path below: the
            // first-review share text and a hidden divider.
            reviewCountValue = safeUnbox(itemReviewCount);
            if ((dirtyFlags & 0x3L) != 0) {
                if (reviewCountNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            boolean reviewsEmpty;
            // A null list counts as not empty, so the review body stays visible; only an empty
            // list hides it.
            if (reviews != null) {
                reviewsEmpty = reviews.isEmpty();
            } else {
                reviewsEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reviewsEmpty ? 0x20L : 0x10L;
            }
            String ratingText = StringUtil.INSTANCE.changeRatingByPolicy(rateValue);
            boolean noReviews = reviewCountValue == 0;
            reviewBodyVisibility = reviewsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noReviews) {
                    dirtyFlags |= 0x8L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x400L;
                }
            }
            rateText = point.getResources().getString(R.string.building_real_review_rate, ratingText);
            reviewShareText = mboundView7.getResources().getString(noReviews ? R.string.review_share_first : R.string.review_share);
            dividerVisibility = noReviews ? View.GONE : View.VISIBLE;
        } else {
            reviews = null;
            reviewCountText = null;
            paletteSection = null;
            reviewShareText = null;
            rateText = null;
            reviewCountValue = 0;
            writeVisibility = View.VISIBLE;
            dividerVisibility = View.VISIBLE;
            reviewBodyVisibility = View.VISIBLE;
            reviewCountNull = false;
        }
        // the rating is hidden when the review count is missing or not positive
        boolean countNotPositive = (dirtyFlags & 0x100L) != 0 && reviewCountValue <= 0;
        // Bit 0x100 is set only for a non-null count. For example, count 3 gives countNotPositive
        // false and the rating is shown, count 0 gives true and it is hidden, and a null count
        // leaves hideRating at its initial true.
        long ratingDirty = dirtyFlags & 0x3L;
        if (ratingDirty != 0) {
            if (!reviewCountNull) {
                hideRating = countNotPositive;
            }
            if (ratingDirty != 0) {
                dirtyFlags |= hideRating ? 0x2000L : 0x1000L;
            }
            ratingLayoutVisibility = hideRating ? View.GONE : View.VISIBLE;
        }
        // Views are written only after an item change or a full invalidate, so the defaults of the
        // non-dirty branch are never applied to them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layReviewWrite.setVisibility(writeVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, reviewShareText);
            TextViewBindingAdapter.setText(this.point, rateText);
            this.ratingLayout.setVisibility(ratingLayoutVisibility);
            this.reviewBodyLayout.setVisibility(reviewBodyVisibility);
            TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
            this.reviewWriteDivider.setVisibility(dividerVisibility);
            // Passes the list as it is, which is null when the item is null.
            RecyclerViewBaKt.setItems(this.rvBestReview, reviews);
            // The palette section is null when the item is null.
            BindingExKt.bindExhibitStyle(this.tvReviewMore, paletteSection, "view_more");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
