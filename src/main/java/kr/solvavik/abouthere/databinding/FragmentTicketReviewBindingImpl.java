/*
 * Connects the ticket review list screen to a TicketReviewViewModel. The showEmpty LiveData
 * switches between the empty-state view and the RecyclerView, and the reviewList LiveData supplies
 * the RecyclerView's items. Each LiveData has a local field id and a dirty bit, which its change
 * callback sets. executeBindings takes and clears the flags under the lock, then re-reads only the
 * affected value. A new view model, or the full refresh from invalidateAll, re-reads both.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.review.ticket.TicketReviewViewModel;

public class FragmentTicketReviewBindingImpl extends FragmentTicketReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 3; slot 1 is the RecyclerView and slot 2 the
        // empty view, both of them tagged.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentTicketReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots: 0 is the root, 1 the list, 2 the empty view and 3 the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentTicketReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for reviewList and 1 for showEmpty. The view
        // arguments come in the order empty view, list, toolbar, which does not follow slot order.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.gnb.ReviewToolbar) bindings[3]
            );
        this.cvEmpty.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both the 0xe and 0xd masks, so a full refresh runs both bindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is accepted; any other id returns false.
        if (87 == variableId) {
            setViewModel((TicketReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TicketReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model re-registers both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelReviewList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData>> ViewModelReviewList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // LiveData changes come with fieldId 0, which sets bit 0x2; any other fieldId is ignored.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags together, so bits set during the pass trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketReviewViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData> viewModelReviewListGetValue = null;
        int cvEmptyAndroidVisibleViewVISIBLEViewGONE = 0;
        int rvReviewAndroidVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData>> viewModelReviewList = null;
        boolean viewModelShowEmptyGetValue = false;

        // 0xe covers showEmpty (0x2), the view model (0x4) and the full refresh (0x8); a change to
        // reviewList alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowEmpty()
                    viewModelShowEmpty = viewModel.isShowEmpty();
                }
                // Registers showEmpty as local field 1, or clears the registration when it is
                // null.
                updateLiveDataRegistration(1, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.isShowEmpty().getValue()
                    viewModelShowEmptyGetValue = safeUnbox(viewModelShowEmpty.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowEmptyGetValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read viewModelShowEmpty.getValue() ? View.GONE : View.VISIBLE
                rvReviewAndroidVisibleViewGONEViewVISIBLE = ((viewModelShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModelShowEmpty.getValue() ? View.VISIBLE : View.GONE
                cvEmptyAndroidVisibleViewVISIBLEViewGONE = ((viewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd covers reviewList (0x1), the view model (0x4) and the full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getReviewList()
                    viewModelReviewList = viewModel.getReviewList();
                }
                updateLiveDataRegistration(0, viewModelReviewList);


                if (viewModelReviewList != null) {
                    // read viewModel.getReviewList().getValue()
                    viewModelReviewListGetValue = viewModelReviewList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views take their state from the same flag, in opposite ways: showEmpty true
            // gives cvEmpty VISIBLE and rvReview GONE, and false gives the reverse.
            this.cvEmpty.setVisibility(cvEmptyAndroidVisibleViewVISIBLEViewGONE);
            this.rvReview.setVisibility(rvReviewAndroidVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the visibility update. The list is null when the view model, the LiveData
            // or its value is missing, and it is passed on as is.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvReview, viewModelReviewListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewList
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4 and 6 (0x10L, 0x40L): viewModel.showEmpty.getValue() is false
        flags 5 and 7 (0x20L, 0x80L): viewModel.showEmpty.getValue() is true
    flag mapping end*/
}
