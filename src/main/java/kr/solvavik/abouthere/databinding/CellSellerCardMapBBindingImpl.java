/*
 * Drives a NearbySellerCardView from a PlaceMapUiData item. It also watches the item's selected
 * ObservableBoolean, so toggling it updates the card without setting the item again. Bit 0x1 marks
 * a selected change, 0x2 a new item and 0x4 a full invalidate. executeBindings takes and clears
 * these bits under the lock. A selected-only change updates just the selection state. A new item
 * or an invalidate also rereads the UiData and walks item.item.place.meta.id null-safely to get
 * the place id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSellerCardMapBBindingImpl extends CellSellerCardMapBBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellSellerCardMapBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a single slot, the card view at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public CellSellerCardMapBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the selected ObservableBoolean.
        super(bindingComponent, roots[0], 1
            , (kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView) bindings[0]
            );
        this.nearbySellerCardView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is the item flag, distinct from 0x1, so a selected change alone does not
            // reread the place data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected observable registered in executeBindings.
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change on the observed boolean sets bit 0x1; returning true makes
                        // the base class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData itemUiData = null;
        java.lang.Long itemItemPlaceMetaId = null;
        boolean selectedGet = false;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta itemItemPlaceMeta = null;
        kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData item = mItem;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place itemItemPlace = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item itemItem = null;

        androidx.databinding.ObservableBoolean selected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only 0x2 or 0x4 rebuild the UiData and place id; with flags 0x1 alone this block is
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.uiData
                        itemUiData = item.getUiData();
                        // read item.item
                        itemItem = item.getItem();
                    }


                    // Each link may be null; a null at any step leaves the id null, and that null
                    // is still passed to setPlaceId.
                    if (itemItem != null) {
                        // read item.item.place
                        itemItemPlace = itemItem.getPlace();
                    }


                    if (itemItemPlace != null) {
                        // read item.item.place.meta
                        itemItemPlaceMeta = itemItemPlace.getMeta();
                    }


                    if (itemItemPlaceMeta != null) {
                        // read item.item.place.meta.id
                        itemItemPlaceMetaId = itemItemPlaceMeta.getId();
                    }
            }


                if (item != null) {
                    // read item.selected
                    selected = item.isSelected();
                }
                // Moves observer slot 0 to the current selected object, or releases it when the
                // item or its selected is null.
                updateRegistration(0, selected);


                if (selected != null) {
                    // read item.selected.get()
                    selectedGet = selected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. Example: with flags 0x1 only setSelectedCard is
            // called; with 0x2 all three setters run.
            this.nearbySellerCardView.setSelectedCard(selectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.nearbySellerCardView.setPlaceId(itemItemPlaceMetaId);
            this.nearbySellerCardView.setSellerCardUiData(itemUiData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
