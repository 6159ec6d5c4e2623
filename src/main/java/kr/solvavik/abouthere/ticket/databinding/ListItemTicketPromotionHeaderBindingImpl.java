/*
 * Shows a promotion header's message in the item's single bound TextView. setItem stores the
 * Header, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings snapshots and clears the flags under the object's lock. When either bit is set,
 * it reads item.getMessage() and passes it to TextViewBindingAdapter.setText, falling back to null
 * when item itself is null.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData;

public class ListItemTicketPromotionHeaderBindingImpl extends ListItemTicketPromotionHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    // requested change: bit 0 = item, bit 1 = invalidate all
    public long mDirtyFlags = -1;

    public ListItemTicketPromotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemTicketPromotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 2. The first pass then runs even without setItem
        // and sets the text from a null item.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 1 alone already makes executeBindings refresh
            // the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((TicketPromotionUiData.Header) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketPromotionUiData.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a setItem arriving afterwards marks bit 0 again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMessage = null;
        TicketPromotionUiData.Header item = mItem;

        // Example: after setItem the flags are 1, and 1 & 3 is 1, so the message is read. With a
        // null item, itemMessage stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same test as the read, so a null item or a null message clears the
            // text rather than leaving the old one.
            TextViewBindingAdapter.setText(this.mboundView1, itemMessage);
        }
    }
}
