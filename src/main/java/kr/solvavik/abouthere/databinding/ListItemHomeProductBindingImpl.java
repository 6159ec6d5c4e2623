/*
 * Binds a ComponentUiData.ProductList to a section made of a title row with a location text and a
 * RecyclerView of products. The item's list is LiveData registered as local field 0, so a new list
 * value reaches onFieldChange and sets dirty bit 0x1. setItem sets bit 0x2 and invalidateAll sets
 * bit 0x4. executeBindings clears the flags under the lock and reads the location title and the
 * current list value. It then hides the RecyclerView when the list is empty, hides the title row
 * when the title is null or the list is empty, and hands the list to the RecyclerView.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class ListItemHomeProductBindingImpl extends ListItemHomeProductBinding  {

    /**
     * Only local field 0, the item's list LiveData, is handled; any other field returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((MutableListLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeList(MutableListLiveData Item_list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the six-element bindings array are filled by view id.
        sViewsWithIds.put(R.id.iv_gps, 4);
        sViewsWithIds.put(R.id.tv_my_location, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;

    public ListItemHomeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which holds the list LiveData registration.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nearbyTitle.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 mask that recomputes everything and the 0x6
                // mask that resets the title text.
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
        // Only variable id 44 is accepted and cast to ComponentUiData.ProductList; any other id
        // returns false.
        if (44 == variableId) {
            setItem((ComponentUiData.ProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.ProductList Item) {
        // Bit 0x2 refreshes both the list state and the location title text. The item is stored
        // first so that executeBindings reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentUiData.ProductList item = mItem;
        // Any of bits 0x1, 0x2 or 0x4 means the list, the title null check and the visibilities
        // are recomputed.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        int goneVisibility = 8;
        boolean hideTitle = true;
        List list = null;
        String itemLocationTitle = null;
        int nearbyTitleVisibility = 0;
        boolean locationTitleNull;
        boolean listEmpty;
        int rvProductVisibility;

        if (itemDirtyFlags != 0) {
            LiveData item_list;
            if (item != null) {
                // read item.locationTitle
                itemLocationTitle = item.getLocationTitle();
                // read item.list
                item_list = item.getList();
            }
            else {
                item_list = null;
                itemLocationTitle = null;
            }
            // Replaces the observed LiveData with the current item's list, so a list from an
            // earlier item no longer sets bit 0x1; a null item registers null.
            updateLiveDataRegistration(0, item_list);
            // read item.locationTitle == null
            locationTitleNull = itemLocationTitle == null;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= locationTitleNull ? 0x10L : 0x8L;
            }
            // The list is read through getValue on each pass, so a list change (bit 0x1) picks up
            // the current value without a new item.
            if (item_list != null) {
                // read item.list.getValue()
                list = (List) item_list.getValue();
            }
            // A null list value counts as not empty, so the RecyclerView stays visible (0); only
            // an empty list gives 8.
            if (list != null) {
                listEmpty = list.isEmpty();
            }
            else {
                listEmpty = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= listEmpty ? 0x40L : 0x20L;
            }
            rvProductVisibility = listEmpty ? 8 : 0;
        }
        else {
            list = null;
            listEmpty = false;
            rvProductVisibility = 0;
            locationTitleNull = false;
        }
        long titleDirtyFlags = dirtyFlags & 0x7L;
        // Worked cases: a null title keeps hideTitle true and gives 8; a title with an empty list
        // gives 8; a title with a null or non-empty list gives 0.
        if (titleDirtyFlags != 0) {
            // the title is hidden when there is no location title or the list is empty
            if (!locationTitleNull) {
                hideTitle = listEmpty;
            }
            if (titleDirtyFlags != 0) {
                dirtyFlags |= hideTitle ? 0x100L : 0x80L;
            }
            nearbyTitleVisibility = !hideTitle ? 0 : goneVisibility;
        }
        // The title text comes only from the item, so it is rewritten for setItem or invalidateAll
        // (0x6) but not when only the list changes (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemLocationTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nearbyTitle.setVisibility(nearbyTitleVisibility);
            this.rvProduct.setVisibility(rvProductVisibility);
            // The list, possibly null, is passed on as it is to RecyclerViewBaKt.setItems.
            RecyclerViewBaKt.setItems(this.rvProduct, list);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
