/*
 * Fills in the seller card binding by recording what changed in the bit set mDirtyFlags and doing
 * only the affected work in executeBindings. Each setter stores its value, sets its own bit,
 * notifies listeners and requests a rebind. invalidateAll sets a bit that every mask includes, and
 * a change in the item's observable isFlat value arrives through onFieldChange. On rebind the
 * thumbnail code picks which of the two stubs is shown. The flat, nearby and divider values go to
 * the thumbnail stub's own binding once that stub is inflated.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.extension.SellerCardViewExKt;
import kr.solvavik.abouthere.ui.widget.sellercard.YDSSellerCardView;

public class CellSellerCardYdsBindingImpl extends CellSellerCardYdsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the mapped views array are the two stubs; slot 0 is the root CardView.
        sViewsWithIds.put(R.id.seller_card_panorama_stub, 1);
        sViewsWithIds.put(R.id.seller_card_thumbnail_stub, 2);
    }

    public CellSellerCardYdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CellSellerCardYdsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // item's isFlat value.
        super(bindingComponent, roots[0], 1
            , (CardView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the roots;
        // invalidateAll marks everything dirty so the first pass binds every value.
        this.container.setTag(null);
        this.sellerCardPanoramaStub.setContainingBinding(this);
        this.sellerCardThumbnailStub.setContainingBinding(this);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x40 is part of every mask in
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x40L;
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
        // An id not listed returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((YDSSellerCardView.UiData) variable);
        }
        else if (12 == variableId) {
            setCode((SellerCardsResponse.Item.Place.Meta.Thumbnail.Code) variable);
        }
        else if (33 == variableId) {
            setIsNearby((Boolean) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else if (37 == variableId) {
            setIsShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable YDSSellerCardView.UiData Item) {
        this.mItem = Item;
        // Marks bit 0x2 even when the same item is set again, so every call costs a rebind; the
        // other setters follow this pattern with bits 0x4, 0x8, 0x10 and 0x20.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setCode(@Nullable SellerCardsResponse.Item.Place.Meta.Thumbnail.Code Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setIsNearby(@Nullable Boolean IsNearby) {
        this.mIsNearby = IsNearby;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFlat((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFlat(ObservableBoolean ItemIsFlat, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YDSSellerCardView.UiData item = mItem;
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code code = mCode;
        Boolean isNearby = mIsNearby;
        PaletteSection paletteSection = mPaletteSection;
        Boolean isShowDivider = mIsShowDivider;
        SellerCardsResponse.Item.Place itemPlace = null;
        boolean itemIsFlatGet = false;

        // 0x57 joins 0x56 (invalidate, palette, code, item) and 0x43 (invalidate, item, isFlat).
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x56L) != 0) {
                if (item != null) {
                    itemPlace = item.getPlace();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableBoolean itemIsFlat = null;
                if (item != null) {
                    itemIsFlat = item.isFlat();
                }
                // Registers the current isFlat observable in slot 0 and replaces any earlier one,
                // so a new item stops change reports from the old item's flag.
                updateRegistration(0, itemIsFlat);

                if (itemIsFlat != null) {
                    itemIsFlatGet = itemIsFlat.get();
                }
            }
        }

        boolean codeNotNormal = false;
        boolean codeIsNormal = false;
        if ((dirtyFlags & 0x56L) != 0) {
            codeNotNormal = code != SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal;
            codeIsNormal = code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal;
            // 0x100/0x80 and 0x400/0x200 record which side of each Normal check is taken
            if (codeNotNormal) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if (codeIsNormal) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }

        // The NormalC checks only count when the marker bit for their branch is set. Code Normal
        // sets codeIsNormal, so only the thumbnail shows. NormalC sets 0x100 and 0x200, making
        // codeIsNormalC true, so the thumbnail shows. Any other code, null included, makes
        // codeNotNormal and codeNotNormalC true, so only the panorama shows.
        boolean codeIsNormalC = (dirtyFlags & 0x200L) != 0
                && code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC;
        boolean codeNotNormalC = (dirtyFlags & 0x100L) != 0
                && code != SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC;
        boolean showPanorama = false;
        boolean showThumbnail = false;
        if ((dirtyFlags & 0x56L) != 0) {
            showPanorama = codeNotNormal && codeNotNormalC;
            showThumbnail = codeIsNormal || codeIsNormalC;
        }

        if ((dirtyFlags & 0x56L) != 0) {
            // Both stubs get the same place and palette section and differ only in the boolean;
            // itemPlace stays null when item is null.
            SellerCardViewExKt.setViewStubItem(this.sellerCardPanoramaStub, itemPlace, paletteSection, showPanorama);
            SellerCardViewExKt.setViewStubItem(this.sellerCardThumbnailStub, itemPlace, paletteSection, showThumbnail);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Skipped in this pass while the thumbnail stub is not inflated.
            if (sellerCardThumbnailStub.isInflated()) {
                this.sellerCardThumbnailStub.getBinding().setVariable(31, itemIsFlatGet);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (sellerCardThumbnailStub.isInflated()) {
                this.sellerCardThumbnailStub.getBinding().setVariable(33, isNearby);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (sellerCardThumbnailStub.isInflated()) {
                this.sellerCardThumbnailStub.getBinding().setVariable(37, isShowDivider);
            }
        }
        // Runs the pending bindings of any inflated stub now, after its variables were set above.
        if (sellerCardPanoramaStub.getBinding() != null) {
            executeBindingsOn(sellerCardPanoramaStub.getBinding());
        }
        if (sellerCardThumbnailStub.getBinding() != null) {
            executeBindingsOn(sellerCardThumbnailStub.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
