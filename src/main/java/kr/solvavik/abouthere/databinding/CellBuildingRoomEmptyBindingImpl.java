/*
 * Binds the empty-room cell to a PlaceDetailUiData.RoomEmpty. When the item carries an Empty
 * value, its title and content fill two text views and the roomItemEmpty block is shown; otherwise
 * the block is hidden and the texts are cleared. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and applies all
 * three values together. No binding here is limited to full invalidation, so bit 0x1 and bit 0x2
 * run the same code.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.model.external.data.sellercard.Empty;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingRoomEmptyBindingImpl extends CellBuildingRoomEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this binding touches is found through its layout tag, so there is no id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = -0x1L;

    public CellBuildingRoomEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the LinearLayout passed up as roomItemEmpty, and the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingRoomEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1]
            );
        this.mboundView0 = ConstraintLayout.class.cast(bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = TextView.class.cast(bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = TextView.class.cast(bindings[3]);
        this.mboundView3.setTag(null);
        // mapBindings has already used these tags to find the views, so they are cleared.
        this.roomItemEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the empty state before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 is harmless because 0x2 also falls under the 0x3
                // check.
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

    /**
     * Only id 38, the id setItem reports, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((PlaceDetailUiData.RoomEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so flags 0x0 become 0x1 and the next pass passes the 0x3 check.
     */
    @Override
    public void setItem(@Nullable PlaceDetailUiData.RoomEmpty Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Reading and clearing under one lock means a setItem during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemEmptyContent = null;
        int emptyNull2Int = 0;
        PlaceDetailUiData.RoomEmpty Item = mItem;
        String itemEmptyTitle = null;
        boolean emptyNull2Boolean = false;
        Empty empty = null;

        // A null item and a null Empty are handled alike, both hiding the block.
        if ((dirtyFlags & 0x3L) != 0) {


            // read Item.empty
            empty = (Item != null) ? Item.getEmpty() : null;

            // read Item.empty == null
            emptyNull2Boolean = ((empty) == (null)) ? (true) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyNull2Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.empty == null ? View.GONE : View.VISIBLE
                emptyNull2Int = ((emptyNull2Boolean) ? (View.GONE) : (View.VISIBLE));

            // The null test above guards these getters. Without an Empty the strings stay null, so
            // the texts are cleared as well as hidden. Example: title "A" and content "B" give
            // VISIBLE, "A", "B"; no Empty gives GONE, null, null.
            if (!emptyNull2Boolean) {
                // read Item.empty.title
                itemEmptyTitle = empty.getTitle();
                // read Item.empty.content
                itemEmptyContent = empty.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemEmptyTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemEmptyContent);
            this.roomItemEmpty.setVisibility(emptyNull2Int);
        }
    }
}
