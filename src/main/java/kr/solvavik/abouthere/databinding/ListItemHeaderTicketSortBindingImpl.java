/*
 * Applies a ticket search header to its row: executeBindings sets the title text, passes isNew to
 * NewableButtonBaKt.setNewable on the sort button, and shows or hides that button from showSort.
 * setItem and invalidateAll set dirty bits under a lock on this and request a rebind. The header
 * fields are plain values with no observable registration, so a changed header shows only after
 * setItem is called again.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHeaderTicketSortBindingImpl extends ListItemHeaderTicketSortBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;

    public ListItemHeaderTicketSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemHeaderTicketSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view is kept in this class while the sort button, bindings[2], goes to the
        // superclass; mapBindings above sizes the array at 3 for root, title and button.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[2]
            );
        this.btnSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with 0x2, which still falls inside the 0x3
                // mask and so forces a full pass.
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
          // Only id 38 is taken and cast to Header; any other id returns false.
          if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData.Header Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowSortVint = 0;
        java.lang.String itemTitle = null;
        boolean itemIsNew = false;
        boolean itemShowSort = false;
        kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData.Header item = mItem;
        int btnSortVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the title stays null and isNew and showSort stay false, so the
            // button is hidden and not marked new.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.isNew
                itemIsNew = item.isNew();
                // read item.showSort
                itemShowSort = item.isShowSort();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSort) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showSort ? View.VISIBLE : View.GONE
                itemShowSortVint = (itemShowSort) ? android.view.View.VISIBLE : android.view.View.GONE;
            // showSort true gives View.VISIBLE and false gives View.GONE, so a hidden button takes
            // no space in the row.
            btnSortVisible = itemShowSortVint;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, newable state and title are set together, since all three depend only on
            // the item bit or the invalidate bit.
            this.btnSort.setVisibility(btnSortVisible);
            kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt.setNewable(this.btnSort, itemIsNew);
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
