/*
 * Binds one nearby-store location onto a card: the store's name, address and display distance go
 * into three text views, while the title, map image and divider are only looked up by id and get
 * no values. setStore or setVariable stores the location, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then copies the three strings
 * into the views. The constructor maps every view before it calls invalidateAll, and the first
 * pass that call schedules is what fills the texts.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductNearbyStoreBindingImpl extends CellTicketProductNearbyStoreBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found only by id; slots 4 to 6 hold the title, the map image and
     * the divider, and no values are bound to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_nearby_store, 4);
        sViewsWithIds.put(R.id.iv_nearby_store_map, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public CellTicketProductNearbyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slots 1 to 3 are the bound text views, and slots
        // 4 to 6 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellTicketProductNearbyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags each view carried for lookup now that every view is held in a field.
        this.mboundView0.setTag(null);
        this.tvNearbyStoreDistance.setTag(null);
        this.tvProductBodyNearbyStore.setTag(null);
        this.tvProductTitleNearbyStore.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first pass writes all three texts even if no store
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone passes the 0x3 test in
                // executeBindings. It also overwrites the all-ones starting value of mDirtyFlags
                // before any pass runs.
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
        if (BR.store == variableId) {
            setStore((kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 marks the store as changed. The write is made under the lock because
            // executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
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
            // Takes and resets the flags in one step. A change made while this pass runs sets
            // fresh bits and so gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeAddress = null;
        java.lang.String storeDistance = null;
        java.lang.String storeName = null;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location store = this.mStore;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null store all three strings stay null, so the views are cleared rather
                // than left showing an earlier store.
                if (store != null) {
                    // read store.address
                    storeAddress = store.getAddress();
                    // read store.name
                    storeName = store.getName();
                    // read store.displayDistance
                    storeDistance = store.getDisplayDistance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvNearbyStoreDistance, storeDistance);
            TextViewBindingAdapter.setText(this.tvProductBodyNearbyStore, storeAddress);
            TextViewBindingAdapter.setText(this.tvProductTitleNearbyStore, storeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
