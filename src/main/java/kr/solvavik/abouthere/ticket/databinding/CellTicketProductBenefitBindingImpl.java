/*
 * Fills the benefit cell's single text view with the item's benefit string. setItem sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll, called from the constructor, sets 0x2.
 * executeBindings takes and clears the flags under the lock and writes the text when either bit is
 * set. It passes null text when no item is set.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

/**
 * Binds the benefit cell: its one text view shows the item's benefit.
 */
public class CellTicketProductBenefitBindingImpl extends CellTicketProductBenefitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public CellTicketProductBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the bound text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellTicketProductBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tags marks the bound views as handled; setRootTag then links the root back
        // to this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((TicketProductUiData.Benefit) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TicketProductUiData.Benefit item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 or 0x2 each hits the mask 0x3, so either a new item or a full invalidate
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mItem != null ? mItem.getBenefit() : null);
        }
    }
}
