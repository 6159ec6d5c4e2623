/*
 * Concrete binding for the place row. The root BlackPlaceView is the only mapped view, and a
 * single item variable feeds it. setItem, or setVariable with BR.item, stores the place and raises
 * flag 0x1; invalidateAll raises 0x2. requestRebind later runs executeBindings. That pass copies
 * and clears the flags under the lock, reads the palette section and near-by state from the item,
 * and passes all three to BlackPlaceViewExKt.setData on the card.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.BR;

public class ListItemBlackPlaceBindingImpl extends ListItemBlackPlaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemBlackPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the card is both the root and the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemBlackPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView) bindings[0]
            );
        // Clears the tag read by mapBindings. setRootTag then attaches this binding to the root
        // view.
        this.cvSellerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the invalidateAll bit, so the next pass pushes the current item
                // to the card even when it is null.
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
        // Only BR.item is accepted; any other id returns false and is ignored. A non-Place value
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.black.model.ui.BlackUiData.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.black.model.ui.BlackUiData.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps an invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the same lock means a setItem arriving during this pass
            // sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.black.model.ui.BlackUiData.Place item = mItem;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        // These defaults are used when item is null: no palette section, and not near by.
        boolean itemIsNearBy = false;

        // The 0x3 mask covers both an item change and invalidateAll, so either one re-reads the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.isNearBy
                    itemIsNearBy = item.isNearBy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setData still runs with no item. Example: after invalidateAll with nothing set,
            // dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, so setData(card, null, null, false) is
            // called.
            kr.solvavik.abouthere.black.extension.place.BlackPlaceViewExKt.setData(this.cvSellerCard, itemPaletteSection, item, itemIsNearBy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
