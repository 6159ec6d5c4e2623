/*
 * Shows or hides a details list from one AdditionalDetail item: the RecyclerView is visible only
 * when the item has an additional part whose hasDetails is true. On each applied pass the view
 * also receives that part's details list. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock, then computes visibility and list
 * together whenever either bit is set. A null item or null additional part leaves the list null
 * and the view hidden.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class CellTicketProductAdditionalDetailsBindingImpl extends CellTicketProductAdditionalDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellTicketProductAdditionalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root linear layout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellTicketProductAdditionalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and passes the 0x3 test alone.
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
        // Any id but BR.item returns false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.AdditionalDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.AdditionalDetail Item) {
        // Stored before the lock, and the bit set under it makes the next executeBindings read the
        // new item.
        this.mItem = Item;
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
        // Starts at 0, is overwritten whenever the 0x3 test passes, and is applied only then.
        int rvDetailsAndroidVisibilityItemAdditionalNullOrItemAdditionalHasDetails8 = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during the pass marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Detail> itemAdditionalDetails = null;
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.AdditionalDetail item = mItem;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Additional itemAdditional = null;
        boolean itemAdditionalHasDetails = false;
        boolean itemAdditionalNullOrItemAdditionalHasDetails = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.additional
                    itemAdditional = item.getAdditional();
                }

                // read item.additional != null
                itemAdditionalNullOrItemAdditionalHasDetails = (itemAdditional) != (null);
                // The first assignment records only that additional is non-null. Details and
                // hasDetails are read only here, so a null part leaves the list null and the flag
                // false.
                if((itemAdditional) != (null)) {

                        // read item.additional.details
                        itemAdditionalDetails = itemAdditional.getDetails();
                    // read item.additional.hasDetails
                    itemAdditionalHasDetails = itemAdditional.hasDetails();
                }

                // read item.additional != null ? item.additional.hasDetails : false
                itemAdditionalNullOrItemAdditionalHasDetails = ((itemAdditionalNullOrItemAdditionalHasDetails) ? (itemAdditionalHasDetails) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAdditionalNullOrItemAdditionalHasDetails) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the list is visible only when there are details to show
                rvDetailsAndroidVisibilityItemAdditionalNullOrItemAdditionalHasDetails8 = ((itemAdditionalNullOrItemAdditionalHasDetails) ? (0) : (8));
        }
        // Example: an additional part with hasDetails false gives visibility 8, yet its details
        // list is still passed on, while hasDetails true gives 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvDetails.setVisibility(rvDetailsAndroidVisibilityItemAdditionalNullOrItemAdditionalHasDetails8);
            // Called in every applied pass, even with the view hidden, and with null when item or
            // additional is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvDetails, itemAdditionalDetails);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
