/*
 * Binds a FilterItem to a radio-style list row. The item's data name goes into tvAll, and its
 * observable selected flag sets the check state of btnAll. Setting the item, or a change in the
 * observed selected flag, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose bits are
 * set. The selected ObservableBoolean is registered as local field 0, so its change callbacks
 * reach onFieldChange.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class ListItemForeignFilterRadioBindingImpl extends ListItemForeignFilterRadioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the click overlay is looked up by id, into slot 3 of the bindings array. The
        // constructor passes that slot as the base class's plain View.
        sViewsWithIds.put(R.id.v_click_, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemForeignFilterRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, which covers indexes 0 to 3 read by the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemForeignFilterRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single slot 0 that
        // executeBindings registers for item.selected.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
        );
        // Tags are cleared once the views have been located in the bindings array.
        this.btnAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the invalidate-all bit set, so both views get values
        // before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the invalidate-all bit, and both masks in
                // executeBindings (0x7 and 0x6) contain it, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due. The all-ones starting value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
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
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item itself as replaced. It falls inside both masks, so the check
            // state and the name are both re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the selected ObservableBoolean of the current item, registered in
            // executeBindings.
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only the BR._all id dirties bit 0x1 and returns true. Any other id is ignored and
        // returns false.
        if (fieldId == BR._all) {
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
            // The bits are copied and zeroed under the lock. A change arriving during this bind
            // then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        kr.solvavik.abouthere.foreign.model.internal.FilterItem item = this.mItem;
        java.lang.String itemDataName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code itemData = null;

        // 0x7 = selected 0x1 | item 0x2 | all 0x4. Example: only the observable flips, so
        // dirtyFlags is 0x1. This block runs, but 0x6 & 0x1 = 0 skips the name block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                // Re-registers slot 0 on every pass with the current item's flag, or null when
                // there is none. Only the current item's flips reach onSelectedChanged.
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    selected = itemSelected.get();
                }
        }
        // 0x6 leaves out 0x1, so a flip of selected alone never re-reads the name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or null flag leaves selected false, which passes an unchecked state.
            kr.solvavik.abouthere.common.ui.extension.RadioButtonLottieViewExKt.setCheck(this.btnAll, selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, itemDataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
