/*
 * Keeps a filter switch row in step with a FilterItem. The switch shows item.isSelected() as its
 * checked state and item.isEnabled() as its enabled state, and the label shows the item's data
 * title. The two ObservableBoolean values are subscribed through updateRegistration. When either
 * changes, onFieldChange sets only its own dirty bit, and the next executeBindings touches only
 * the view that depends on it. Bits in mDirtyFlags are set under a lock on this, and each pass
 * reads and clears them at its start.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemFilterSwitchBindingImpl extends ListItemFilterSwitchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemFilterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemFilterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for isSelected and slot 1 for isEnabled,
        // matching the ids used by updateRegistration and onFieldChange. The switch comes from
        // bindings[2] and the label from bindings[1].
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchReservationAvailable.setTag(null);
        this.tvReservationAvailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone redoes everything, because each mask in executeBindings (0xd,
                // 0xe, 0xc) includes that bit.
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
          if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it tells which of the
        // two booleans changed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIsEnabled(androidx.databinding.ObservableBoolean ItemIsEnabled, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        java.lang.String itemDataTitle = null;
        kr.solvavik.abouthere.model.internal.FilterItem item = mItem;
        androidx.databinding.ObservableBoolean itemIsEnabled = null;
        boolean itemIsSelectedGet = false;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Content itemData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsSelectedGet = false;

        // 0xf is the union of all four bits; each inner mask pairs one bit with the item bit 0x4
        // and the invalidate bit 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: a change of isSelected alone leaves flags at 0x1, so only this
            // block runs, and neither the title nor the enabled state is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                    }
                    // Registers slot 0 even when the value is null, which replaces any
                    // subscription to a previous item's isSelected, so an old item's changes stop
                    // reaching this row.
                    updateRegistration(0, itemIsSelected);


                    if (itemIsSelected != null) {
                        // read item.isSelected().get()
                        itemIsSelectedGet = itemIsSelected.get();
                    }


                    // With no item or no observable, the checked state passed to the switch stays
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsSelectedGet = itemIsSelectedGet;
            }
            // 0xc = 0x4|0x8: the title depends only on the item itself, not on either observable.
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
                        // read item.isEnabled()
                        itemIsEnabled = item.isEnabled();
                    }
                    // Slot 1 is re-registered the same way, tracking the current item's isEnabled.
                    updateRegistration(1, itemIsEnabled);


                    // A null item or a null isEnabled leaves the boolean at its false default, so
                    // the switch is disabled.
                    if (itemIsEnabled != null) {
                        // read item.isEnabled().get()
                        androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsEnabledGet = itemIsEnabled.get();
                    }
            }
        }
        // After setItem, flags 0x4 match 0xd, 0xe and 0xc, so all three view updates run; after
        // only isEnabled changes, flags 0x2 match just 0xe.
        if ((dirtyFlags & 0xdL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.setBindChecked(this.switchReservationAvailable, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.switchReservationAvailable, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseItemIsEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationAvailable, itemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelected()
        flag 1 (0x2L): item.isEnabled()
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
