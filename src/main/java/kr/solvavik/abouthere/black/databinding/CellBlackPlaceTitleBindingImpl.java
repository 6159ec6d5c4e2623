/*
 * Binds a place-title cell's eleven views to one BlackPlaceTitleView.UiData item and one
 * PaletteSection. setItem and setPaletteSection store their value, set a dirty bit (0x1 item, 0x2
 * palette, 0x4 everything) and request a rebind. executeBindings later snapshots and clears those
 * bits under the lock, then updates only the views whose inputs changed. Item data drives text,
 * badge rows, the rating view, the title's top margin and the visibility of each optional line,
 * with an empty string hiding its view; the palette drives only text styles. The constructor maps
 * the views and then calls invalidateAll, so the first pass applies everything, including the
 * rating view type that is set only on full refreshes.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.common.ui.R;

public class CellBlackPlaceTitleBindingImpl extends CellBlackPlaceTitleBinding {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * reaches every view through its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Handles a layout with several root views: mapBindings walks all roots and fills an array of
     * 11 entries, which the three-argument constructor casts into the typed fields.
     */
    public CellBlackPlaceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Which field each bindings index lands in is fixed by the argument's position in the
     * superclass constructor, so reordering these casts would swap views. A localFieldCount of 0
     * means no observable field is tracked.
     */
    public CellBlackPlaceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[2]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, so the views no longer carry those
        // markers after mapping.
        this.cvReviewRating.setTag(null);
        this.cvTopBadge.setTag(null);
        this.flCategoyBadge.setTag(null);
        this.flTitleBadge.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDot.setTag(null);
        this.tvDot2.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the roots to this binding. invalidateAll comes last, after every field
        // is assigned, because it queues a pass that reads them.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone, which executeBindings treats as everything: it matches
     * the item mask 0x5, the palette mask 0x6 and the 0x4-only rating-type step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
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
     * Dispatches by BR id and returns false for any other id, so a caller setting variables
     * generically can tell this layout does not declare it. A value of the wrong type for a known
     * id throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView.UiData Item) {
        // The item is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // value. Null is accepted and makes executeBindings hide the optional views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass instead of running it now, so several setter calls in a
        // row are applied together.
        super.requestRebind();
    }
    /**
     * Follows the setItem pattern with bit 0x2. A palette change alone re-runs only the
     * bindExhibitStyle calls and leaves text and visibility untouched.
     */
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change notification to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot is read and the shared flags reset inside one lock, so a setter racing with
     * this pass either has its bit in the snapshot or leaves it for the next pass. Every later
     * test uses the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at type defaults; when mItem is null they keep them: strings null, flags
        // false, counts zero.
        java.lang.String ItemSubTitle = null;
        java.lang.String ItemDistance = null;
        java.util.List<android.view.View> ItemBadgeUiDataTopBadge = null;
        int ItemReviewCount = 0;
        kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView.GCReviewRatingViewType cvReviewRatingAndroidViewViewSellerCard = null;
        boolean JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068 = false;
        java.util.List<android.view.View> ItemBadgeUiDataCategoryBadge = null;
        double ItemRating = 0;
        java.lang.String ItemCategory = null;
        boolean ItemIsShowSubTitle = false;
        java.util.List<android.view.View> ItemBadgeUiDataTitleBadge = null;
        boolean ItemDistanceTextUtilshasLengthInt1 = false;
        boolean ItemAddressTextUtilsisEmpty = false;
        int ItemIsShowSubTitleInt8GONEInt0VISIBLE = 0;
        int PaletteSectionDistanceDistanceInt8GONEInt0VISIBLE = 0;
        int ItemIsShowRateInt0VISIBLEInt8GONE = 0;
        int PaletteSectionAddressInt8GONEInt0VISIBLE = 0;
        float TvTitleJavaLangDoubleDimenSelector_8DimenSelector_00 = 0;
        kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView.BadgeUiData ItemBadgeUiData = null;
        int PaletteSectionCategoryInt8GONEInt0VISIBLE = 0;
        int ItemAddressTextUtilsisEmptyInt8GONEInt0VISIBLE = 0;
        java.lang.String ItemTitle = null;
        boolean ItemCategoryTextUtilsisEmpty = false;
        java.lang.String ItemAddress = null;
        int ItemBadgeUiDataShowTopBadgesInt8GONEInt0VISIBLE = 0;
        boolean ItemIsShowRate = false;
        boolean ItemBadgeUiDataShowTopBadges = false;

        // Bit 0x1 or 0x4, meaning the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, every later step hides the subtitle, rating, top badges,
                // address, distance, category and both dots, and the title gets the padding_8
                // margin because the category is empty and the subtitle is off.
                if (mItem != null) {
                    // read Item.badgeUiData
                    ItemBadgeUiData = mItem.getBadgeUiData();
                    // read Item.reviewCount
                    ItemReviewCount = mItem.getReviewCount();
                    // read Item.isShowSubTitle
                    ItemIsShowSubTitle = mItem.isShowSubTitle();
                    // read Item.title
                    ItemTitle = mItem.getTitle();
                    // read Item.address
                    ItemAddress = mItem.getAddress();
                    // read Item.isShowRate
                    ItemIsShowRate = mItem.isShowRate();
                    // read Item.distance
                    ItemDistance = mItem.getDistance();
                    // read Item.category
                    ItemCategory = mItem.getCategory();
                    // read Item.rating
                    ItemRating = mItem.getRating();
                    // read Item.subTitle
                    ItemSubTitle = mItem.getSubTitle();
                }


                // These branch bits go only into the local copy. Of the bits set in this block,
                // the only one tested again is 0x40, which is set when the category is empty.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemIsShowSubTitle) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemIsShowRate) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // When the item has no badgeUiData, each badge list falls back to null and
                // showTopBadges to false.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read item.badgeUiData.categoryBadge
                        ItemBadgeUiDataCategoryBadge = (ItemBadgeUiData != null) ? ItemBadgeUiData.getCategoryBadge() : null;
                        // read item.badgeUiData.showTopBadges
                        ItemBadgeUiDataShowTopBadges = (ItemBadgeUiData != null) ? ItemBadgeUiData.isShowTopBadges() : false;
                        // read item.badgeUiData.topBadge
                        ItemBadgeUiDataTopBadge = (ItemBadgeUiData != null) ? ItemBadgeUiData.getTopBadge() : null;
                        // read item.badgeUiData.titleBadge
                        ItemBadgeUiDataTitleBadge = (ItemBadgeUiData != null) ? ItemBadgeUiData.getTitleBadge() : null;
                }
                if((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= ItemBadgeUiDataShowTopBadges ? 0x40000L : 0x20000L;
                }
            // Visibility codes follow View: 0 is VISIBLE and 8 is GONE. Subtitle and rating follow
            // their item flags, while address, distance and category are shown only when their
            // string is non-empty.
            ItemIsShowSubTitleInt8GONEInt0VISIBLE = ((ItemIsShowSubTitle) ? (0) : (8));
                ItemAddressTextUtilsisEmpty = android.text.TextUtils.isEmpty(ItemAddress);
                ItemIsShowRateInt0VISIBLEInt8GONE = ((ItemIsShowRate) ? (0) : (8));
                // Holds whether the distance is null or empty. It hides both tvDistance and tvDot2
                // and feeds the first-dot test.
                ItemDistanceTextUtilshasLengthInt1 = android.text.TextUtils.isEmpty(ItemDistance);
                ItemCategoryTextUtilsisEmpty = android.text.TextUtils.isEmpty(ItemCategory);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemAddressTextUtilsisEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemDistanceTextUtilshasLengthInt1) {
                            dirtyFlags |= 0x410L;
                    }
                    else {
                            dirtyFlags |= 0x208L;
                    }
                }
                // 0x4040 includes bit 0x40, so that bit is set only for an empty category and
                // gates the step that decides the title margin; 0x2020 lacks it.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemCategoryTextUtilsisEmpty) {
                            dirtyFlags |= 0x4040L;
                    }
                    else {
                            dirtyFlags |= 0x2020L;
                    }
                }
            // Example: address "Main St" and distance "" give address 0 and distance 8, so
            // tvDistance and tvDot2 are hidden. tvDot stays visible because only one of the two
            // strings is empty.
            PaletteSectionAddressInt8GONEInt0VISIBLE = ((ItemAddressTextUtilsisEmpty) ? (8) : (0));
                PaletteSectionDistanceDistanceInt8GONEInt0VISIBLE = ((ItemDistanceTextUtilshasLengthInt1) ? (8) : (0));
                PaletteSectionCategoryInt8GONEInt0VISIBLE = ((ItemCategoryTextUtilsisEmpty) ? (8) : (0));
                // The top badge row is shown only when badgeUiData exists and its showTopBadges is
                // true.
                ItemBadgeUiDataShowTopBadgesInt8GONEInt0VISIBLE = ((ItemBadgeUiDataShowTopBadges) ? (0) : (8));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the first dot is hidden only when both address and distance are empty
                ItemAddressTextUtilsisEmpty = ItemAddressTextUtilsisEmpty && ItemDistanceTextUtilshasLengthInt1;
                // The address-empty variable is overwritten here with the combined test. Nothing
                // after this step needs the address-only value, which was already turned into
                // tvAddress's visibility.
                if(ItemAddressTextUtilsisEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                ItemAddressTextUtilsisEmptyInt8GONEInt0VISIBLE = ((ItemAddressTextUtilsisEmpty) ? (8) : (0));
        }
        // Reached only when the category is empty. Otherwise the value stays false and the title
        // gets padding_0 whatever the subtitle flag is.
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.isShowSubTitle ? false : true
                JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068 = ((ItemIsShowSubTitle) ? (false) : (true));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // extra top margin only when there is neither a category nor a subtitle
                JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068 = JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068 && ItemCategoryTextUtilsisEmpty;
                if(JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // getDimension returns the resource in pixels. Example: no category and
                // isShowSubTitle false give padding_8, while a category or a shown subtitle gives
                // padding_0.
                TvTitleJavaLangDoubleDimenSelector_8DimenSelector_00 = ((JavaLangStringJavaLangObjectNullableBooleanItemIsShowSubTitleFalseFloat000000O16384068) ? (this.tvTitle.getResources().getDimension(R.dimen.padding_8)) : (this.tvTitle.getResources().getDimension(R.dimen.padding_0)));
        }
        // Bit 0x4 is set only by invalidateAll, so the SellerCard type is applied on the first
        // pass and on later full refreshes, never on an item or palette change alone.
        if ((dirtyFlags & 0x4L) != 0) {
                // read kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView.GCReviewRatingViewType.SellerCard
                cvReviewRatingAndroidViewViewSellerCard = kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView.GCReviewRatingViewType.SellerCard;
        }

        // All item-driven view updates run here together, after every derived value above has been
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cvReviewRating.setVisibility(ItemIsShowRateInt0VISIBLEInt8GONE);
            this.cvReviewRating.setRating(ItemRating);
            this.cvReviewRating.setRatingCount(ItemReviewCount);
            // Rating count and review count both receive the item's reviewCount.
            this.cvReviewRating.setReviewCount(ItemReviewCount);
            this.cvTopBadge.setVisibility(ItemBadgeUiDataShowTopBadgesInt8GONEInt0VISIBLE);
            // The badge rows are filled from the item's view lists through the addViews extension.
            // A null list is passed on as is when no badge data exists.
            kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.cvTopBadge, ItemBadgeUiDataTopBadge, null, 3);
            this.flCategoyBadge.setVisibility(PaletteSectionCategoryInt8GONEInt0VISIBLE);
            kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.flCategoyBadge, ItemBadgeUiDataCategoryBadge, null, null);
            kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.flTitleBadge, ItemBadgeUiDataTitleBadge, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, ItemAddress);
            this.tvAddress.setVisibility(PaletteSectionAddressInt8GONEInt0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, ItemCategory);
            this.tvCategory.setVisibility(PaletteSectionCategoryInt8GONEInt0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, ItemDistance);
            this.tvDistance.setVisibility(PaletteSectionDistanceDistanceInt8GONEInt0VISIBLE);
            this.tvDot.setVisibility(ItemAddressTextUtilsisEmptyInt8GONEInt0VISIBLE);
            this.tvDot2.setVisibility(PaletteSectionDistanceDistanceInt8GONEInt0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, ItemSubTitle);
            this.tvSubTitle.setVisibility(ItemIsShowSubTitleInt8GONEInt0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setMarginTop(this.tvTitle, TvTitleJavaLangDoubleDimenSelector_8DimenSelector_00);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvReviewRating.setType(cvReviewRatingAndroidViewViewSellerCard);
        }
        // Runs on bit 0x2 or 0x4. Each style is looked up by a string key in the palette section,
        // which may be null, and both dots share the distance key with tvDistance.
        if ((dirtyFlags & 0x6L) != 0) {

            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvAddress, mPaletteSection, "near_info");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvCategory, mPaletteSection, "property_category");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDistance, mPaletteSection, "distance");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDot, mPaletteSection, "distance");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDot2, mPaletteSection, "distance");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvSubTitle, mPaletteSection, "top_ad_title");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvTitle, mPaletteSection, "property_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
