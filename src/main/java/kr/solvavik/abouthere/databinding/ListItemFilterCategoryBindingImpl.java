/*
 * Binds a FilterItem to a category row. The radio-style Lottie view reflects item.selected, and
 * the text view shows item.data.title. item.selected is registered as local field 0, so its flips
 * arrive through onFieldChange and set bit 0x1; setItem sets 0x2 and invalidateAll sets 0x4.
 * executeBindings re-applies the checked state on any bit, but resets the title only when the item
 * or everything changed.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemFilterCategoryBindingImpl extends ListItemFilterCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_click_, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the radio view, 2 the title, 3 the click view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, which holds item.selected.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
        );
        this.btnAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used by executeBindings (0x7 and 0x6), so this
                // bit alone refreshes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _bindee, int mLastInvalidatedLocalId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemSelected((androidx.databinding.ObservableBoolean) _bindee, mLastInvalidatedLocalId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only property id 0 marks the selection dirty. Any other id reports no change and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Content itemData = null;
        kr.solvavik.abouthere.model.internal.FilterItem item = this.mItem;
        java.lang.String stringTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Read and re-registered on any dirty bit, so the observer tracks the current
                // item's ObservableBoolean. A null item leaves the checked state false.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
        }
        // Skipped for a selection-only change (0x1), so toggling selection never re-sets the
        // title. A null item or null data yields a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.title
                    stringTitle = itemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: flags 0x1 with selected true call setCheck(true) and leave tvAll untouched.
            kr.solvavik.abouthere.common.ui.extension.RadioButtonLottieViewExKt.setCheck(this.btnAll, itemSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, stringTitle);
        }
    }
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterItem Item) {
        // Sets the item bit 0x2, notifies listeners of property 38 and schedules a rebind. The
        // views update on the next executeBindings.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 38 returns false. A non-FilterItem value for 38 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 38 is the binding variable id of item
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
