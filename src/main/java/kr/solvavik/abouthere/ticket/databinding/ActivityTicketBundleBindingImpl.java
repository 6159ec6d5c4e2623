/*
 * Drives the bundle screen's promotion list from its view model and hides the list when it has no
 * entries. setViewModel stores the model, sets bit 0x2 and requests a rebind. executeBindings
 * reads viewModel.promotionList, registers it as observed field 0, and passes its value both to
 * RecyclerViewBaKt.setItems and to a visibility rule. A new list value reaches onFieldChange, sets
 * bit 0x1 and causes the same pass.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketBundleBindingImpl extends ActivityTicketBundleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 2; slots 0 and 1 are the root layout and the
        // list, located through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTicketBundleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTicketBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.rvBundle.setTag(null);
        // The root coordinator layout is kept here because the parent class has no field for it;
        // its tag is cleared like the list's.
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotionList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePromotionList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData>> PromotionList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; other ids are ignored.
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
            // Copy, then clear under the lock, so changes arriving mid-bind set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData> javaUtilListViewModelPromotionListGetValue = null;
        kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData>> viewModelPromotionList = null;
        boolean boolViewModelPromotionListGetValueIsEmpty = false;
        int viewModelPromotionListGetValueIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, so any cause re-reads the chain from the view
        // model down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promotionList
                    viewModelPromotionList = viewModel.getPromotionList();
                }
                // With a null view model this passes null and stops observing any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelPromotionList);


                if (viewModelPromotionList != null) {
                    // read viewModel.promotionList.getValue()
                    javaUtilListViewModelPromotionListGetValue = viewModelPromotionList.getValue();
                }


                // read viewModel.promotionList.getValue().isEmpty()
                boolViewModelPromotionListGetValueIsEmpty = (javaUtilListViewModelPromotionListGetValue!= null) ? javaUtilListViewModelPromotionListGetValue.isEmpty() : false;
            // A missing list counts as not empty: null gives false, so the list stays VISIBLE,
            // while a non-null empty list gives true and GONE. Bit 0x10 or 0x8 in the local copy
            // records which case was chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(boolViewModelPromotionListGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.promotionList.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelPromotionListGetValueIsEmptyViewGONEViewVISIBLE = ((boolViewModelPromotionListGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and items are set in one pass. For example, a promotionList value of []
            // gives GONE plus an empty list for setItems, while a list of three entries gives
            // VISIBLE and that list passed to setItems.
            this.rvBundle.setVisibility(viewModelPromotionListGetValueIsEmptyViewGONEViewVISIBLE);
            RecyclerViewBaKt.setItems(this.rvBundle, javaUtilListViewModelPromotionListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotionList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.promotionList.getValue().isEmpty() is false (View.VISIBLE)
        flag 4 (0x10L): viewModel.promotionList.getValue().isEmpty() is true (View.GONE)
    flag mapping end*/
}
