/*
 * Binds one nearby-filter item onto a single CustomChip and re-applies only the chip properties
 * whose inputs changed. A bitmask of dirty flags records the change: 0x1 means the item's
 * observable isNew flag fired, 0x2 means a new item was set, and 0x4 means everything must be
 * rebound. Setters and the field-change callback OR bits in under the object lock and ask for a
 * rebind. executeBindings takes the mask, clears it, reads the item and pushes values to the chip.
 * The isNew observable is registered as local field 0, so its later changes come back through
 * onFieldChange.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListItemNearbyFilterBindingImpl extends ListItemNearbyFilterBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 4 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public ListItemNearbyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view of the layout into the bindings array, where
        // index 0 is the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public ListItemNearbyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.CustomChip) bindings[0]
            );
        // Clears the tag that view mapping used to find the chip, so the view carries no leftover
        // binding tag.
        this.cvFilter.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every chip property, not just the ones a
        // setter later touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x4 alone satisfies both the 0x7 and the 0x6 checks
            // in executeBindings, so any other pending bit adds nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 check (red dot) and the 0x6 check (style, icon, state,
            // text), so a new item refreshes the whole chip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _localFieldObj, int mLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isNew observable registered by updateRegistration in
                // executeBindings; no other field id is tracked.
                return onChangeIsNew((androidx.databinding.ObservableBoolean) _localFieldObj, mLocalFieldId);
        }
        return false;
    }
    public final boolean onChangeIsNew(androidx.databinding.ObservableBoolean IsNew, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives while binding
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData item = mItem;
        boolean isNewGet = false;
        kr.solvavik.abouthere.common.ui.CustomChip.ChipStyleEnum txtChipStyle = null;
        java.lang.String txtText = null;
        java.lang.Integer txtChipIconRes = null;
        kr.solvavik.abouthere.common.ui.CustomChip.ChipState txtChipState = null;
        androidx.databinding.ObservableBoolean isNew = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Style fields are re-read only for a new item or a full rebind. A change to isNew
            // alone (mask 0x1) skips them, and with a null item they stay null.
            if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
                    // read item.chipStyle
                    txtChipStyle = item.getChipStyle();
                    // read item.chipIconRes
                    txtChipIconRes = item.getChipIconRes();
                    // read item.chipState
                    txtChipState = item.getChipState();
                    // read item.text
                    txtText = item.getText();
            }
            if (item != null) {
                    // read item.isNew
                    isNew = item.isNew();
            }

                    // Moves the field-0 listener onto the current item's isNew observable. When
                    // the item is replaced, the old observable stops triggering rebinds, and a
                    // null value leaves nothing observed.
                    updateRegistration(0, isNew);


                    // A null item or null isNew leaves isNewGet false, so the red dot is turned
                    // off.
                    if (isNew != null) {
                        // read item.isNew.get()
                        isNewGet = isNew.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The red dot is refreshed for any dirty bit, including an isNew-only change.
            this.cvFilter.setIsNewRedDot(isNewGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only 0x1 is set. For example, toggling isNew on the same item updates
            // the dot but does not re-apply the chip style.
            kr.solvavik.abouthere.common.ui.extension.ChipExKt.setChipStyle(this.cvFilter, txtChipStyle, 
                    null, txtChipIconRes, txtText, txtChipState, null, null, null);
        }
    }
}
