/*
 * Binds a footer cell whose only data-driven effect is the visibility of the bottom view, decided
 * from the item's place type and room-empty flag. The info text and the spacer are found by view
 * id and kept as fields, but they receive no values here. There is no tap handling; setItem and
 * invalidateAll feed the same dirty-bit cycle that executeBindings consumes.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingDetailFooterBindingImpl extends CellBuildingDetailFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 come from these resource ids. Slots 0 and 1 are the root and the bottom
        // view, the only views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_footer_info, 2);
        sViewsWithIds.put(R.id.tv_footer_bgl, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellBuildingDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.legacy.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x2, which still passes the 0x3 mask, so the type and
            // roomEmpty are read again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 is the only one handled; any other id returns false without touching the
        // item.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Footer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; only setItem
        // and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetailUiData.Footer item = mItem;
        boolean itemTypeNotMotel = false;
        boolean itemRoomEmpty = false;
        PlaceDetailUiData.TYPE itemType = null;
        boolean hideBottom = false;
        int bottomVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemType null, which counts as not MOTEL, so bit 0x8 is set.
                // roomEmpty still stays false and the bottom view stays visible.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }
            // read item.type != MOTEL
            itemTypeNotMotel = (itemType) != (PlaceDetailUiData.TYPE.MOTEL);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeNotMotel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x8 limits the roomEmpty read to non-motel types. For MOTEL, hideBottom is false
        // without consulting it.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.roomEmpty
                    itemRoomEmpty = item.isRoomEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the bottom view is hidden for non-motel places without rooms
                hideBottom = (itemTypeNotMotel) ? (itemRoomEmpty) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(hideBottom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Examples: type MOTEL gives VISIBLE; a non-motel type with roomEmpty true gives
                // GONE; a non-motel type with roomEmpty false gives VISIBLE.
                bottomVisibility = hideBottom ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottom.setVisibility(bottomVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
