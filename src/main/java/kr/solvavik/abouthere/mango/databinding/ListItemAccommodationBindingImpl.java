/*
 * Renders one accommodation row. setItem stores the item, sets a flag and requests a rebind;
 * executeBindings then writes the facility name from the item's data into the TextView and the
 * item's strokeColor onto the card. Nothing is observed, so changes inside the item appear only
 * after setItem is called again or the binding is invalidated.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;

public class ListItemAccommodationBindingImpl extends ListItemAccommodationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids or includes are mapped; both views come from the two-slot bindings array, with the
     * card at 0 and the name at 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView tvFacilityName;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ListItemAccommodationBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemAccommodationBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(_bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.tvFacilityName = (android.widget.TextView) bindings[1];
        this.tvFacilityName.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDataFacilityName = null;
        int item_strokeColor = 0;
        kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation item = this.item;
        kr.solvavik.abouthere.mango.model.response.AccommodationsRes.Accommodation ItemData = null;

        // The mask 0x3 covers both bits, so any pending flag rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    ItemData = item.getData();
                    // read item.strokeColor
                    item_strokeColor = item.getStrokeColor();
                }


                // A null data object leaves the name null, while the stroke color read from the
                // item is still applied.
                if (ItemData != null) {
                    // read item.data.facilityName
                    ItemDataFacilityName = ItemData.getFacilityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityName, ItemDataFacilityName);
            // With no item the stroke color stays 0, which as an Android color int is fully
            // transparent.
            this.viewCard.setStrokeColor(item_strokeColor);
        }
    }
}
