/*
 * Implements the panorama seller card binding by keeping a bit set of dirty flags and, on each
 * binding pass, recomputing only the view properties whose inputs changed. The item, palette
 * section and divider setters store the value, raise their own bit, announce the change with
 * notifyPropertyChanged and ask for a rebind; executeBindings then takes and clears the bits and
 * checks three masks: 0x22 for item-derived visibility and data, 0x2a for the views that also take
 * the palette section, and 0x30 for the divider. Construction sets bit 0x20, which lies in all
 * three masks, so the first pass fills every view.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

/**
 * Binds the panorama seller card layout to a Place item, a palette section and a divider flag,
 * and recomputes only the views whose inputs changed.
 */
public class CellSellerCardPanoramaYdsBindingImpl extends CellSellerCardPanoramaYdsBinding {

    /**
     * No included layouts; only the three views that have ids but no bound expressions are listed,
     * and they take slots 11 to 13, after the bound views in slots 0 to 10.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.cl_content, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The divider view, shown or hidden from isShowDivider; together with mboundView0, the root
     * LinearLayout whose top padding depends on the item index, it has no field in the base class.
     */
    @NonNull
    public final android.view.View mboundView10;

    /**
     * mapBindings walks the root and fills a 14-slot array, slots 0 to 13, using sViewsWithIds to
     * place the id-only views.
     */
    public CellSellerCardPanoramaYdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPanoramaYdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no bound variable is an observable that needs a
        // listener; the array slots are cast in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView) bindings[6]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPromotionView) bindings[9]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView) bindings[7]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView) bindings[8]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the marker tags that locate the bound views in the layout, so the views no longer
        // carry them once found; the root instead gets this binding as its tag through setRootTag.
        this.cvInfoGroup.setTag(null);
        this.cvLike.setTag(null);
        this.cvLocation.setTag(null);
        this.cvPromotion.setTag(null);
        this.cvRentPrice.setTag(null);
        this.cvReviewInfo.setTag(null);
        this.cvStayPrice.setTag(null);
        this.cvThumbnail.setTag(null);
        this.cvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay unbound until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x20 on its own is enough, because every mask
                // checked in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial 0x20, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so a caller can tell this layout has no such variable, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setIsFlat((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place) variable);
        }
        else if (33 == variableId) {
            setIsNearby((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else if (37 == variableId) {
            setIsShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFlat(@Nullable java.lang.Boolean IsFlat) {
        this.mIsFlat = IsFlat;
    }
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place Item) {
        // The field is written before bit 0x2 is raised, so a pass that starts after the lock sees
        // the new item; 0x2 belongs to both the 0x22 and the 0x2a masks.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed, using the same id as
        // setVariable, and only then schedules the pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsNearby(@Nullable java.lang.Boolean IsNearby) {
        this.mIsNearby = IsNearby;
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            // Bit 0x8 is only in the 0x2a mask, so a palette change rebinds just the info group
            // and the title, reusing the item that is already stored.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsShowDivider(@Nullable java.lang.Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            // Bit 0x10 is only in the 0x30 mask, so the divider is updated without recomputing
            // anything from the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed local fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works on one consistent set
        // even if a setter replaces a field meanwhile.
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place item = mItem;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
        java.lang.Boolean isShowDivider = mIsShowDivider;
        // Every derived value starts at a neutral default (null, false or 0); when the item or a
        // nested part is null the reads below are skipped and these defaults decide what is shown.
        java.util.List<kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion> itemPromotions = null;
        java.lang.Integer itemIndex = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Room itemRoom = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta itemMeta = null;
        boolean isEmptyItemPromotions = false;
        int itemIndexIntegerUnboxed = 0;
        kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem itemRoomRent = null;
        kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem itemRoomStay = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta.Thumbnail itemMetaThumbnail = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta.Review itemMetaReview = null;
        java.lang.Integer itemMetaCategory = null;
        java.util.List<kr.solvavik.abouthere.base.model.external.data.sellercard.Badge> itemMetaPromotionBadges = null;
        int cvPromotionVisibleGone = 0;
        boolean itemIndex0 = false;
        boolean itemRoomRentNotNull = false;
        boolean itemRoomStayNotNull = false;
        int itemMetaCategoryIntegerUnboxed = 0;
        java.lang.String itemMetaThumbnailImageRatio = null;
        java.lang.Integer itemMetaReviewCount = null;
        boolean itemMetaPromotionBadgesIsEmpty = false;
        float viewMboundView0GetDimensionLayoutId = 0;
        int cvStayPriceVisibleGone = 0;
        int itemMetaReviewCountIntegerUnboxed = 0;
        boolean itemMetaPromotionBadgesNotEmpty = false;
        boolean itemMetaReviewCountInt0 = false;
        int viewCvReviewInfoVisibleGone = 0;
        boolean isShowDividerBoolean = false;
        int viewMboundView10Int8Int0 = 0;
        boolean isCategoryMotel = false;
        boolean isCategoryMotelRentNotNull = false;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place rentItem = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place stayItem = null;
        int cvRentPriceVisibleGone = 0;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta.FreeCancel itemMetaFreeCancel = null;
        boolean itemMetaFreeCancelFreeCancel = false;
        int cvInfoGroupVisibleGone = 0;

        // 0x2a covers the item, the palette section and the initial bit; the nested 0x22 check
        // leaves out a palette-only change, so item fields are read only when the item changed or
        // on the first pass.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // Worked case, a null item: promotions stay null, so isEmptyItemPromotions stays
                // false and the promotion view is VISIBLE; the index unboxes to 0, giving the
                // first-card padding; the room is null, so both price views are GONE; the badge
                // list is null, so the info group is VISIBLE; and the review count unboxes to 0,
                // so reviews are GONE.
                if (item != null) {
                    // read item.promotions
                    itemPromotions = item.getPromotions();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.room
                    itemRoom = item.getRoom();
                    // read item.meta
                    itemMeta = item.getMeta();
                }
                if(itemPromotions != null) {
                    // read item.promotions.isEmpty()
                    isEmptyItemPromotions = itemPromotions.isEmpty();
                }
                // These branch bits are ORed into the local copy only and never reach mDirtyFlags,
                // so they last for this pass alone.
                if(isEmptyItemPromotions) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read safeUnbox(item.index)
                itemIndexIntegerUnboxed = ViewDataBinding.safeUnbox(itemIndex);
                if (itemRoom != null) {
                    // read item.room.rent
                    itemRoomRent = itemRoom.getRent();
                    // read item.room.stay
                    itemRoomStay = itemRoom.getStay();
                }
                if (itemMeta != null) {
                    // read item.meta.thumbnail
                    itemMetaThumbnail = itemMeta.getThumbnail();
                    // read item.meta.review
                    itemMetaReview = itemMeta.getReview();
                    // read item.meta.category
                    itemMetaCategory = itemMeta.getCategory();
                    // read item.meta.promotionBadges
                    itemMetaPromotionBadges = itemMeta.getPromotionBadges();
                }
                // read item.promotions.isEmpty() ? View.GONE : View.VISIBLE
                cvPromotionVisibleGone = isEmptyItemPromotions ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(item.index) == 0
                itemIndex0 = (itemIndexIntegerUnboxed) == (0);
                // read item.room.rent != null
                itemRoomRentNotNull = (itemRoomRent) != (null);
                // read item.room.stay != null
                itemRoomStayNotNull = (itemRoomStay) != (null);
                // read safeUnbox(item.meta.category)
                itemMetaCategoryIntegerUnboxed = ViewDataBinding.safeUnbox(itemMetaCategory);
                if(itemIndex0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(itemRoomRentNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if(itemRoomStayNotNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                if(itemMetaThumbnail != null) {
                    // read item.meta.thumbnail.imageRatio
                    itemMetaThumbnailImageRatio = itemMetaThumbnail.getImageRatio();
                }
                if(itemMetaReview != null) {
                    // read item.meta.review.count
                    itemMetaReviewCount = itemMetaReview.getCount();
                }
                if(itemMetaPromotionBadges != null) {
                    // read item.meta.promotionBadges.isEmpty()
                    itemMetaPromotionBadgesIsEmpty = itemMetaPromotionBadges.isEmpty();
                }
                // the first card gets a smaller top padding
                if(itemIndex0) {
                    // getDimension returns a pixel value from the resources, which is applied as
                    // the root's top padding at the end of the pass.
                    viewMboundView0GetDimensionLayoutId = mboundView0.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10);
                }
                else {
                    viewMboundView0GetDimensionLayoutId = mboundView0.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_20);
                }
                // read item.room.stay != null ? View.VISIBLE : View.GONE
                cvStayPriceVisibleGone = itemRoomStayNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(item.meta.review.count)
                itemMetaReviewCountIntegerUnboxed = ViewDataBinding.safeUnbox(itemMetaReviewCount);
                // A null badge list leaves IsEmpty at its default false, so NotEmpty is true and
                // the item counts as having badges.
                itemMetaPromotionBadgesNotEmpty = !itemMetaPromotionBadgesIsEmpty;
                // Bit 0x40 is raised only when the badge list is empty; the freeCancel read
                // further down runs only then, since any badge already decides the info group.
                if(itemMetaPromotionBadgesNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read safeUnbox(item.meta.review.count) > 0
                itemMetaReviewCountInt0 = (itemMetaReviewCountIntegerUnboxed) > (0);
                // A null review or a null count unboxes to 0, which is not above 0, so the review
                // view is GONE.
                if(itemMetaReviewCountInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read safeUnbox(item.meta.review.count) > 0 ? View.VISIBLE : View.GONE
                viewCvReviewInfoVisibleGone = itemMetaReviewCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A null isShowDivider unboxes to false and hides the divider; because the initial bit is
        // in 0x30, the first pass sets the divider too.
        if((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(isShowDivider)
            isShowDividerBoolean = ViewDataBinding.safeUnbox(isShowDivider);
            if((dirtyFlags & 0x30L) != 0) {
                if(isShowDividerBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if(isShowDividerBoolean) {
                viewMboundView10Int8Int0 = android.view.View.VISIBLE;
            }
            else {
                viewMboundView10Int8Int0 = android.view.View.GONE;
            }
        }
        // A null category unboxes to 0 before it is compared with CategoryConst.MOTEL's category
        // id.
        if((dirtyFlags & 0x22L) != 0) {
            // read safeUnbox(item.meta.category) == CategoryConst.MOTEL.getCategoryId()
            isCategoryMotel = (itemMetaCategoryIntegerUnboxed) == (kr.solvavik.abouthere.base.consts.CategoryConst.MOTEL.getCategoryId());
            if(isCategoryMotel) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            // The rent price shows only for a motel that has a rent room. For example, a motel
            // with rent and stay shows both prices, while a non-motel with rent and stay shows
            // only the stay price.
            isCategoryMotelRentNotNull = isCategoryMotel ? itemRoomRentNotNull : false;
            // Each price view gets the item only when its matching room exists and null otherwise,
            // so setPLPData is never handed an item whose room for that view is missing.
            rentItem = itemRoomRentNotNull ? item : null;
            stayItem = itemRoomStayNotNull ? item : null;
            if(isCategoryMotelRentNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            cvRentPriceVisibleGone = isCategoryMotelRentNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when badges were empty; itemMeta is already loaded, because bit 0x40 is raised
        // only inside the item block above in this same pass.
        if((dirtyFlags & 0x40L) != 0) {
            if (itemMeta != null) {
                // read item.meta.freeCancel
                itemMetaFreeCancel = itemMeta.getFreeCancel();
            }
            // read safeUnbox(item.meta.freeCancel.freeCancel)
            itemMetaFreeCancelFreeCancel = ViewDataBinding.safeUnbox(itemMetaFreeCancel != null ? itemMetaFreeCancel.getFreeCancel() : null);
        }
        // Worked cases: an empty badge list with freeCancel true gives VISIBLE, an empty list with
        // freeCancel null gives GONE, and any non-empty list gives VISIBLE without reading
        // freeCancel.
        if((dirtyFlags & 0x22L) != 0) {
            // the info group shows when there are promotion badges or free cancellation
            if(itemMetaPromotionBadgesNotEmpty) {
                itemMetaFreeCancelFreeCancel = true;
            }
            if(itemMetaFreeCancelFreeCancel) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            cvInfoGroupVisibleGone = itemMetaFreeCancelFreeCancel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Item-only views, refreshed when the item changed or on the first pass; each receives the
        // local item snapshot, and the info group's visibility is set here while its data is set
        // in the 0x2a block below.
        if ((dirtyFlags & 0x22L) != 0) {

            this.cvInfoGroup.setVisibility(cvInfoGroupVisibleGone);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardLikeViewExKt.setData(this.cvLike, item);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardLocationViewExKt.setData(this.cvLocation, item);
            this.cvPromotion.setVisibility(cvPromotionVisibleGone);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardPromotionViewExKt.setData(this.cvPromotion, item);
            this.cvRentPrice.setVisibility(cvRentPriceVisibleGone);
            // The third argument differs between the two price views, true for rent and false for
            // stay, and each receives null when its room is absent.
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardPriceViewExKt.setPLPData(this.cvRentPrice, rentItem, true, false);
            this.cvReviewInfo.setVisibility(viewCvReviewInfoVisibleGone);
            // Passes null as the second argument and the SMALL type, so the item alone supplies
            // the review data.
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardReviewInfoViewExKt.setData(this.cvReviewInfo, null, item, kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView.UiData.Type.SMALL);
            this.cvStayPrice.setVisibility(cvStayPriceVisibleGone);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardPriceViewExKt.setPLPData(this.cvStayPrice, stayItem, false, false);
            // A missing meta or thumbnail leaves imageRatio null, and that null is passed on as
            // the ratio.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, itemMetaThumbnailImageRatio);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardImageViewExKt.setData(this.cvThumbnail, item, false, false);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewMboundView0GetDimensionLayoutId);
        }
        // Views that also take paletteSection rerun on an item change, a palette change or the
        // first pass, always with the item snapshot read at the start.
        if ((dirtyFlags & 0x2aL) != 0) {

            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardInfoGroupViewExKt.setData(this.cvInfoGroup, paletteSection, item);
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardTitleViewExKt.setData(this.cvTitle, paletteSection, item, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the divider's visibility is set here, from the value computed in the 0x30
            // group.
            this.mboundView10.setVisibility(viewMboundView10Int8Int0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFlat
        flag 1 (0x2L): item
        flag 2 (0x4L): isNearby
        flag 3 (0x8L): paletteSection
        flag 4 (0x10L): isShowDivider
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.meta.promotionBadges.isEmpty()
        flag 7 (0x80L): !item.meta.promotionBadges.isEmpty()
        flag 8 (0x100L): safeUnbox(item.meta.category) == CategoryConst.MOTEL.getCategoryId()
        flag 9 (0x200L): safeUnbox(item.meta.category) == CategoryConst.MOTEL.getCategoryId()
        flag 10 (0x400L): cvInfoGroup visibility
        flag 11 (0x800L): cvInfoGroup visibility
        flag 12 (0x1000L): item.room.stay != null
        flag 13 (0x2000L): item.room.stay != null
        flag 14 (0x4000L): motel category and item.room.rent != null
        flag 15 (0x8000L): motel category and item.room.rent != null
        flag 16 (0x10000L): item.room.rent != null
        flag 17 (0x20000L): item.room.rent != null
        flag 18 (0x40000L): item.room.stay != null
        flag 19 (0x80000L): item.room.stay != null
        flag 20 (0x100000L): item.promotions.isEmpty()
        flag 21 (0x200000L): item.promotions.isEmpty()
        flag 22 (0x400000L): safeUnbox(item.index) == 0
        flag 23 (0x800000L): safeUnbox(item.index) == 0
        flag 24 (0x1000000L): safeUnbox(item.meta.review.count) > 0
        flag 25 (0x2000000L): safeUnbox(item.meta.review.count) > 0
        flag 26 (0x4000000L): safeUnbox(isShowDivider)
        flag 27 (0x8000000L): safeUnbox(isShowDivider)
    flag mapping end*/
}
