/*
 * Binds a FilterItem to a switch row. The data name goes into tvReservationAvailable, the selected
 * flag sets the switch's checked state, and the enabled flag sets whether the switch is enabled.
 * Both flags are ObservableBooleans watched in slots 0 and 1. Their changes, like replacing the
 * item, set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, then
 * touches only the views whose masks match. tvDesc is located but never written here.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class ListItemForeignFilterSwitchBindingImpl extends ListItemForeignFilterSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvDesc is never written in executeBindings, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemForeignFilterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemForeignFilterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for item.selected and 1 for item.enabled. The array order differs
        // from the parameter order: the switch is slot 2, tvDesc slot 3 and the reservation text
        // slot 1.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchReservationAvailable.setTag(null);
        this.tvReservationAvailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the invalidate-all bit. Every mask in executeBindings (0xd, 0xe,
                // 0xc) contains it, so all three updates run.
                mDirtyFlags = 0x8L;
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
        // Any id other than item returns false and is not applied. A value of the wrong type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.foreign.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.internal.FilterItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x4 marks the item as replaced. It belongs to all three masks, so every view is
            // refreshed from the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slot 1 is the enabled ObservableBoolean registered in executeBindings.
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only the BR._all id dirties the bit and returns true. Other ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the bind survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        boolean enabled = false;
        kr.solvavik.abouthere.foreign.model.internal.FilterItem item = this.item;
        java.lang.String itemDataName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code itemData = null;
        androidx.databinding.ObservableBoolean itemEnabled = null;

        // 0xd = selected 0x1 | item 0x4 | all 0x8. Example: enabled flips alone, so dirtyFlags is
        // 0x2. 0xd & 0x2 = 0 and 0xc & 0x2 = 0, while 0xe & 0x2 = 2, so only setEnable runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                // Moves slot 0 onto the current item's selected flag, or null if there is none.
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    selected = itemSelected.get();
                }
        }
        // 0xe = enabled 0x2 | item 0x4 | all 0x8. It leaves out 0x1, so a selection flip does not
        // touch enabled.
        if ((dirtyFlags & 0xeL) != 0) {



                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
                // Moves slot 1 onto the current item's enabled flag, or null if there is none.
                updateRegistration(1, itemEnabled);


                if (itemEnabled != null) {
                    // read item.enabled.get()
                    enabled = itemEnabled.get();
                }
        }
        // 0xc = item | all. A flip of either observable alone never re-reads the name.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or null flag passes false as the checked state.
            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.setBindChecked(this.switchReservationAvailable, selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null item or null flag passes false here too.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.switchReservationAvailable, enabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationAvailable, itemDataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.enabled
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
