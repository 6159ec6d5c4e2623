/*
 * Implements the event list binding. It records why a rebind is needed as bits in mDirtyFlags and
 * watches the view model's events LiveData in slot 0. On each rebind it passes the current event
 * list and a first-page flag to RecyclerViewBaKt.addItems for rvEvent. setViewModel and LiveData
 * updates only set bits and request a rebind. executeBindings takes a snapshot of the bits, clears
 * them, reads events and page from the view model again, registers the LiveData again, and applies
 * the result. Bit 0x1 marks an events change, 0x2 a new view model, and 0x4 a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentEventListBindingImpl extends FragmentEventListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, at index 2. The root and rvEvent, at indexes 0 and
        // 1, are not listed, and the constructor clears their tags after lookup.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, rvEvent and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot, 0.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvEvent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass binds the list even before a view model is set.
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
        // Only variable id 87 is accepted. Any other id returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.event.list.EventListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.event.list.EventListViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the events LiveData registered in executeBindings.
                return onChangeViewModelEvents((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event>> ViewModelEvents, int fieldId) {
        // Only fieldId 0 marks the flags dirty. Other ids return false, and no rebind follows.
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
            // The flags are copied and cleared together under the lock, so an update that arrives
            // during this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.event.list.EventListViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event> viewModelEventsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event>> viewModelEvents = null;
        // Stays 0 when there is no view model, and 0 counts as the first page below.
        int viewModelPage = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.getEvents();
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                }
                // Runs on every pass, so the events of a new view model replace the previous
                // LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelEvents);


                // getValue is null until the LiveData holds a value, so the list passed on may be
                // null.
                if (viewModelEvents != null) {
                    // read viewModel.events.getValue()
                    viewModelEventsGetValue = viewModelEvents.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The third argument is true when page is below 1. For example, page 0 gives true and
            // page 2 gives false.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvEvent, viewModelEventsGetValue, Boolean.valueOf((viewModelPage) < (1)));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.events
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
