/*
 * Binds a GroupBuyingProductList to a RecyclerView. It observes the item's list LiveData, pushes
 * the list's current value into the RecyclerView, and hides the view when the list is empty.
 * mDirtyFlags holds three bits: 0x1 for a change reported by the observed LiveData, 0x2 for
 * setItem and 0x4 for invalidateAll. executeBindings takes a snapshot and clears the bits under
 * the lock, re-registers the LiveData in observer slot 0, and then sets visibility and items. Any
 * of the three bits causes a full recompute, because all of them fall under mask 0x7.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class ListItemHomeGroupBuyingProductBindingImpl extends ListItemHomeGroupBuyingProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound only by id, so the mapping table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemHomeGroupBuyingProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root layout at slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemHomeGroupBuyingProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that the list LiveData uses.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, so bit 0x4 alone requests a full rebind.
                mDirtyFlags = 0x4L;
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
        if (44 == variableId) {
            setItem((ComponentUiData.GroupBuyingProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.GroupBuyingProductList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks an item change; notifyPropertyChanged and requestRebind follow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        {
            result = false;
            switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot leaves result false.
                result = onListChanged((MutableListLiveData) object, fieldId);
                break;
            }
        }
        return result;
    }
    private boolean onListChanged(MutableListLiveData ListChanged, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true so a rebind follows, while any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags inside the lock lets a change that arrives mid-bind schedule its
            // own pass.
            mDirtyFlags = 0;
        }
        LiveData itemList = null;
        int rvProductAndroidIntGone8 = 0;
        ComponentUiData.GroupBuyingProductList item = mItem;
        List itemListValue = null;
        boolean itemListValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.getList()
                    itemList = item.getList();
                }

            // Re-points slot 0 at the current item's LiveData, so replacing the item also replaces
            // the list being observed.
            updateLiveDataRegistration(0, itemList);

                if (itemList != null) {
                    // read itemList.getValue()
                    itemListValue = (List) itemList.getValue();
                }

                if (itemListValue != null) {
                    // read itemList.getValue().isEmpty()
                    itemListValueIsEmpty = itemListValue.isEmpty();
                }
                // Both branches set a bit, and neither 0x8 nor 0x10 affects the 0x7 checks that
                // follow.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemListValueIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read itemList.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    rvProductAndroidIntGone8 = ((itemListValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvProduct.setVisibility(rvProductAndroidIntGone8);
            // setItems receives the raw current value, which may be null.
            RecyclerViewBaKt.setItems(this.rvProduct, itemListValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
