/*
 * Binds the policy cell, whose root holds an included category binding. That included binding is
 * also watched as local field 0, so onFieldChange hears when it changes. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the included
 * binding as well, so callers only deal with this outer binding. The only value this class writes
 * is the included binding's title, which comes from a string resource.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductPolicyBindingImpl extends CellTicketProductPolicyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root at slot 0 includes cell_ticket_product_category, and the binding for that
        // layout lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cell_ticket_product_category"},
            new int[] {1},
            new int[] {R.layout.cell_ticket_product_category});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public CellTicketProductPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the included binding; no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellTicketProductPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.viewPolicy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the bit that executeBindings tests before it sets the title.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding so that its own views are rebound in the same
        // pass.
        viewPolicy.invalidateAll();
                requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Policy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Policy Item) {
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPolicy((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPolicy(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding ViewPolicy, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1; a change to a single
        // field of it returns false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingGetRootGetResourcesGetStringKrSolvavikAbouthereCommonUiRStringTicketProductDetailInfo = null;
        // The title is set only in a pass that follows invalidateAll, not in every pass.
        if ((dirtyFlags & 0x4L) != 0) {

                // read getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_product_detail_info)
                androidxDatabindingViewDataBindingGetRootGetResourcesGetStringKrSolvavikAbouthereCommonUiRStringTicketProductDetailInfo = getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_product_detail_info);
            this.viewPolicy.setTitle(androidxDatabindingViewDataBindingGetRootGetResourcesGetStringKrSolvavikAbouthereCommonUiRStringTicketProductDetailInfo);
        }
        // Runs the included binding's pending bindings after its title has been set, so the title
        // shows in the same pass.
        executeBindingsOn(viewPolicy);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
