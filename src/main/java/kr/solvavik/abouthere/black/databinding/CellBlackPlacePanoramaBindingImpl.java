/*
 * Binds one BlackPlaceResponse.Item.Place and a PaletteSection onto an eleven-view panorama cell.
 * Each setter stores its variable, sets a dirty bit (0x1 for item, 0x2 for palette, 0x4 for full
 * invalidate) and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, works out visibilities and view inputs from the item, and pushes them into the views
 * through extension-function setters. Views that depend only on the item refresh on bit 0x1 or
 * 0x4, while the info, taste and title views refresh on any bit because they also take the
 * palette. Inside methods, every read and write of mDirtyFlags is guarded by synchronized(this).
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.consts.CategoryConst;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceImageViewExKt;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceInfoViewExKt;
import kr.solvavik.abouthere.black.extension.place.BlackPlacePriceViewExKt;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceRoomTitleViewExKt;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceTasteViewExKt;
import kr.solvavik.abouthere.black.extension.place.BlackPlaecTitleViewExKt;
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion;
import kr.solvavik.abouthere.black.model.data.BlackPlaceRoomItem;
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlacePriceView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRoomTitleView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTasteView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellBlackPlacePanoramaBindingImpl extends CellBlackPlacePanoramaBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Collects the 11 tagged views under root into an array, one index per view, and passes it to
     * the array constructor.
     */
    public CellBlackPlacePanoramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CellBlackPlacePanoramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order decides which view becomes which field: 0 is the root layout ll, 1 the
        // thumbnail, 2 the title, and 3 and 6 the rent and stay containers. Reordering the casts
        // would attach fields to the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (BlackPlaceInfoView) bindings[10]
            , (BlackPlacePriceView) bindings[5]
            , (BlackPlaceRoomTitleView) bindings[4]
            , (BlackPlacePriceView) bindings[8]
            , (BlackPlaceRoomTitleView) bindings[7]
            , (BlackPlaceTasteView) bindings[9]
            , (BlackPlaceImageView) bindings[1]
            , (BlackPlaceTitleView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Once the views are captured, their binding tags are cleared so the tags set by the
        // layout do not stay on the views.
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
        // Links the root view back to this binding so later lookups on that view can find it.
        setRootTag(root);
        // Makes the first executeBindings bind every item view even before setItem is called; with
        // a null item the room sections are hidden and the views get null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x4 alone passes both the 0x5 and 0x7
                // checks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller knows the value was
        // ignored.
        if (BR.item == variableId) {
            // A value of any other type throws ClassCastException on this cast.
            setItem((BlackPlaceResponse.Item.Place) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackPlaceResponse.Item.Place Item) {
        // No view is touched here; executeBindings reads the field later, on the rebind that
        // requestRebind schedules.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives both the item-only updates and the shared updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            // Bit 0x2 on its own makes executeBindings refresh only the info, taste and title
            // views, which are the ones that take the palette.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter that runs during binding sets
        // fresh bits that wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one consistent pair even
        // if a setter replaces a field mid-pass.
        BlackPlaceResponse.Item.Place item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        List<BlackPlacePromotion> itemPromotions = null;
        boolean itemPromotionsEmpty = false;
        int infoViewVisibility = 0;
        BlackPlaceRoomItem roomRent = null;
        BlackPlaceRoomItem roomStay = null;
        boolean isPanoramaA = false;
        boolean roomRentBoolean = false;
        boolean roomStayBoolean = false;
        String meta1ImageRatio = null;
        BlackPlaceResponse.Item.Place.Meta meta = null;
        BlackPlaceResponse.Item.Place.Room item_Room = null;
        List<BlackPlaceResponse.Item.Place.Favorite> itemFavorites = null;
        Set<String> itemSelectedTaste = null;
        BlackPlaceResponse.Item.Place item1 = null;
        BlackPlaceResponse.Item.Place item3 = null;
        BlackPlaceResponse.Item.Place.Room roomRent1 = null;
        BlackPlaceResponse.Item.Place.Room roomStay1 = null;
        BlackPlaceResponse.Item.Place.Meta.Thumbnail meta1 = null;
        BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code meta1Code = null;
        int metaCategory = 0;
        Integer metaCategory1 = null;
        boolean isMotal = false;
        boolean isMotalRent = false;
        int roomRent1ViewVisibility = 0;
        int roomStayBooleanViewVisibility = 0;
        boolean isPanorama = false;

        // This block runs for any dirty bit. Promotions, favorites and taste are read here because
        // the shared views need them even when only the palette changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.promotions
                    itemPromotions = item.getPromotions();
                    // read item.favorites
                    itemFavorites = item.getFavorites();
                    // read item.selectedTaste
                    itemSelectedTaste = item.getSelectedTaste();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // If the promotions list is null, itemPromotionsEmpty stays false and cvInfo
                    // is shown; only an empty non-null list hides it.
                    if (itemPromotions != null) {
                        // read item.promotions.isEmpty()
                        itemPromotionsEmpty = itemPromotions.isEmpty();
                    }
                    if(itemPromotionsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // read item.promotions.isEmpty() ? View.GONE : View.VISIBLE
                    infoViewVisibility = ((itemPromotionsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Room, meta and thumbnail feed only the item-driven views, so they are read only when the
        // item bit or the invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.room
                    item_Room = item.getRoom();
                    // read item.meta
                    meta = item.getMeta();
                }

                if (item_Room != null) {
                    // read item.room.rent
                    roomRent = item_Room.getRent();
                    // read item.room.stay
                    roomStay = item_Room.getStay();
                }

                if (meta != null) {
                    // read item.meta.thumbnail
                    meta1 = meta.getThumbnail();
                    // read item.meta.category
                    metaCategory1 = meta.getCategory();
                }

                // read (item.room.rent != null)
                roomRentBoolean = (roomRent) != (null);
                // read (item.room.stay != null)
                roomStayBoolean = (roomStay) != (null);

                // read item.meta.category, null as 0
                metaCategory = safeUnbox(metaCategory1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(roomRentBoolean) {
                            dirtyFlags |= 0x1010L;
                    }
                    else {
                            dirtyFlags |= 0x808L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(roomStayBoolean) {
                            dirtyFlags |= 0x104100L;
                    }
                    else {
                            dirtyFlags |= 0x82080L;
                    }
                }

                if (meta1 != null) {
                    // read item.meta.thumbnail.imageRatio
                    meta1ImageRatio = meta1.getImageRatio();
                    // read item.meta.thumbnail.code
                    meta1Code = meta1.getCode();
                }

                // read (roomStayBoolean) ? (View.VISIBLE) : (View.GONE)
                roomStayBooleanViewVisibility = ((roomStayBoolean) ? (View.VISIBLE) : (View.GONE));
                // read (item.meta.thumbnail.code == Code.PanoramaA)
                isPanoramaA = (meta1Code) == (BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA);
                // Bit 0x20000 records that the code is not PanoramaA; it gates the PanoramaBlack
                // comparison further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isPanoramaA) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // A null category has already been turned into 0 by safeUnbox before this comparison.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.meta.category == CategoryConst.MOTEL.getCategoryId()
                isMotal = (metaCategory) == (CategoryConst.MOTEL.getCategoryId());
                if((dirtyFlags & 0x5L) != 0) {
                    if(isMotal) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The rent section needs both the motel category and a rent entry, while the stay section
        // needs only a stay entry. For example, a motel with rent set and stay null gives clRent
        // VISIBLE, clStay GONE, the item for cvRentPrice and null for cvStayPrice. A non-motel
        // with rent set hides clRent, yet cvRentPrice and cvRentTitle still receive data.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (roomRentBoolean) ? (item.room) : (null)
                roomRent1 = ((roomRentBoolean) ? (item_Room) : (null));
                // read (isMotal) ? (roomRentBoolean) : (false)
                isMotalRent = ((isMotal) ? (roomRentBoolean) : (false));
                // read (roomRentBoolean) ? (item) : (null)
                item1 = ((roomRentBoolean) ? (item) : (null));
                // read (roomStayBoolean) ? (item) : (null)
                item3 = ((roomStayBoolean) ? (item) : (null));
                // read (roomStayBoolean) ? (item.room) : (null)
                roomStay1 = ((roomStayBoolean) ? (item_Room) : (null));
                if((dirtyFlags & 0x5L) != 0) {
                    if(isMotalRent) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (isMotalRent) ? (View.VISIBLE) : (View.GONE)
                roomRent1ViewVisibility = ((isMotalRent) ? (View.VISIBLE) : (View.GONE));
        }
        // This comparison runs only when the code was not PanoramaA, so a PanoramaA thumbnail
        // skips it.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read item.meta.thumbnail.code == Code.PanoramaBlack
                isPanorama = (meta1Code) == (BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack);
        }
        // isPanorama is true for PanoramaA or PanoramaBlack. A null thumbnail or code fails both
        // comparisons and gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isPanoramaA ? true : (item.meta.thumbnail.code == Code.PanoramaBlack)
                isPanorama = ((isPanoramaA) ? (true) : (isPanorama));
        }
        else {
                isPanorama = false;
        }

        // These are the item-driven updates. A palette-only change skips them, so visibilities,
        // prices and the thumbnail keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {

                this.clRent.setVisibility(roomRent1ViewVisibility);
                this.clStay.setVisibility(roomStayBooleanViewVisibility);
                this.cvInfo.setVisibility(infoViewVisibility);
                // The boolean selects the rent (true) or stay (false) variant. Null is passed
                // whenever the matching room entry is absent.
                BlackPlacePriceViewExKt.setPLPData(this.cvRentPrice, item1, true);
                BlackPlaceRoomTitleViewExKt.setPLPData(this.cvRentTitle, roomRent1, true, true, metaCategory);
                BlackPlacePriceViewExKt.setPLPData(this.cvStayPrice, item3, false);
                BlackPlaceRoomTitleViewExKt.setPLPData(this.cvStayTitle, roomStay1, false, true, metaCategory);
                // Both thumbnail calls get the same ratio string, which is null when meta or
                // thumbnail is missing.
                ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, meta1ImageRatio);
                BlackPlaceImageViewExKt.setData(this.cvThumbnail, item, meta1ImageRatio, true, isPanorama);
        }
        // This block runs for any dirty bit because these three views take both the palette and
        // item-derived values. After a palette-only change they get the new palette along with the
        // item's current lists.
        if ((dirtyFlags & 0x7L) != 0) {

                BlackPlaceInfoViewExKt.setData(this.cvInfo, paletteSection, itemPromotions);
                BlackPlaceTasteViewExKt.setData(this.cvTaste, paletteSection, itemFavorites, itemSelectedTaste);
                BlackPlaecTitleViewExKt.setData(this.cvTitle, paletteSection, item);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
