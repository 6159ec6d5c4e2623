/*
 * Pushes a seller card place and a palette section into the panorama cell's views. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those flags under the lock, derives visibilities, rent and stay data,
 * category and panorama style from the place, and calls the seller card extension helpers. Bits
 * 0x1 or 0x4 (item or full invalidation) refresh every item-derived view, and any of 0x1, 0x2 or
 * 0x4 re-runs the helpers that also take the palette section.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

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

public class CellSellerCardPanoramaBindingImpl extends CellSellerCardPanoramaBinding {

    /**
     * Both arrays are null, so no views are looked up purely by id and no included layouts are
     * mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellSellerCardPanoramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 tagged views of the layout into an array indexed 0 to 10,
        // which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPanoramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. Each
        // index is cast to the view type the layout places there, with index 0 being the root ll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView) bindings[10]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView) bindings[8]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView) bindings[7]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView) bindings[9]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        // Clears the tags that marked these views for mapping, once the views have been found.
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

        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x4 alone already passes both the 0x5 and 0x7
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 53 are the ids this layout uses for item and paletteSection, the same ids passed
        // to notifyPropertyChanged below; any other id returns false, reporting that the variable
        // is not part of this layout.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place Item) {
        // The field is written before the dirty bit is set under the lock, so a binding pass that
        // sees bit 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the item's id, then schedules a binding pass instead of
        // updating views here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardsResponse.Item.Place item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        SellerCardsResponse.Item.Place.Room stayRoom = null;
        List<Promotion> itemPromotions = null;
        SellerCardsResponse.Item.Place.Room itemRoom = null;
        boolean hasRent = false;
        boolean hasStay = false;
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code thumbnailCode = null;
        int clStayVisibility = 0;
        boolean isPanoramaA = false;
        List<SellerCardsResponse.Item.Place.Favorite> itemFavorites = null;
        Set<String> itemSelectedTaste = null;
        int cvInfoVisibility = 0;
        String imageRatio = null;
        int category = 0;

        // 0x7 covers item, palette section or full invalidation. Item lists are read here because
        // the palette-dependent helpers need them even when only the palette changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemPromotions = item.getPromotions();
                itemFavorites = item.getFavorites();
                itemSelectedTaste = item.getSelectedTaste();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // A null promotions list counts as not empty, so only an empty non-null list hides
                // cvInfo; promotions = [] gives GONE, while promotions = null gives VISIBLE.
                boolean promotionsEmpty = itemPromotions != null ? itemPromotions.isEmpty() : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (promotionsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                cvInfoVisibility = promotionsEmpty ? View.GONE : View.VISIBLE;
            }

            // Item-only block: a palette-only change (0x2) skips it, and the views fed from it
            // keep their earlier values.
            if ((dirtyFlags & 0x5L) != 0) {
                SellerCardsResponse.Item.Place.Meta itemMeta = null;
                if (item != null) {
                    itemRoom = item.getRoom();
                    itemMeta = item.getMeta();
                }

                RoomItem rent = null;
                RoomItem stay = null;
                if (itemRoom != null) {
                    rent = itemRoom.getRent();
                    stay = itemRoom.getStay();
                }

                SellerCardsResponse.Item.Place.Meta.Thumbnail thumbnail = null;
                Integer metaCategory = null;
                if (itemMeta != null) {
                    thumbnail = itemMeta.getThumbnail();
                    metaCategory = itemMeta.getCategory();
                }

                // Rent and stay are judged only by whether each entry is present. For example, a
                // motel with both entries shows both sections, and a non-motel place with a rent
                // entry still hides the rent section.
                hasRent = rent != null;
                hasStay = stay != null;
                // safeUnbox turns a null category into 0, so a missing category is compared as 0
                // in the motel check below.
                category = ViewDataBinding.safeUnbox(metaCategory);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasRent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasStay) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                if (thumbnail != null) {
                    imageRatio = thumbnail.getImageRatio();
                    thumbnailCode = thumbnail.getCode();
                }

                clStayVisibility = hasStay ? View.VISIBLE : View.GONE;
                // Identity comparison on the enum; a null thumbnail leaves thumbnailCode null, so
                // isPanoramaA is false.
                isPanoramaA = thumbnailCode == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isPanoramaA) {
                        // 0x400 marks PanoramaA and 0x200 marks any other code; 0x200 is read
                        // below to decide whether PanoramaBlack has to be tested.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        boolean isMotel = false;
        if ((dirtyFlags & 0x5L) != 0) {
            isMotel = category == CategoryCode.MOTEL.getCode();
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMotel) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        SellerCardsResponse.Item.Place.Room rentRoom = null;
        int clRentVisibility = 0;
        SellerCardsResponse.Item.Place rentPlace = null;
        SellerCardsResponse.Item.Place stayPlace = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Each side's helper gets the room and the place only when that side exists, and null
            // otherwise. Rent and stay share the same room object and differ in the boolean
            // arguments passed below.
            rentRoom = hasRent ? itemRoom : null;
            // the rent section is only shown for motels that offer a rent room
            boolean isMotelRent = isMotel ? hasRent : false;
            rentPlace = hasRent ? item : null;
            stayPlace = hasStay ? item : null;
            if (hasStay) {
                stayRoom = itemRoom;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMotelRent) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            clRentVisibility = isMotelRent ? View.VISIBLE : View.GONE;
        }

        // isPanorama ends up true for a PanoramaA or PanoramaBlack code and false for any other
        // code or null. PanoramaBlack sets 0x200 above and matches here, while PanoramaA is forced
        // to true in the next branch.
        boolean isPanorama = (dirtyFlags & 0x200L) != 0
                ? thumbnailCode == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack
                : false;
        if ((dirtyFlags & 0x5L) != 0) {
            if (isPanoramaA) {
                isPanorama = true;
            }
        } else {
            // Without an item change this value goes unused, since the thumbnail call that takes
            // it is skipped as well.
            isPanorama = false;
        }

        // Item-derived views are set only when the item changed or everything was invalidated; a
        // palette-only change leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clRent.setVisibility(clRentVisibility);
            this.clStay.setVisibility(clStayVisibility);
            this.cvInfo.setVisibility(cvInfoVisibility);
            SellerCardPriceViewExKt.setPLPData(this.cvRentPrice, rentPlace, true);
            SellerCardRoomTitleViewExKt.setPLPData(this.cvRentTitle, rentRoom, true, true, category);
            SellerCardPriceViewExKt.setPLPData(this.cvStayPrice, stayPlace, false);
            SellerCardRoomTitleViewExKt.setPLPData(this.cvStayTitle, stayRoom, false, true, category);
            ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, imageRatio);
            SellerCardImageViewExKt.setData(this.cvThumbnail, item, true, isPanorama);
        }
        // These helpers take the palette section, so they also re-run on a palette-only change,
        // using the current item's promotions, favorites and selected tastes.
        if ((dirtyFlags & 0x7L) != 0) {
            SellerCardInfoViewExKt.setData(this.cvInfo, paletteSection, itemPromotions);
            SellerCardTasteViewExKt.setData(this.cvTaste, paletteSection, itemFavorites, itemSelectedTaste);
            SellerCardTitleViewExKt.setData(this.cvTitle, paletteSection, item);
        }
    }
    // bit 0x1: item, bit 0x2: paletteSection, bit 0x4: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
