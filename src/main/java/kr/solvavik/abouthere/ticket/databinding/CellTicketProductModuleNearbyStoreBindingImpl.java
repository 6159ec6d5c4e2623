/*
 * Binds a NearbyStore item to a LinearLayout whose only bound child is the included nearby-store
 * layout. Setters and change notices from the included binding set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits under the lock. It derives the store
 * and a visibility from the item and hands both to the included binding, then runs that binding's
 * own pending work. invalidateAll and setLifecycleOwner are forwarded so the included binding
 * stays in step.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductModuleNearbyStoreBindingImpl extends CellTicketProductModuleNearbyStoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root, and index 1 is the
        // cell_ticket_product_nearby_store include inside it, filled by mapBindings with that
        // layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cell_ticket_product_nearby_store"},
            new int[] {1},
            new int[] {R.layout.cell_ticket_product_nearby_store});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellTicketProductModuleNearbyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellTicketProductModuleNearbyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included binding, which
        // setContainedBinding registers below so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewNearbyStore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending item or child bits; 0x4 alone still
                // passes the 0x6 mask in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        viewNearbyStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as well, since executeBindings runs it.
        if (viewNearbyStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a non-null value of another type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.NearbyStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.NearbyStore Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear, so a set that races
            // a bind is either picked up now or kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNearbyStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNearbyStore((kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNearbyStore(kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding ViewNearbyStore, int fieldId) {
        // Only a whole-binding notice sets 0x1, and returning true lets ViewDataBinding schedule a
        // rebind. That bit is outside the 0x6 mask below, so only executeBindingsOn does work for
        // it.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.NearbyStore item = mItem;
        int rootVisibility = 0;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location itemStore = null;
        boolean itemStoreShowNearbyStore = false;

        // Runs when the item (0x2) or invalidateAll (0x4) bit is set. If the item's store has
        // showNearbyStore true, the include gets VISIBLE and that store. If the item or its store
        // is null, the flag stays false, so the include is GONE and gets a null store.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.store
                    itemStore = item.getStore();
                }


                if (itemStore != null) {
                    // read item.store.showNearbyStore
                    itemStoreShowNearbyStore = itemStore.isShowNearbyStore();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemStoreShowNearbyStore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.store.showNearbyStore ? View.VISIBLE : View.GONE
                rootVisibility = ((itemStoreShowNearbyStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewNearbyStore.getRoot().setVisibility(rootVisibility);
            this.viewNearbyStore.setStore(itemStore);
        }
        // Always runs, so changes pending only in the included binding are still applied.
        executeBindingsOn(viewNearbyStore);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNearbyStore
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.store.showNearbyStore is false
        flag 4 (0x10L): item.store.showNearbyStore is true
    flag mapping end*/
}
