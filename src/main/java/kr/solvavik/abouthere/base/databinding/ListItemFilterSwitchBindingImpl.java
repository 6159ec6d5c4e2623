/*
 * Binds a FilterItem to a row with a SwitchLottieView and a label: the switch's checked state
 * follows item.selected, its enabled state follows item.enabled, and the label shows the title of
 * item.data. Two ObservableBoolean slots are watched, slot 0 for selected and slot 1 for enabled,
 * and each change sets its own dirty bit, 0x1 or 0x2. setItem sets 0x4 and invalidateAll 0x8.
 * executeBindings copies and clears the bits under the lock and tests a separate mask per view, so
 * a change to one flag touches only its own view.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemFilterSwitchBindingImpl extends ListItemFilterSwitchBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;

    public ListItemFilterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ListItemFilterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots; note the switch comes from bindings[2] and the
        // label from bindings[1].
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchReservationAvailable.setTag(null);
        this.tvReservationAvailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside each of the masks 0xd, 0xe and 0xc, so a full refresh
                // reaches all three view updates.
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

    /**
     * Only BR.item is accepted; any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.model.internal.FilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is also inside all three masks, so a new item re-reads selected, enabled and
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected boolean and slot 1 the enabled one, matching the
        // updateRegistration calls in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Returning true for BR._all tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only inside 0xd, so only the checked state is re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only inside 0xe, so only the enabled state is re-applied.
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
            // Copying and zeroing in one locked step keeps a change that lands during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Content itemData = null;
        kr.solvavik.abouthere.base.model.internal.FilterItem item = this.mItem;
        boolean allGet = false;
        boolean itemEnabledGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;

        // Example: an enabled change leaves the flags at 0x2; 0x2 & 0xd and 0x2 & 0xc are 0 while
        // 0x2 & 0xe is 2, so only enabled is re-read and setEnable called.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                // Re-registering slot 0 moves observation to the current item's selected boolean,
                // or to null when the item is null.
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected._all
                    allGet = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }


                    if (itemData != null) {
                        // read item.data.title
                        itemDataTitle = itemData.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.enabled
                        itemEnabled = item.isEnabled();
                    }
                // Slot 1 is re-registered the same way for the enabled boolean.
                updateRegistration(1, itemEnabled);


                if (itemEnabled != null) {
                    // read item.enabled._all
                    itemEnabledGet = itemEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when the item or its selected flag is null.
            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.setBindChecked(this.switchReservationAvailable, allGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives false when the item or its enabled flag is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.switchReservationAvailable, itemEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item or null data passes a null title to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationAvailable, itemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected._all
        flag 1 (0x2L): enabled._all
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
