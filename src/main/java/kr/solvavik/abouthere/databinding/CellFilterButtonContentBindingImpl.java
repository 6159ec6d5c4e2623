/*
 * Shows one FilterItem in a single TextView: the text comes from item.data.title and the
 * visibility from the item's ObservableBoolean visible. The mask keeps two causes apart: bit 0x2
 * for a new item and bit 0x1 for a toggled visible flag, with 0x4 as a full refresh. A new item
 * re-reads both values. A toggle reaches onChangeVisible through field slot 0 and only updates
 * visibility, leaving the text as it is.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.model.external.response.FilterResponse;
import kr.solvavik.abouthere.model.internal.FilterItem;

public class CellFilterButtonContentBindingImpl extends CellFilterButtonContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public CellFilterButtonContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root itself is the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellFilterButtonContentBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
                );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        // field id 0 means that any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the toggle.
            return true;
        }
        return false;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataTitle = null;
        int itemVisibleViewVISIBLEViewGONE = 0;
        boolean itemVisibleGet = false;
        FilterItem item = mItem;
        FilterResponse.Content itemData = null;
        ObservableBoolean itemVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title depends only on the item, so it is re-read for 0x2 or 0x4 but not for a
            // bare visibility toggle.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }

                    if (itemData != null) {
                        // read item.data.title
                        itemDataTitle = itemData.getTitle();
                    }
            }

                    // Visibility is re-read for all three bits, since a new item brings a
                    // different ObservableBoolean to watch.
                    if (item != null) {
                        // read item.visible
                        itemVisible = item.isVisible();
                    }
                // Moves the slot 0 subscription to the current item's flag; with a null item the
                // previous flag is no longer watched.
                updateRegistration(0, itemVisible);

                    // A missing item or flag counts as false, so the text view is then gone.
                    if (itemVisible != null) {
                        // read item.visible.get()
                        itemVisibleGet = itemVisible.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read item.visible.get() ? View.VISIBLE : View.GONE
                    itemVisibleViewVISIBLEViewGONE = ((itemVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: only visible toggled gives dirtyFlags 0x1. 0x1 & 0x6 is 0, so the text is left
        // alone, and 0x1 & 0x7 is not 0, so visibility is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tv, itemDataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tv.setVisibility(itemVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed: 0x4 alone makes both blocks in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            // 38 is the variable id of item
            if (38 == variableId) {
                setItem((FilterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 marks a new item, which refreshes the title and the visibility subscription
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings.
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.visible.get() is false
        flag 4 (0x10L): item.visible.get() is true
    flag mapping end*/
}
