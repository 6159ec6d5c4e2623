/*
 * Binds a list of TicketFilterUiData to the rvFilter RecyclerView of a sub-category row. setItem
 * stores the list, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets 0x2
 * for a full pass. executeBindings takes and clears the bits under the object's lock. It then
 * passes the current list to RecyclerViewBaKt.setItems whenever either bit is present.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;

public class ListItemTicketSubCategoryBindingImpl extends ListItemTicketSubCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without an expression, so no extra views are mapped.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTicketSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemTicketSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, since a full pass reapplies the list anyway.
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
            // An unknown id returns false; the cast to List is unchecked, so the element type is
            // not verified at this point.
            if (BR.item == variableId) {
                setItem((java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough to reapply the list in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a concurrent setItem schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData> item = mItem;

        // The list is passed on as it is, including when it is null, whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBaKt.setItems(this.rvFilter, item);
        }
    }
}
