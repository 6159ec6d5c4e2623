/*
 * Implements the nearby-map cell with two dirty bits: 0x1 means a new item was set, and 0x2 means
 * a full invalidation. The constructor and setItem set bits and request a rebind. executeBindings
 * takes and clears the flags under the instance lock. If either bit was set, it copies the item's
 * booking date and hotel name into the two stroke text views. mDirtyFlags is shared by the setters
 * and the rebind pass, so every access to it is synchronized.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class CellMapForeignNearByBindingImpl extends CellMapForeignNearByBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the marker is found by ID, into slot 3. The root and the two text views carry
        // binding tags and fill slots 0 to 2, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_marker, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public CellMapForeignNearByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, hotel text, date text and marker.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellMapForeignNearByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 3 is the marker, 2 the date and 1 the hotel name. Swapping
        // indices would show the text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (kr.solvavik.abouthere.common.ui.StrokeTextView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.StrokeTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, so these views keep no leftover tag.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvHotel.setTag(null);
        // Marks the root with this binding so that later lookups from the root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 mask in
                // executeBindings still matches 0x2, so both texts are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, telling the caller nothing was
        // stored. A value that is not NearbyMapUiData throws ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told about the change before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookingDate = null;
        java.lang.String itemHotelName = null;
        kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both strings stay null and both text views are cleared.
                // Example: setItem(null) gives flags 0x1; 0x1 & 0x3 is nonzero, so each view gets
                // null text.
                if (item != null) {
                    // read item.bookingDate
                    itemBookingDate = item.getBookingDate();
                    // read item.hotelName
                    itemHotelName = item.getHotelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemBookingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotel, itemHotelName);
        }
    }
}
