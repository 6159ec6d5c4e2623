/*
 * Binds one string variable to the web view that makes up the whole list item. setItem stores the
 * string, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the object's lock and, when bit 0 or bit 1 is set, hands the string to updateUrl
 * unchanged, null included.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.webview.extenstion.BindingExKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.presentation.widget.InterceptTouchWebView;

public class ListItemTicketProductPolicyBindingImpl extends ListItemTicketProductPolicyBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-only views; mapBindings fills the array from the bound
     * root alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final InterceptTouchWebView mboundView0;

    // requested change: bit 0 = item, bit 1 = invalidate all
    public long mDirtyFlags = -1;

    public ListItemTicketProductPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and index 0 holds the root, which is cast to the web view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemTicketProductPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (InterceptTouchWebView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1, which marks every bit pending, with 2. This makes the
        // first pass push the current value even if setItem is never called.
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
            // Plain assignment rather than OR: a pending item bit is covered because bit 1 alone
            // already forces the full refresh.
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
                setItem((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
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
        // Reading and zeroing under one lock means a setItem that lands after the snapshot sets
        // bit 0 again, and the next pass handles it instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;

// 0x3 tests both bits. After setItem the flags are 1 and after invalidateAll they are 2; 1 & 3 and
// 2 & 3 are both nonzero.
if ((dirtyFlags & 0x3L) != 0) {
        BindingExKt.updateUrl(this.mboundView0, item);
}
    }
}
