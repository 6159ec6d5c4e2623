/*
 * Binds the fragment_point layout to a PointViewModel: isEmptyPointList switches between the empty
 * view and the point list, and pointList supplies the list's items. mDirtyFlags bits are 0x1 for
 * isEmptyPointList, 0x2 for pointList, 0x4 for the view model and 0x8 for a full refresh.
 * executeBindings takes and clears the mask under a lock and then recomputes only the parts whose
 * bits are set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPointBindingImpl extends FragmentPointBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so mapBindings puts it in slot 3.
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root CoordinatorLayout, 1 for the empty view, 2 for the
        // list and 3 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for isEmptyPointList and slot 1 for pointList.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.cvEmpty.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xf, 0xd, 0xe), so setting it
                // alone recomputes everything.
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
        // 87 is the id of the viewModel variable; any other id returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.point.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.point.PointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so both LiveData values are re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyPointList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPointList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PointData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmptyPointList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyPointList, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPointList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PointData>> ViewModelPointList, int fieldId) {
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
            // Takes and clears the mask under the lock so changes arriving mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyPointListViewModelIsEmptyPointListGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyPointList = null;
        boolean viewModelIsEmptyPointListValue = false;
        int rvPointViewModelIsEmptyPointListGetValueViewGONEViewVISIBLE = 0;
        kr.solvavik.abouthere.ui.point.PointViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.model.external.response.PointData> viewModelPointList = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PointData>> viewModelPointListLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isEmptyPointList, view model and full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyPointList
                        viewModelIsEmptyPointList = viewModel.isEmptyPointList();
                    }
                    // Moves slot 0's observer to the current LiveData; null drops the previous
                    // one.
                    updateLiveDataRegistration(0, viewModelIsEmptyPointList);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyPointList.getValue())
                    viewModelIsEmptyPointListValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyPointList != null ? viewModelIsEmptyPointList.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsEmptyPointListValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isEmptyPointList.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyPointListViewModelIsEmptyPointListGetValueViewVISIBLEViewGONE = ((viewModelIsEmptyPointListValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isEmptyPointList.getValue() ? View.GONE : View.VISIBLE
                    rvPointViewModelIsEmptyPointListGetValueViewGONEViewVISIBLE = ((viewModelIsEmptyPointListValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is pointList, view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointList
                        viewModelPointListLiveData = viewModel.getPointList();
                    }
                    updateLiveDataRegistration(1, viewModelPointListLiveData);


                    if (viewModelPointListLiveData != null) {
                        // read viewModel.pointList.getValue()
                        viewModelPointList = viewModelPointListLiveData.getValue();
                    }
            }
        }
        // Both visibilities are applied under the same mask so the two views stay opposite.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cvEmpty.setVisibility(viewModelIsEmptyPointListViewModelIsEmptyPointListGetValueViewVISIBLEViewGONE);
            this.rvPoint.setVisibility(rvPointViewModelIsEmptyPointListGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list may be null when there is no view model or no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvPoint, viewModelPointList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
