/*
 * Binds a seller-card review-info item to four views: a star icon, a container for the rate, a
 * rate text and a review-count text. Setting the item marks a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads the item's fields once, and picks
 * compact or regular spacing, colour and background by whether the type is SMALL. It then pushes
 * every value to the views. The dirty-flag field, guarded by synchronizing on this, is the state
 * shared between the setters and the bind pass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellSellerCardReviewInfoYdsBindingImpl extends CellSellerCardReviewInfoYdsBinding  {

    /**
     * Both are null because the layout has no included layouts and no views referenced only by id;
     * they are passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellSellerCardReviewInfoYdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Collects the 4 tagged views of the layout into an array indexed by binding tag and hands
        // it to the main constructor.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    public CellSellerCardReviewInfoYdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Index 0 is the LinearLayout container, 1 the star image, 2 the count text and 3 the rate
        // text; the local field count is 0 because no observable fields are watched.
        super(bindingComponent, views[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the binding tags, then marking the root, then invalidating leaves the views
        // untagged and schedules the first full bind.
        this.ivStart.setTag(null);
        this.llOriginPrice.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewRate.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and executeBindings tests the mask 0x5, so this
                // alone makes every view get written even when no item was set, in which case the
                // null-item defaults are applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 44: item, 58: paletteSection
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData Item) {
        // The item is stored before bit 0x1 is set so the next bind pass reads the new value;
        // notifyPropertyChanged uses the same id 44 that setVariable maps to item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        // Only stores the value; unlike setItem it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mPaletteSection = PaletteSection;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock so that a setter running during this pass sets
        // fresh bits for the following pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: the rate is hidden (GONE), the type is treated
        // as not SMALL, the texts are null and the style resources are 0.
        float visibleProductReview = 0f;
        int reviewTotalTextStyleRes = 0;
        float type100Padding = 0f;
        android.graphics.drawable.Drawable type100Background = null;
        boolean type00 = false;
        int reviewRateTextStyleRes = 0;
        java.lang.String itemCount = null;
        kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData.Type itemType = null;
        float type100EndPadding = 0f;
        float type100StartPadding = 0f;
        kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData item = mItem;
        java.lang.String itemRate = null;
        boolean itemShowRate = false;
        int itemShowRateVisibility = 0;
        int type100TextColor = 0;

        // Bit 0x1 (item set) or bit 0x4 (invalidate all) triggers reading the item and resolving
        // every derived value.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.reviewRateTextStyleRes
                    reviewRateTextStyleRes = item.getReviewRateTextStyleRes();
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.isShowRate
                    itemShowRate = item.isShowRate();
                    // read item.reviewTotalTextStyleRes
                    reviewTotalTextStyleRes = item.getReviewTotalTextStyleRes();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.type
                    itemType = item.getType();
                }
            // isShowRate drives two views at once: the rate container and the review count are
            // both VISIBLE when it is true and both GONE otherwise, so a null item hides both.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowRate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read itemShowRate ? View.VISIBLE : View.GONE
                itemShowRateVisibility = ((itemShowRate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read itemType == Type.SMALL
                type00 = (itemType) == (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData.Type.SMALL);
            // SMALL selects compact values and every other type, null included, selects regular
            // ones. SMALL gives the container padding_3 start and padding_5 end padding, padding_6
            // before the count, padding_2 after the star, the r6 background and content_secondary
            // text. Otherwise the values are padding_6, padding_8, padding_8, padding_3, r8 and
            // background_primary.
            if((dirtyFlags & 0x5L) != 0) {
                if(type00) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read type00 ? @color/content_secondary : @color/background_primary
                type100TextColor = getColorFromResource(tvReviewCount, type00 ? R.color.content_secondary : R.color.background_primary);
                // read type00 ? @dimen/padding_5 : @dimen/padding_8
                visibleProductReview = llOriginPrice.getResources().getDimension(type00 ? R.dimen.padding_5 : R.dimen.padding_8);
                // read type00 ? @dimen/padding_3 : @dimen/padding_6
                type100Padding = llOriginPrice.getResources().getDimension(type00 ? R.dimen.padding_3 : R.dimen.padding_6);
                // read AppCompatResources.getDrawable(llOriginPrice.getContext(), type00 ? R.drawable.shp_rect_y900_r6 : R.drawable.shp_rect_y900_r8)
                type100Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(llOriginPrice.getContext(), type00 ? R.drawable.shp_rect_y900_r6 : R.drawable.shp_rect_y900_r8);
                // read type00 ? @dimen/padding_6 : @dimen/padding_8
                type100StartPadding = tvReviewCount.getResources().getDimension(type00 ? R.dimen.padding_6 : R.dimen.padding_8);
                // read type00 ? @dimen/padding_2 : @dimen/padding_3
                type100EndPadding = ivStart.getResources().getDimension(type00 ? R.dimen.padding_2 : R.dimen.padding_3);
        }
        // Same mask as above, so views are written only in passes that also computed the values;
        // in other passes they keep what they show.
        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns pixels; the star's end margin and the count's start margin
            // space the elements, while the container gets padding and the rounded background.
            ViewBaKt.setMarginEnd(this.ivStart, type100EndPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llOriginPrice, type100Background);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.llOriginPrice, type100Padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.llOriginPrice, visibleProductReview);
            this.llOriginPrice.setVisibility(itemShowRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, itemCount);
            this.tvReviewCount.setTextColor(type100TextColor);
            this.tvReviewCount.setVisibility(itemShowRateVisibility);
            ViewBaKt.setMarginStart(this.tvReviewCount, type100StartPadding);
            TextViewBaKt.setTextStyleRes(this.tvReviewCount, reviewTotalTextStyleRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewRate, itemRate);
            TextViewBaKt.setTextStyleRes(this.tvReviewRate, reviewRateTextStyleRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
