/*
 * Binds a seller-card place and a palette section onto the child views of a panorama seller card.
 * Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a copy of the flags and clears them under the lock. From the place it
 * works out visibilities, which room goes to the rent and stay views, and a panorama flag, and
 * passes these to the child views through the extension helpers. Values taken from the item are
 * only recomputed when bit 0x1 or 0x4 is set, while the info, taste and title views are refreshed
 * when any of the three bits is set.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.consts.CategoryConst;
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion;
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.extension.SellerCardImageViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardInfoViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardPriceViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardRoomTitleViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardTasteViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardTitleViewExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellSellerCardPanoramaBindingImpl extends CellSellerCardPanoramaBinding {

    /**
     * With no included layouts and no id table, mapBindings finds views only by their binding
     * tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public CellSellerCardPanoramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array indexed by tag, and the next constructor casts each
        // slot by position, so the count and the slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CellSellerCardPanoramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange always returns false. Slot 0 is the root ll, slot 1 the thumbnail and slot
        // 2 the title.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (SellerCardInfoView) bindings[10]
            , (SellerCardPriceView) bindings[5]
            , (SellerCardRoomTitleView) bindings[4]
            , (SellerCardPriceView) bindings[8]
            , (SellerCardRoomTitleView) bindings[7]
            , (SellerCardTasteView) bindings[9]
            , (SellerCardImageView) bindings[1]
            , (SellerCardTitleView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are assigned.
        this.clRent.setTag(null);
        this.clStay.setTag(null);
        this.cvInfo.setTag(null);
        this.cvRentPrice.setTag(null);
        this.cvRentTitle.setTag(null);
        this.cvStayPrice.setTag(null);
        this.cvStayTitle.setTag(null);
        this.cvTaste.setTag(null);
        this.cvThumbnail.setTag(null);
        this.cvTitle.setTag(null);
        this.ll.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass fills every view before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters and executeBindings, which may touch mDirtyFlags from
        // different threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared together, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SellerCardsResponse.Item.Place data = mItem;
        PaletteSection data_1 = mPaletteSection;
        SellerCardsResponse.Item.Place.Room itemStayItem = null;
        List<Promotion> itemPromotions = null;
        SellerCardsResponse.Item.Place.Room dataRoom = null;
        boolean itemRentIsNot = false;
        boolean itemStayIsNotNull = false;
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code dataMetaThumbnailCode = null;
        int clStayVisibility = 0;
        boolean dataMetaThumbnailCodeIsPanoramaA = false;
        List<SellerCardsResponse.Item.Place.Favorite> itemFavorites = null;
        Set<String> itemSelectedTaste = null;
        int itemNullViewVISIBLEViewGONE = 0;
        String dataMetaThumbnailImageRatio = null;
        int dataMetaCategoryCategoryIdInt = 0;

        // 0x7 covers item, paletteSection and invalidate all; 0x5 below covers only item and
        // invalidate all.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data
                itemPromotions = data.getPromotions();
                itemFavorites = data.getFavorites();
                itemSelectedTaste = data.getSelectedTaste();
            }
            // A palette-only change leaves dirtyFlags at 0x2, and 0x2 & 0x5 is 0, so every value
            // taken from the item is skipped and only the block at the end runs.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.isEmpty(), false when there are no promotions at all
                boolean itemIsEmpty = false;
                if (itemPromotions != null) {
                    itemIsEmpty = itemPromotions.isEmpty();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsEmpty) {
                        // Bits above 0x4 live only in this local copy and record which branch was
                        // taken; of them, only 0x20L is read again, when the PanoramaBlack check
                        // is made.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read item.isEmpty() ? View.GONE : View.VISIBLE
                itemNullViewVISIBLEViewGONE = itemIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                SellerCardsResponse.Item.Place.Meta dataMeta = null;
                if (data != null) {
                    // read data.room
                    dataRoom = data.getRoom();
                    // read data.meta
                    dataMeta = data.getMeta();
                }
                RoomItem dataRoomRent = null;
                RoomItem dataRoomStay = null;
                if (dataRoom != null) {
                    dataRoomRent = dataRoom.getRent();
                    dataRoomStay = dataRoom.getStay();
                }
                SellerCardsResponse.Item.Place.Meta.Thumbnail dataMetaThumbnail = null;
                Integer dataMetaCategory = null;
                if (dataMeta != null) {
                    // read data.meta.thumbnail
                    dataMetaThumbnail = dataMeta.getThumbnail();
                    // read data.meta.category
                    dataMetaCategory = dataMeta.getCategory();
                }

                // read data.room.rent != null
                itemRentIsNot = dataRoomRent != null;
                // read data.room.stay != null
                itemStayIsNotNull = dataRoomStay != null;
                // safeUnbox turns a null category into 0 so the int comparison with the motel id
                // below cannot throw.
                dataMetaCategoryCategoryIdInt = ViewDataBinding.safeUnbox(dataMetaCategory);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemRentIsNot) {
                        dirtyFlags |= 0x4010L;
                    } else {
                        dirtyFlags |= 0x2008L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStayIsNotNull) {
                        dirtyFlags |= 0x110400L;
                    } else {
                        dirtyFlags |= 0x88200L;
                    }
                }
                if (dataMetaThumbnail != null) {
                    // read data.meta.thumbnail.imageRatio
                    dataMetaThumbnailImageRatio = dataMetaThumbnail.getImageRatio();
                    // read data.meta.thumbnail.code
                    dataMetaThumbnailCode = dataMetaThumbnail.getCode();
                }

                // read data.room.stay != null ? View.VISIBLE : View.GONE
                clStayVisibility = itemStayIsNotNull ? View.VISIBLE : View.GONE;
                // read data.meta.thumbnail.code == PanoramaA
                dataMetaThumbnailCodeIsPanoramaA = dataMetaThumbnailCode == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA;
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x20L marks that the code still has to be compared with PanoramaBlack
                    if (dataMetaThumbnailCodeIsPanoramaA) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        boolean itemIsMotelItemCategoryId = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.meta.category == MOTEL.getCategoryId()
            itemIsMotelItemCategoryId = dataMetaCategoryCategoryIdInt == CategoryConst.MOTEL.getCategoryId();
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsMotelItemCategoryId) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        SellerCardsResponse.Item.Place.Room itemRentItem = null;
        int clRentVisibility = 0;
        SellerCardsResponse.Item.Place itemRentData = null;
        SellerCardsResponse.Item.Place itemStayData = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.room.rent != null ? data.room : (null)
            itemRentItem = itemRentIsNot ? dataRoom : null;
            // the rent section is only shown for motels that offer a rent
            boolean dataRoomRentNullFalseDataMetaCategoryCategoryIdInt = itemIsMotelItemCategoryId ? itemRentIsNot : false;
            // Both price views get the whole place, or null when their room kind is missing.
            itemRentData = itemRentIsNot ? data : null;
            itemStayData = itemStayIsNotNull ? data : null;
            if (itemStayIsNotNull) {
                itemStayItem = dataRoom;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataRoomRentNullFalseDataMetaCategoryCategoryIdInt) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            clRentVisibility = dataRoomRentNullFalseDataMetaCategoryCategoryIdInt ? View.VISIBLE : View.GONE;
        }

        // read data.meta.thumbnail.code == PanoramaBlack
        boolean dataMetaThumbnailCodePanoramaBlack = (dirtyFlags & 0x20L) != 0 ? dataMetaThumbnailCode == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack : false;
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataMetaThumbnailCodeIsPanoramaA) {
                dataMetaThumbnailCodePanoramaBlack = true;
            }
        } else {
            // In a palette-only pass this is forced to false, but the thumbnail is not rebound in
            // that pass, so the value goes unused.
            dataMetaThumbnailCodePanoramaBlack = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Setters fed only from the item run only for 0x5, so palette changes leave
            // visibilities and prices as they were.
            this.clRent.setVisibility(clRentVisibility);
            this.clStay.setVisibility(clStayVisibility);
            this.cvInfo.setVisibility(itemNullViewVISIBLEViewGONE);
            // The boolean argument is true for the rent views and false for the stay views.
            SellerCardPriceViewExKt.setPLPData(this.cvRentPrice, itemRentData, true);
            SellerCardRoomTitleViewExKt.setPLPData(this.cvRentTitle, itemRentItem, true, true, dataMetaCategoryCategoryIdInt);
            SellerCardPriceViewExKt.setPLPData(this.cvStayPrice, itemStayData, false);
            SellerCardRoomTitleViewExKt.setPLPData(this.cvStayTitle, itemStayItem, false, true, dataMetaCategoryCategoryIdInt);
            // The thumbnail's dimension ratio is applied before its image data is set.
            ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, dataMetaThumbnailImageRatio);
            SellerCardImageViewExKt.setData(this.cvThumbnail, data, true, dataMetaThumbnailCodePanoramaBlack);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // These helpers read both the palette and item values, so they run whenever either
            // variable changes or all are invalidated.
            SellerCardInfoViewExKt.setData(this.cvInfo, data_1, itemPromotions);
            SellerCardTasteViewExKt.setData(this.cvTaste, data_1, itemFavorites, itemSelectedTaste);
            SellerCardTitleViewExKt.setData(this.cvTitle, data_1, data, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is assigned rather than OR-ed in, since both the 0x5 and 0x7 masks include it,
            // so every block runs anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable SellerCardsResponse.Item.Place item) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection paletteSection) {
        this.mPaletteSection = paletteSection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((SellerCardsResponse.Item.Place) variable);
        } else {
            if (BR.paletteSection != variableId) {
                return false;
            }
            setPaletteSection((PaletteSection) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
