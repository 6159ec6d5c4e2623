/*
 * Binds the real-review screen to a RealReviewViewModel. It feeds the review list, together with
 * the view model's options, filter and rvSaveState, into RealReviewBindingKt.addItems on the
 * recycler view. Only reviewList is observed as LiveData; the other three values are read fresh on
 * each pass. setViewModel and list changes OR bits into mDirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them and then pushes all four values in one call.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentRealReviewBindingImpl extends FragmentRealReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id entry, at slot 2. The root (slot 0) and rvReview (slot 1)
        // are found through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentRealReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRealReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the reviewList LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewRecyclerView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.gnb.ReviewToolbar) bindings[2]
            );
        this.cl.setTag(null);
        this.rvReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full refresh, which makes the next pass call addItems with
                // every current value.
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
        // 87 is the id of the viewModel variable
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.review.real.RealReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.review.real.RealReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read options, filter, rvSaveState and reviewList again
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RealReviewUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelReviewList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RealReviewUiData>> ViewModelReviewList, int fieldId) {
        // fieldId 0 signals a new list value. Setting bit 0x1 and returning true lets the base
        // class schedule the rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps a change made during this pass
            // as fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RealReviewUiData>> viewModelReviewList = null;
        kr.solvavik.abouthere.ui.review.real.RealReviewViewModel viewModel = mViewModel;
        kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewOptions viewModelOptions = null;
        kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter viewModelFilter = null;
        kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewSaveState viewModelRvSaveState = null;
        java.util.List<kr.solvavik.abouthere.model.internal.RealReviewUiData> viewModelReviewListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, all four values stay null and are passed to addItems as
                // null.
                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                    // read viewModel.rvSaveState
                    viewModelRvSaveState = viewModel.getRvSaveState();
                    // read viewModel.reviewList
                    viewModelReviewList = viewModel.getReviewList();
                }
                // Passing null, when there is no view model or no list, removes the observer from
                // any earlier LiveData.
                updateLiveDataRegistration(0, viewModelReviewList);


                // A LiveData that has not yet been given a value returns null, which is passed on
                // unchanged.
                if (viewModelReviewList != null) {
                    // read viewModel.reviewList.getValue()
                    viewModelReviewListGetValue = viewModelReviewList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7. Because options, filter and rvSaveState are not observed, a
            // change to them alone reaches the view only when the list changes, the view model is
            // replaced or invalidateAll runs.
            kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewBindingKt.addItems(this.rvReview, viewModelReviewListGetValue, viewModelRvSaveState, viewModelOptions, viewModelFilter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewList
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
