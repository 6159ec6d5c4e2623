/*
 * Binds seller card UI data into a card whose content comes from one of two view stubs, panorama
 * or thumbnail, chosen by the thumbnail code. The setters for item, palette section, code and
 * isNearby each raise their own dirty bit and request a rebind. item.isFlat is an observable
 * registered as local field 0, so its changes reach onFieldChange and raise bit 0x1.
 * executeBindings recomputes only the values whose inputs changed and sets card elevation from
 * isNearby. It then hands place and palette to both stubs, forwards isNearby and isFlat to an
 * inflated thumbnail binding, and flushes any inflated stub's binding.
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
import kr.solvavik.abouthere.extension.sellercard.SellerCardViewExKt;
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardView;

public class CellSellerCardBindingImpl extends CellSellerCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the card, is filled from its binding tag, while the stubs sit at slots 1 and 2
        // by id, matching the casts in the constructor.
        sViewsWithIds.put(R.id.seller_card_panorama_stub, 1);
        sViewsWithIds.put(R.id.seller_card_thumbnail_stub, 2);
    }

    public CellSellerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CellSellerCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, and the 1 reserves one observable slot, later used for
        // item.isFlat.
        super(bindingComponent, roots[0], 1
            , (CardView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.container.setTag(null);
        this.sellerCardPanoramaStub.setContainingBinding(this);

        this.sellerCardThumbnailStub.setContainingBinding(this);

        setRootTag(roots);
        invalidateAll();
    }

    public final boolean onChangeItemIsFlat(ObservableBoolean itemIsFlat, int fieldId) {
        // Only fieldId 0 raises the isFlat bit and returns true; a change reported under any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x20 lies in every mask executeBindings tests (0x2f, 0x2e,
                // 0x23, 0x30), so the next pass recomputes every value.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 38 item, 53 paletteSection, 5 code, 26 isNearby; unknown ids return false,
        // and a value of the wrong type fails the cast.
        if (38 == variableId) {
            setItem((SellerCardView.UiData) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else if (5 == variableId) {
            setCode((SellerCardsResponse.Item.Place.Meta.Thumbnail.Code) variable);
        }
        else if (26 == variableId) {
            setIsNearby((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable SellerCardsResponse.Item.Place.Meta.Thumbnail.Code Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsNearby(@Nullable java.lang.Boolean IsNearby) {
        this.mIsNearby = IsNearby;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered from item.isFlat during
                // executeBindings.
                return onChangeItemIsFlat((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardView.UiData item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        SellerCardsResponse.Item.Place.Meta.Thumbnail.Code code = mCode;
        java.lang.Boolean isNearby = mIsNearby;
        ObservableBoolean isFlat = null;
        SellerCardsResponse.Item.Place place = null;
        boolean codeIsNormal = false;
        boolean codeIsPanorama = false;
        boolean isFlatGet = false;
        float padding = 0;

        // 0x2f covers item, isFlat, palette, code and full refresh, which is every input except
        // isNearby, so an isNearby-only change skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // place is needed when any stub input changes (item, palette, code or full refresh,
            // mask 0x2e); a null item leaves place null.
            if (((dirtyFlags & 0x2eL) != 0)) {
                if (item != null) {
                    // read item.place
                    place = item.getPlace();
                }
            }


            if (((dirtyFlags & 0x23L) != 0)) {
                if (item != null) {
                    // read item.isFlat
                    isFlat = item.isFlat();
                }
                // Registering again on each item change moves the listener to the new item's
                // isFlat, or clears it when isFlat is null; isFlatGet then stays false.
                updateRegistration(0, isFlat);
                if (isFlat != null) {
                    // read item.isFlat.get()
                    isFlatGet = isFlat.get();
                }
            }
        }
        // Example: a null code is not Normal, so codeIsNormal is false and codeIsPanorama is true,
        // which selects the panorama stub; exactly one of the two is true.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read code == Normal
                codeIsNormal = (code) == (SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal);
                // read code != Normal
                codeIsPanorama = code != SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // safeUnbox turns a null isNearby into false.
                boolean isNearbyUnboxed = ViewDataBinding.safeUnbox(isNearby);
                if ((dirtyFlags & 0x30L) != 0) {
                    if(isNearbyUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read container.getResources().getDimension(isNearby ? @dimen/padding_2 : @dimen/padding_1)
                padding = container.getResources().getDimension(isNearbyUnboxed ? R.dimen.padding_2 : R.dimen.padding_1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.container.setCardElevation(padding);
            // The thumbnail binding exists only after its stub is inflated, so before that this
            // pass does not forward isNearby.
            if (this.sellerCardThumbnailStub.isInflated()){
                this.sellerCardThumbnailStub.getBinding().setVariable(26, isNearby);
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Both stubs receive the same place and palette; the last argument tells each whether
            // it is the selected one, from codeIsPanorama and codeIsNormal.
            SellerCardViewExKt.setViewStubItem(this.sellerCardPanoramaStub, place, paletteSection, codeIsPanorama);
            SellerCardViewExKt.setViewStubItem(this.sellerCardThumbnailStub, place, paletteSection, codeIsNormal);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            if (this.sellerCardThumbnailStub.isInflated()){
                // Variable id 23 carries the current isFlat value, which is false when item or
                // isFlat is null.
                this.sellerCardThumbnailStub.getBinding().setVariable(23, isFlatGet);
            }
        }
        // Runs even when no parent bit was set, so pending changes in an inflated stub's own
        // binding are applied in the same pass.
        if (sellerCardPanoramaStub.getBinding() != null) {
            executeBindingsOn(sellerCardPanoramaStub.getBinding());
        }
        if (sellerCardThumbnailStub.getBinding() != null) {
            executeBindingsOn(sellerCardThumbnailStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isFlat
        flag 1 (0x2L): item
        flag 2 (0x4L): paletteSection
        flag 3 (0x8L): code
        flag 4 (0x10L): isNearby
        flag 5 (0x20L): null
        flag 6 (0x40L): isNearby ? @dimen/padding_2 : @dimen/padding_1
        flag 7 (0x80L): isNearby ? @dimen/padding_2 : @dimen/padding_1
    flag mapping end*/
}
