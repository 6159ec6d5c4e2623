/*
 * Binds the user review screen to a UserReviewViewModel. It maps four views from the inflated root
 * and watches two LiveData values from the view model. A change to the view model or to either
 * LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits under the object lock, re-reads only the values whose bits are set, and pushes them
 * to the empty view, the recycler and the recycler's init extension. The constructor ends with
 * invalidateAll, so the first pass refreshes everything.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentReviewUserBindingImpl extends FragmentReviewUserBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by its resource id, at binding index 3. Indexes 0 to 2 are the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // bit 0: userReviewData, bit 1: isEmptyUserReviewList, bit 2: viewModel, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public FragmentReviewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of binding slots: indexes 0 to 2 plus the toolbar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentReviewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of observer slots, one per LiveData, matching localFieldId 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.cl.setTag(null);
        this.cvEmpty.setTag(null);
        this.rvUserreview.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set. Every mask in executeBindings includes it, so the first
        // pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer bits, because bit 3 already covers
                // all of them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 87 is the viewModel variable; any other id is reported as not handled.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.review.user.UserReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.review.user.UserReviewViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 87 changed before the rebind is scheduled.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the review data and
        // 1 for the empty flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onUserReviewDataChanged((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, kr.solvavik.abouthere.base.model.external.response.UserReviewResponse>>) object, fieldId);
            case 1 :
                return onEmptyListChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserReviewDataChanged(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, kr.solvavik.abouthere.base.model.external.response.UserReviewResponse>> UserReviewData, int fieldId) {
        // Only fieldId 0 marks bit 0. Any other id returns false, so the change is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyListChanged(androidx.lifecycle.LiveData<java.lang.Boolean> isEmptyUserReviewList, int fieldId) {
        // Same rule as the handler above, applied to bit 1.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance.
        kr.solvavik.abouthere.ui.review.user.UserReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, kr.solvavik.abouthere.base.model.external.response.UserReviewResponse>> viewModelUserReviewData = null;
        int viewModelIsEmptyUserReviewListViewVISIBLEViewVISIBLEInt0Int8 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyUserReviewList = null;
        int viewModelIsEmptyUserReviewListViewVISIBLEInt0Int8 = 0;
        java.lang.Boolean viewModelIsEmptyUserReviewListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyUserReviewListViewVISIBLE = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. The review data is re-read when it changed, when the view
            // model changed, or when a full rebind is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserReviewData()
                        viewModelUserReviewData = viewModel.getUserReviewData();
                    }
                // Registering on each such pass keeps slot 0 attached to whichever LiveData the
                // current view model returns, so its later changes reach onUserReviewDataChanged.
                updateLiveDataRegistration(0, viewModelUserReviewData);


                if (viewModelUserReviewData != null) {
                    // read viewModel.userReviewData.getValue()
                    viewModelUserReviewData.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3, the same rule applied to the empty-list flag.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyUserReviewList()
                        viewModelIsEmptyUserReviewList = viewModel.isEmptyUserReviewList();
                    }
                updateLiveDataRegistration(1, viewModelIsEmptyUserReviewList);


                if (viewModelIsEmptyUserReviewList != null) {
                    // read viewModel.isEmptyUserReviewList().getValue()
                    viewModelIsEmptyUserReviewListGetValue = viewModelIsEmptyUserReviewList.getValue();
                }
                // safeUnbox turns a missing Boolean into false. So with no view model, or no value
                // yet, the list is shown and the empty view is gone.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyUserReviewListViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsEmptyUserReviewListGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyUserReviewListViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // empty list ? View.VISIBLE : View.GONE
                viewModelIsEmptyUserReviewListViewVISIBLEViewVISIBLEInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyUserReviewListViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // empty list ? View.GONE : View.VISIBLE
                viewModelIsEmptyUserReviewListViewVISIBLEInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyUserReviewListViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: when isEmptyUserReviewList holds true, cvEmpty becomes VISIBLE and rvUserreview
        // becomes GONE. False gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cvEmpty.setVisibility(viewModelIsEmptyUserReviewListViewVISIBLEViewVISIBLEInt0Int8);
            this.rvUserreview.setVisibility(viewModelIsEmptyUserReviewListViewVISIBLEInt0Int8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The recycler's init extension receives the LiveData itself, not its current value.
            // The LiveData is null when there is no view model.
            kr.solvavik.abouthere.extension.BindingExKt.init(this.rvUserreview, viewModelUserReviewData);
        }
    }
}
