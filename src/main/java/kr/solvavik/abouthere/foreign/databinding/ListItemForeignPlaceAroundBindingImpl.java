/*
 * Maps the four views of the around-location row, records changed inputs in a two-bit dirty mask,
 * and copies the AroundLocation's name, icon URL and formatted distance into the views. setItem
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a
 * full refresh. executeBindings takes and clears the mask under the object's lock, then writes all
 * three values when either bit is set. The constructor ends with invalidateAll, so the first pass
 * always runs.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;

public class ListItemForeignPlaceAroundBindingImpl extends ListItemForeignPlaceAroundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListItemForeignPlaceAroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views indexed 0 container, 1 icon, 2 location name, 3
        // distance, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemForeignPlaceAroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llAround.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLocationName.setTag(null);
        // Stores this binding on the root view so later lookups by view can find it.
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
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.foreign.model.data.AroundLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.data.AroundLocation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing is ever
        // rebound from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock so a setItem arriving mid-pass sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemIconImageUrl = null;
        kr.solvavik.abouthere.foreign.model.data.AroundLocation item = mItem;
        java.lang.String itemDistanceFormat = null;

        // 0x3 covers the item bit and the refresh bit: after setItem alone the mask is 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, so both text adapters and
                // loadSvgUrl receive null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.iconImageUrl
                    itemIconImageUrl = item.getIconImageUrl();
                    // read item.distanceFormat
                    itemDistanceFormat = item.getDistanceFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.base.extension.ImageViewBaKt.loadSvgUrl(this.ivIcon, itemIconImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistanceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
