/*
 * Binds one seller card thumbnail cell from four inputs: a place item, isFlat, isNearby and a
 * palette section. Each setter stores its value, sets a dirty bit and asks for a rebind. Later,
 * executeBindings reads the dirty bits to choose which child views to refresh. From the item it
 * derives the rent and stay sections, their visibility, the motel-only rent display and the info,
 * taste and title contents. From isNearby and isFlat it derives the thumbnail's max width and
 * aspect ratio. Dirty bits are read and cleared under the object's lock, so several setter calls
 * are batched into one binding pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.type.CategoryCode;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardImageViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardInfoViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardPriceViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardRoomTitleViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardTasteViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardTitleViewExKt;
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion;
import kr.solvavik.abouthere.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView;

public class CellSellerCardThumbnailBindingImpl extends CellSellerCardThumbnailBinding  {

    /**
     * No included layouts, so mapBindings fills only the flat view slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_thumbnail, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    public CellSellerCardThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an 11-slot array; the
        // second constructor unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CellSellerCardThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // work to do. Slot 0 is the root layout, stored as ll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView) bindings[8]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView) bindings[6]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView) bindings[7]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that the mapping step used to find each bound view.
        this.cvInfo.setTag(null);
        this.cvRentPrice.setTag(null);
        this.cvRentTitle.setTag(null);
        this.cvStayPrice.setTag(null);
        this.cvStayTitle.setTag(null);
        this.cvTaste.setTag(null);
        this.cvThumbnail.setTag(null);
        this.cvTitle.setTag(null);
        this.ll.setTag(null);
        // Links the root view to this binding, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask tested in executeBindings (0x12, 0x15,
                // 0x17, 0x1a) includes it, so this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter call until executeBindings has taken the flags and cleared
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its typed setter. An unknown id returns false, so
        // the caller can tell the variable does not belong to this layout. A value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setIsFlat((Boolean) variable);
        }
        else if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place) variable);
        }
        else if (26 == variableId) {
            setIsNearby((Boolean) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * listeners of that id, then schedule a rebind. The views themselves change only later, in
     * executeBindings.
     */
    public void setIsFlat(@Nullable Boolean IsFlat) {
        this.mIsFlat = IsFlat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * The item touches the widest range of views: every mask except 0x15 includes 0x2.
     */
    public void setItem(@Nullable kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIsNearby(@Nullable Boolean IsNearby) {
        this.mIsNearby = IsNearby;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * The palette section reaches only the info, taste and title views, through the 0x1a mask.
     */
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. A setter that runs during the pass
            // sets its bit again and causes a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one set of values.
        java.lang.Boolean isFlat = mIsFlat;
        kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place item = mItem;
        java.lang.Boolean isNearby = mIsNearby;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
        java.lang.String dimensionRatio = null;
        List<Promotion> promotions = null;
        List<SellerCardsResponse.Item.Place.Favorite> favorites = null;
        Set<String> selectedTaste = null;
        SellerCardsResponse.Item.Place.Meta meta = null;
        SellerCardsResponse.Item.Place.Room room = null;
        boolean hasRent = false;
        boolean hasStay = false;
        int infoVisibility = 0;
        int stayVisibility = 0;
        int category = 0;

        // Promotions, favorites and selected taste are pulled when either the item or the palette
        // section changes, since the info, taste and title views take both together.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                promotions = item.getPromotions();
                favorites = item.getFavorites();
                selectedTaste = item.getSelectedTaste();
            }

            if ((dirtyFlags & 0x12L) != 0) {
                // A null list counts as not empty, so a missing promotions list keeps the info
                // view visible; only an empty list hides it.
                boolean promotionsEmpty = promotions != null ? promotions.isEmpty() : false;
                dirtyFlags |= promotionsEmpty ? 0x400000L : 0x200000L;
                // info is hidden when there are no promotions
                infoVisibility = promotionsEmpty ? View.GONE : View.VISIBLE;
            }

            // Room and meta are re-read only when the item itself changed.
            if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    room = item.getRoom();
                    meta = item.getMeta();
                }
                RoomItem rent = null;
                RoomItem stay = null;
                if (room != null) {
                    rent = room.getRent();
                    stay = room.getStay();
                }
                // Missing meta or a null category is unboxed by safeUnbox to 0.
                Integer categoryValue = meta != null ? meta.getCategory() : null;
                // For example, a room with a stay entry but no rent entry gives hasStay true and
                // hasRent false.
                hasRent = rent != null;
                hasStay = stay != null;
                category = ViewDataBinding.safeUnbox(categoryValue);
                if (hasRent) {
                    dirtyFlags |= 0x40L | 0x40000L;
                } else {
                    dirtyFlags |= 0x20L | 0x20000L;
                }
                if (hasStay) {
                    dirtyFlags |= 0x10000L | 0x100000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x80000L | 0x2000000L;
                }
                // Stay visibility depends only on the stay entry, unlike rent visibility below.
                stayVisibility = hasStay ? View.VISIBLE : View.GONE;
            }
        }

        boolean isMotel = false;
        if ((dirtyFlags & 0x12L) != 0) {
            isMotel = category == CategoryCode.MOTEL.getCode();
            dirtyFlags |= isMotel ? 0x1000L : 0x800L;
        }

        boolean nearby = false;
        if ((dirtyFlags & 0x17L) != 0) {
            // A null isNearby counts as false.
            nearby = ViewDataBinding.safeUnbox(isNearby);
            dirtyFlags |= nearby ? 0x100L : 0x80L;
        }

        SellerCardsResponse.Item.Place.Room rentRoom = null;
        SellerCardsResponse.Item.Place.Room stayRoom = null;
        int rentVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // The rent room and item are still handed to the rent views whenever a rent entry
            // exists, even when rentVisibility hides those views for a non-motel.
            rentRoom = hasRent ? room : null;
            stayRoom = hasStay ? room : null;
            // the rent section is only shown for motels
            boolean showRent = isMotel ? hasRent : false;
            dirtyFlags |= showRent ? 0x1000000L : 0x800000L;
            rentVisibility = showRent ? View.VISIBLE : View.GONE;
        }

        boolean flatNearby = false;
        // 0x100 is set just above only when isNearby is true, so isFlat is read only for nearby
        // cards.
        if ((dirtyFlags & 0x100L) != 0) {
            flatNearby = ViewDataBinding.safeUnbox(isFlat);
        }
        float maxWidth;
        // Example: isNearby true and isFlat true give flatNearby true, a max width from
        // padding_340 and the ratio "5:2". With isNearby false, flatNearby stays false, so the
        // width comes from padding_144 and the ratio from the thumbnail.
        if ((dirtyFlags & 0x17L) != 0) {
            if (!nearby) {
                flatNearby = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= flatNearby ? 0x400L : 0x200L;
            }
            // 0x2000, meaning not flat-nearby, is the bit that gates the thumbnail ratio lookup
            // below.
            dirtyFlags |= flatNearby ? 0x4000L : 0x2000L;
            if ((dirtyFlags & 0x15L) != 0) {
                maxWidth = flatNearby ? this.cvThumbnail.getResources().getDimension(R.dimen.padding_340)
                        : this.cvThumbnail.getResources().getDimension(R.dimen.padding_144);
            } else {
                maxWidth = 0.0f;
            }
        } else {
            flatNearby = false;
            maxWidth = 0.0f;
        }

        SellerCardsResponse.Item.Place rentItem = null;
        SellerCardsResponse.Item.Place stayItem = null;
        if ((dirtyFlags & 0x12L) != 0) {
            rentItem = hasRent ? item : null;
            stayItem = hasStay ? item : null;
        }

        java.lang.String imageRatio = null;
        // The thumbnail's own ratio is looked up only when the fixed ratio is not used. A missing
        // meta or thumbnail leaves it null.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (item != null) {
                // Meta is read again here because the item branch that sets it does not run on a
                // pass caused only by isFlat or isNearby.
                meta = item.getMeta();
            }
            SellerCardsResponse.Item.Place.Meta.Thumbnail thumbnail = meta != null ? meta.getThumbnail() : null;
            imageRatio = thumbnail != null ? thumbnail.getImageRatio() : null;
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // a flat card in the nearby list uses a fixed ratio
            dimensionRatio = flatNearby ? "5:2" : imageRatio;
        }

        // Item-driven updates: each section's visibility, then data for the price and room-title
        // views. The boolean passed is true for the rent views and false for the stay views, and
        // an absent section receives a null room or item.
        if ((dirtyFlags & 0x12L) != 0) {
                this.cvInfo.setVisibility(infoVisibility);
                this.cvRentPrice.setVisibility(rentVisibility);
                kr.solvavik.abouthere.extension.sellercard.SellerCardPriceViewExKt.setPLPData(this.cvRentPrice, rentItem, true);
                this.cvRentTitle.setVisibility(rentVisibility);
                kr.solvavik.abouthere.extension.sellercard.SellerCardRoomTitleViewExKt.setPLPData(this.cvRentTitle, rentRoom, true, false, category);
                this.cvStayPrice.setVisibility(stayVisibility);
                kr.solvavik.abouthere.extension.sellercard.SellerCardPriceViewExKt.setPLPData(this.cvStayPrice, stayItem, false);
                this.cvStayTitle.setVisibility(stayVisibility);
                kr.solvavik.abouthere.extension.sellercard.SellerCardRoomTitleViewExKt.setPLPData(this.cvStayTitle, stayRoom, false, false, category);

                kr.solvavik.abouthere.extension.sellercard.SellerCardImageViewExKt.setData(this.cvThumbnail, item, false, false);

        }
        if ((dirtyFlags & 0x1aL) != 0) {

                kr.solvavik.abouthere.extension.sellercard.SellerCardInfoViewExKt.setData(this.cvInfo, paletteSection, promotions);
                kr.solvavik.abouthere.extension.sellercard.SellerCardTasteViewExKt.setData(this.cvTaste, paletteSection, favorites, selectedTaste);
                kr.solvavik.abouthere.extension.sellercard.SellerCardTitleViewExKt.setData(this.cvTitle, paletteSection, item);
        }
        // The ratio is reapplied whenever isFlat, the item or isNearby changed; a null ratio is
        // passed through when the thumbnail has none.
        if ((dirtyFlags & 0x17L) != 0) {

                kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, dimensionRatio);
        }
        // Max width depends only on isFlat and isNearby, so a change to the item alone skips this
        // step.
        if ((dirtyFlags & 0x15L) != 0) {

                kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setConstraintMaxWidth(this.cvThumbnail, maxWidth);
        }
    }
    // dirty flags: 0x1 isFlat, 0x2 item, 0x4 isNearby, 0x8 paletteSection, 0x10 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
