/*
 * Keeps the event screen in step with an EventViewModel through three observed LiveData fields:
 * tabs, events and showTab. setViewModel and the per-slot change callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads
 * and re-registers only the affected LiveData, then updates the views. Tabs feed the anchor view,
 * events feed the RecyclerView, and showTab switches the anchor and the divider between visible
 * and gone together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the collapsing layout, the material toolbar and the base toolbar by id at indexes
        // 4, 5 and 6; indexes 1 to 3 are not listed here, and index 0 is the root.
        sViewsWithIds.put(R.id.view_collapse, 4);
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, the anchor, divider and RecyclerView
        // at 1 to 3, and the three id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: 0 for tabs, 1 for events and 2 for showTab, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.ui.widget.component.anchor.AnchorView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Only the views without an id entry have their tags cleared; the id-mapped toolbars keep
        // theirs.
        this.cvAnchor.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvEvent.setTag(null);
        setRootTag(root);
        // Sets the initialization bit so the first pass runs every branch, even with no view model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three branch masks (0x19, 0x1a and 0x1c) include 0x10, so this single bit
                // forces every branch.
                mDirtyFlags = 0x10L;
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
        // 87 is the only id accepted; any other id is ignored and reported with false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.event.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.event.EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model causes every LiveData to be
            // re-read and re-registered: 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTabsChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.AnchorTab>>) object, fieldId);
            case 1 :
                return onEventsChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata>>) object, fieldId);
            case 2 :
                return onShowTabChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTabsChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.AnchorTab>> ViewModelTabs, int fieldId) {
        // Only fieldId 0 marks tabs dirty, and bit 0x1 lies only in mask 0x19, so just the
        // anchor's tabs are rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEventsChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata>> ViewModelEvents, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so a change in events rebinds just the RecyclerView
        // items.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onShowTabChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTab, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, so a change in showTab touches just the two
        // visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock lets changes that arrive mid-pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.AnchorTab>> ViewModelTabs = null;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.AnchorTab> viewModelTabsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata>> ViewModelEvents = null;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata> viewModelEventsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTab = null;
        java.lang.Boolean viewModelShowTabGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValue = false;
        int cvAnchorAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8 = 0;
        int dividerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8 = 0;

        kr.solvavik.abouthere.ui.event.EventViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabs
                        ViewModelTabs = viewModel.getTabs();
                    }
                    // Runs even when the view model or its LiveData is null, so a replaced or
                    // cleared view model stops being observed in slot 0; slots 1 and 2 below
                    // follow the same rule.
                    updateLiveDataRegistration(0, ViewModelTabs);


                    if (ViewModelTabs != null) {
                        // read ViewModel.tabs.getValue()
                        viewModelTabsGetValue = ViewModelTabs.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.events
                        ViewModelEvents = viewModel.getEvents();
                    }
                    updateLiveDataRegistration(1, ViewModelEvents);


                    if (ViewModelEvents != null) {
                        // read ViewModel.events.getValue()
                        viewModelEventsGetValue = ViewModelEvents.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showTab
                        ViewModelShowTab = viewModel.isShowTab();
                    }
                    updateLiveDataRegistration(2, ViewModelShowTab);


                    if (ViewModelShowTab != null) {
                        // read ViewModel.showTab.getValue()
                        viewModelShowTabGetValue = ViewModelShowTab.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTab.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTabGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTab.getValue()) ? 0 : 8
                    cvAnchorAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8 = androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValue ? 0 : 8;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTab.getValue()) ? 0 : 8
                    dividerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8 = androidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValue ? 0 : 8;
            }
        }
        // Example: showTab holding true gives both the anchor and the divider 0 (VISIBLE); false,
        // a null value or no view model unboxes to false and sets both to 8 (GONE).
        if ((dirtyFlags & 0x1cL) != 0) {

            this.cvAnchor.setVisibility(cvAnchorAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8);
            this.divider.setVisibility(dividerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowTabGetValueInt0Int8);
        }
        // Tabs are pushed to the anchor view whether or not it is visible, and may be null when
        // there is no view model or no value yet.
        if ((dirtyFlags & 0x19L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setAnchor(this.cvAnchor, viewModelTabsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the current event list, which is null when there is no view model or no value
            // yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvEvent, viewModelEventsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabs
        flag 1 (0x2L): viewModel.events
        flag 2 (0x4L): viewModel.showTab
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
