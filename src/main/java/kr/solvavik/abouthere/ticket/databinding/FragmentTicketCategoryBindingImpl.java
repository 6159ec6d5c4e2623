/*
 * Binds the ticket category screen's views to a TicketCategoryViewModel and hides the sub-category
 * tab whenever the model's isBrand LiveData holds true. Setting the model, or a change in isBrand,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-reads isBrand, re-subscribes to it as observed field 0 and applies the tab's
 * visibility. Every read and write of mDirtyFlags holds this object's lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class FragmentTicketCategoryBindingImpl extends FragmentTicketCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp_sub_category, 3);
    }

    public FragmentTicketCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, tab, toolbar and pager. sIncludes is null because this layout
        // includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTicketCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; isBrand uses id 0, which matches the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.tab.UnderlineTab) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.llSubCategory.setTag(null);
        this.tabSubCategory.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside the 0x7 mask, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel, so a caller can tell the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as changed, so the next pass reads isBrand from the new model
            // and moves the LiveData subscription to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The binding library calls this with the observed-field id; returning true makes
                // it schedule a rebind.
                return onChangeViewModelIsBrand((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsBrand(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBrand, int fieldId) {
        // Only a whole-value change (BR._all, which LiveData updates use) sets bit 0x1; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel viewModel = mViewModel;
        // viewModel.isBrand()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBrand = null;
        // viewModel.isBrand().getValue()
        java.lang.Boolean viewModelIsBrandGetValue = null;
        // viewModel.isBrand().getValue() ? View.GONE : View.VISIBLE
        int viewModelIsBrandGetValueViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBrand()
                    viewModelIsBrand = viewModel.isBrand();
                }
                // Runs even when viewModelIsBrand is null, so swapping in a new or null model
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelIsBrand);

                if (viewModelIsBrand != null) {
                    // read viewModel.isBrand().getValue()
                    viewModelIsBrandGetValue = viewModelIsBrand.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no model or no value the tab
                // stays visible.
                boolean viewModelIsBrandGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsBrandGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsBrandGetValueUnboxed) {
                        // Bits 0x10 and 0x8 record which branch was taken, and only in the local
                        // copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isBrand().getValue() ? View.GONE : View.VISIBLE
                viewModelIsBrandGetValueViewGONEViewVISIBLE = viewModelIsBrandGetValueUnboxed ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isBrand true gives GONE; false or null gives VISIBLE.
            this.tabSubCategory.setVisibility(viewModelIsBrandGetValueViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 viewModel.isBrand(), 0x2 viewModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
