/*
 * Binds the ticket category dialog by locating its toolbar and list through a static id table and
 * handing them to the base class. A dirty-flag word tracks whether a bind is due. No view property
 * is written from the view model, so executeBindings only clears the flags and onFieldChange never
 * reports a change.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketSelectCategoryViewModel;

public class DialogTicketCategoryBindingImpl extends DialogTicketCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // toolbar gets 1 and the list gets 2, and the casts in the second constructor rely on
        // these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_category, 2);
    }
    // views
    public final ConstraintLayout constraintRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogTicketCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogTicketCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (BaseToolbar) bindings[1]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // The root's binding tag was needed only while mapBindings located views, so it is
        // cleared. setRootTag then ties this binding to root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings zeroes it.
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
        // Only the viewModel variable id is accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TicketSelectCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketSelectCategoryViewModel viewModel) {
        // Only stores the reference, without a dirty bit or rebind request. executeBindings reads
        // nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taking the lock matches the writers in invalidateAll and hasPendingBindings, so flag
            // reads and writes do not interleave.
            mDirtyFlags = 0;
        }
    }
}
