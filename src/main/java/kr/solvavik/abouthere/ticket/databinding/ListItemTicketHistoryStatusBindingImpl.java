/*
 * Binds one ticket-history list item: a RecyclerView of entries and an empty-state view, both
 * driven by two LiveData values read from the bound TicketHistoryUiData. Setting the item or an
 * emission from either LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later consumes those bits and touches only the views whose inputs changed. The list LiveData is
 * watched in local slot 0 and the show-empty LiveData in slot 1, and each pass re-registers both
 * so a new item replaces the old subscriptions.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketHistoryUiData;

public class ListItemTicketHistoryStatusBindingImpl extends ListItemTicketHistoryStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit meanings: 0x1 the list LiveData changed, 0x2 the show-empty LiveData changed, 0x4 the
     * item was replaced, 0x8 a full rebind. It starts as -1 (all bits) until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ListItemTicketHistoryStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are looked up from the layout: index 0 the root, 1 the RecyclerView and 2
        // the empty view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemTicketHistoryStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one slot per LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (EmptyView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHistory.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the initial 0x8, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TicketHistoryUiData) variable);
        }
        else {
            // Other variable ids are ignored and reported as not set, so the caller can tell the
            // id was not recognised.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketHistoryUiData Item) {
        this.item = Item;
        synchronized(this) {
            // 0x4 falls in both the 0xd and 0xe masks, so a new item refreshes the list contents
            // and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
                return onChangeList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeShowEmpty((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(MutableLiveData object, int fieldId) {
        // Only the whole-value notification counts; any other field id returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmpty(MediatorLiveData object, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketHistoryUiData item = this.item;
        boolean valueShowEmpty0 = false;
        List valueList = null;
        int viewVisibilityViewEmpty = 0;
        int viewVisibilityRvHistory = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: a list emission, a new item or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> list = null;

                if (item != null) {
                    // read item.list
                    list = item.getList();
                }
                // Passing null when there is no item or no list drops the previous subscription in
                // slot 0.
                updateLiveDataRegistration(0, list);

                if (list != null) {
                    // read item.list.getValue()
                    valueList = (List) list.getValue();
                }
            }

            // 0xe is 0x2|0x4|0x8: a show-empty emission, a new item or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> showEmpty = null;

                if (item != null) {
                    // read item.isShowEmpty
                    showEmpty = item.isShowEmpty();
                }
                // Registration happens before the value is read; a missing item, LiveData or value
                // unboxes to false, so with a null item the RecyclerView is VISIBLE and the empty
                // view GONE.
                updateLiveDataRegistration(1, showEmpty);

                // read safeUnbox(item.isShowEmpty().getValue())
                valueShowEmpty0 = safeUnbox(showEmpty != null ? (Boolean) showEmpty.getValue() : null);
                if(valueShowEmpty0) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }

                    // the list is hidden while the empty view is shown
                    viewVisibilityRvHistory = ((valueShowEmpty0) ? (View.GONE) : (View.VISIBLE));
                    viewVisibilityViewEmpty = ((valueShowEmpty0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rvHistory.setVisibility(viewVisibilityRvHistory);
            this.viewEmpty.setVisibility(viewVisibilityViewEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // valueList is null when the item, its list LiveData or that LiveData's current value
            // is null, and it is still passed to setItems in that case.
            RecyclerViewBaKt.setItems(this.rvHistory, valueList);
        }
    }
}
