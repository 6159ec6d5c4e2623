/*
 * Keeps the search result screen's views in step with a SearchResultViewModel. The included
 * reservation cell gets its visibility, title and checked state, and the ViewPager2 gets the
 * category list. Setting the view model, or a change in one of its three observed LiveData values,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the object's lock, reads only the values whose bits are set and pushes them to the views.
 * The included cell binding is invalidated, checked for pending work, given the lifecycle owner
 * and bound together with this one.
 */
package kr.solvavik.abouthere.search.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.search.BR;
import kr.solvavik.abouthere.search.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * The root (index 0) includes cell_building_reservation_active, whose binding lands in slot 2
     * of a four-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings put the view with id toolbar into slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_building_reservation_active"},
            new int[] {2},
            new int[] {R.layout.cell_building_reservation_active});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * Collects the views under root into a four-slot array and hands it to the other constructor;
     * the count 4 must cover every slot index used there.
     */
    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 for the root CoordinatorLayout, 1 for the ViewPager2, 2 for the included
        // cell binding and 3 for the toolbar. The 4 passed here is the number of watched local
        // fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (kr.solvavik.abouthere.search.databinding.CellBuildingReservationActiveBinding) bindings[2]
            , (kr.solvavik.abouthere.base.widget.gnb.ListToolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Registers the included cell as a child binding of this one.
        setContainedBinding(this.icReservationActive);
        // Clears the tags these views carried once they have been located.
        this.vpSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which is part of every mask tested in executeBindings (0x31, 0x32,
     * 0x34), so all three view groups are rebound. The included cell is invalidated as well before
     * the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        icReservationActive.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit, or while the included cell still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icReservationActive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all three masks, so a new view model, or null, makes executeBindings re-read
     * every LiveData and re-register the observers.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included cell gets the same owner, so its LiveData follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icReservationActive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 is the checked state, 1 the
     * title and 2 the category list; 3 is the included cell. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservationActiveChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReservationActiveTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCategoryList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.CategoryUiData>>) object, fieldId);
            case 3 :
                return onChangeIcReservationActive((kr.solvavik.abouthere.search.databinding.CellBuildingReservationActiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; other field ids are ignored and return
     * false. The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeReservationActiveChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReservationActiveChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationActiveTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelReservationActiveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.CategoryUiData>> ViewModelCategoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcReservationActive(kr.solvavik.abouthere.search.databinding.CellBuildingReservationActiveBinding icReservationActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets new bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelReservationActiveTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReservationActiveChecked = null;
        java.lang.Boolean viewModelReservationActiveCheckedValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.CategoryUiData>> viewModelCategoryList = null;
        kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel viewModel = this.mViewModel;
        boolean viewModelReservationActiveTitleEmpty = false;
        java.util.List<kr.solvavik.abouthere.base.model.internal.CategoryUiData> androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryList = null;
        int icReservationActiveVisibility = 0;
        java.lang.String androidxDatabindingEmptyDataBindingViewModelReservationActiveTitle = null;

        // 0x37 is the union of the three section masks; when none of those bits is set, nothing is
        // read.
        if ((dirtyFlags & 0x37L) != 0) {


            // The checked state is re-read when its LiveData changed (0x1), the view model changed
            // (0x10) or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                if (viewModelNull) {



                    if (viewModel != null) {
                        // read viewModel.reservationActiveChecked
                        viewModelReservationActiveChecked = viewModel.isReservationActiveChecked();
                    }
                }


                // Called even when the LiveData is null, so slot 0 follows the current view
                // model's LiveData, or observes nothing after the view model is set to null.
                updateLiveDataRegistration(0, viewModelReservationActiveChecked);


                if (viewModelReservationActiveChecked != null) {
                    // read viewModel.reservationActiveChecked.getValue()
                    viewModelReservationActiveCheckedValue = viewModelReservationActiveChecked.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                if (viewModelNull) {



                    if (viewModel != null) {
                        // read viewModel.reservationActiveTitle
                        viewModelReservationActiveTitle = viewModel.getReservationActiveTitle();
                    }
                }


                updateLiveDataRegistration(1, viewModelReservationActiveTitle);


                if (viewModelReservationActiveTitle != null) {
                    // read viewModel.reservationActiveTitle.getValue()
                    androidxDatabindingEmptyDataBindingViewModelReservationActiveTitle = viewModelReservationActiveTitle.getValue();
                }


                // read TextUtils.isEmpty(viewModel.reservationActiveTitle.getValue())
                viewModelReservationActiveTitleEmpty = TextUtils.isEmpty(androidxDatabindingEmptyDataBindingViewModelReservationActiveTitle);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelReservationActiveTitleEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Example: a null or empty title gives GONE, which hides the cell; the title
                    // "abc" gives VISIBLE. A null view model also yields a null title, so the cell
                    // is hidden.
                    icReservationActiveVisibility = viewModelReservationActiveTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                if (viewModelNull) {



                    if (viewModel != null) {
                        // read viewModel.categoryList
                        viewModelCategoryList = viewModel.getCategoryList();
                    }
                }


                updateLiveDataRegistration(2, viewModelCategoryList);


                if (viewModelCategoryList != null) {
                    // read viewModel.categoryList.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryList = viewModelCategoryList.getValue();
                }
            }
        }
        // Visibility and title come from the same 0x32 section, so they always change together;
        // the title is passed even when it is null.
        if ((dirtyFlags & 0x32L) != 0) {

            this.icReservationActive.getRoot().setVisibility(icReservationActiveVisibility);
            this.icReservationActive.setTitle(androidxDatabindingEmptyDataBindingViewModelReservationActiveTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // May pass a null Boolean when the view model or its value is missing.
            this.icReservationActive.setIsChecked(viewModelReservationActiveCheckedValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list may be null when the view model or its value is missing. No position is
            // bound, so the trailing argument is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpSearch, androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryList, null);
        }
        // Runs the included cell's pending bindings now, so the title and state set above show in
        // this same pass.
        executeBindingsOn(icReservationActive);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reservationActiveChecked
        flag 1 (0x2L): viewModel.reservationActiveTitle
        flag 2 (0x4L): viewModel.categoryList
        flag 3 (0x8L): icReservationActive
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.reservationActiveTitle.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.reservationActiveTitle.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
