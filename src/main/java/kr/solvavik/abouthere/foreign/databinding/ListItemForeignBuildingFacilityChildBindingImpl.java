/*
 * Binds a facility child row by writing the item's facility type name into tvDescription. setItem
 * stores the Facility.Content and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings consumes both bits under the object lock before touching the view, so the text
 * changes only during a rebind pass.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public class ListItemForeignBuildingFacilityChildBindingImpl extends ListItemForeignBuildingFacilityChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public ListItemForeignBuildingFacilityChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root ConstraintLayout and index 1
        // the description TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String facilityTypeName = null;
        ForeignPlaceDetailResponse.Facility.Content item = mItem;


        // Either a new item (0x1) or a full invalidation (0x2) passes the 0x3 mask; with a null
        // item the name stays null and null is passed to setText.
        if ((dirtyFlags & 0x3) != 0) {
            if (item != null) {
                // item.facilityTypeName
                facilityTypeName = item.getFacilityTypeName();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, facilityTypeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            // Always false: the layout observes no fields, so only setItem and invalidateAll
            // schedule rebinds.
            return false;
    }

    @Override
    public void setItem(@Nullable ForeignPlaceDetailResponse.Facility.Content Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Listeners on this binding are told the item property changed; the view update itself
        // waits for requestRebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ForeignPlaceDetailResponse.Facility.Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ListItemForeignBuildingFacilityChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the mapped views are cleared once they are captured; setRootTag then stores this
        // binding on the root view.
        this.tvDescription.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

}
