/*
 * Shows a TicketSearchUiData.Header row: the title view gets the header title, and the sort button
 * is shown or removed by showSort and marked by isNew through setNewable. Nothing observable is
 * watched, so only setItem (bit 0x1) or invalidateAll (bit 0x2) schedules a pass. Either bit falls
 * in the single mask 0x3, so every pass updates all three values.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemHeaderTicketSortBindingImpl extends ListItemHeaderTicketSortBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * The title view is held only here; the abstract type exposes just the button.
     */
    public final android.widget.TextView title;

    public ListItemHeaderTicketSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ListItemHeaderTicketSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the button comes from bindings[2], the title from bindings[1] and
        // the root from bindings[0].
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[2]
            );
        this.btnSort.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so the first pass applies visibility, marker and
                // title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.TicketSearchUiData.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.TicketSearchUiData.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside 0x3 as well, so a new header refreshes all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemShowSort = false;
        boolean itemIsNew = false;
        kr.solvavik.abouthere.base.model.ui.TicketSearchUiData.Header item = this.mItem;
        int btnSortVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, title stays null and both flags stay false, which hides the
                // button.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isNew
                    itemIsNew = item.isNew();
                    // read item.showSort
                    itemShowSort = item.isShowSort();
                }
            // Bits 0x8 and 0x4 record which showSort branch was taken, in the local copy only;
            // mDirtyFlags is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemShowSort) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showSort ? View.VISIBLE : View.GONE
                btnSortVISIBLEGONE = ((itemShowSort) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSort.setVisibility(btnSortVISIBLEGONE);
            // Receives false when the item is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt.setNewable(this.btnSort, itemIsNew);
            // A null item passes a null title to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
