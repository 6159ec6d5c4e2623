/*
 * Keeps the filter screen's views in step with a FilterViewModel by observing its filterSelected,
 * count, isTicket and filters LiveData. Each change sets a bit in mDirtyFlags, either through
 * setViewModel, through invalidateAll, or through the onChange handlers reached from
 * onFieldChange. executeBindings then takes and clears those bits and rereads only the values
 * whose views depend on them. The selection state tints the reset icon and label and enables the
 * reset row. The filter list fills the RecyclerView, and the ticket flag and count decide the
 * confirm button's text and whether it is enabled.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get fixed slots: 7 for ll_bottom and 8 for toolbar. Slots 0 to 6 hold the
     * views whose lookup tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 3, whose tint follows filterSelected. mboundView4 below is the matching text,
     * whose color follows the same value.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    public final android.widget.TextView mboundView4;

    /**
     * Bits of pending work: 0x1 filterSelected, 0x2 count, 0x4 isTicket, 0x8 filters, 0x10 the
     * second filterSelected slot, 0x20 a new view model, and 0x40 a full refresh. The value starts
     * at -1, and invalidateAll in the constructor replaces it with exactly 0x40.
     */
    public long mDirtyFlags = -1;
    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine slots, indices 0 to 8, from the inflated hierarchy before the main
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots. These are the local field ids 0 to 4
        // that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (kr.solvavik.abouthere.common.yds.components.tab.round.GCRoundTabScrollable) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[8]
            );
        // Clears each lookup tag once its view is held in a field.
        this.btnConfirm.setTag(null);
        this.cvRoundTab.setTag(null);
        this.llReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvFilter.setTag(null);
        // Stores the binding on the root so it can be found from that view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask that executeBindings tests against
                // mDirtyFlags includes 0x40, so all blocks rerun on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is handled, and its value is cast to FilterViewModel. Any other id
        // returns false so the caller knows the variable was not set.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new view model makes the next pass rerun each
            // block that reads from it.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change for id 87 to property listeners before the rebind is scheduled.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. A true
        // return records a dirty bit so a rebind follows. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterSelected((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsTicket((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelFilterSelectedAlt((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed value changed
    public final boolean onChangeViewModelFilterSelected(androidx.lifecycle.LiveData ViewModelFilterSelected, int fieldId) {
        // Sets 0x1, which only the icon tint and label color block (mask 0x61) tests. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData ViewModelCount, int fieldId) {
        // 0x2 lies in mask 0x66, so a count change reruns the isTicket block. That block rederives
        // the not-ticket bits that let the count be read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsTicket(androidx.lifecycle.LiveData ViewModelIsTicket, int fieldId) {
        // 0x4 lies in mask 0x66, so the button's text and enabled state are worked out again from
        // the new ticket value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilters(androidx.lifecycle.LiveData ViewModelFilters, int fieldId) {
        // 0x8 affects only the filters block and the RecyclerView update (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilterSelectedAlt(androidx.lifecycle.LiveData ViewModelFilterSelectedAlt, int fieldId) {
        // Slot 4 holds the same isFilterSelected LiveData as slot 0, but its bit 0x10 drives only
        // the reset row's enabled state (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model.
        kr.solvavik.abouthere.ui.filter.FilterViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.base.model.ui.FilterUiData> viewModelFilters = null;
        boolean safeUnboxViewModelFilterSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Boolean viewModelFilterSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTicket = null;
        int viewModelFilterSelectedTextColor = 0;
        boolean viewModelCountBooleanGetValueGt0 = false;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.String btnConfirmAndroidStringFilterBtnCount = null;
        java.lang.String btnConfirmText = null;
        boolean btnConfirmEnabled = false;
        boolean viewModelIsTicketBooleanValueTrue = false;
        int viewModelFilterSelectedColorNd80ColorActionDarkDisabled = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterSelected = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.FilterUiData>> viewModelFilters1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterSelectedAlt = null;
        java.lang.Boolean viewModelIsTicketGetValue = null;
        java.lang.Boolean viewModelFilterSelectedAltGetValue = null;
        boolean viewModelFilterSelectedAltGetValue1 = false;

        // 0x7f covers the seven bits that can be set from outside. The bits from 0x80 to 0x4000
        // are only ever added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterSelected
                        viewModelFilterSelected = viewModel.isFilterSelected();
                    }
                    // Registers the LiveData as slot 0 so its changes reach onFieldChange. If the
                    // view model is null, the value stays null and safeUnbox turns it into false.
                    updateLiveDataRegistration(0, viewModelFilterSelected);


                    if (viewModelFilterSelected != null) {
                        // read viewModel.filterSelected.getValue()
                        viewModelFilterSelectedGetValue = viewModelFilterSelected.getValue();
                    }

                    safeUnboxViewModelFilterSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterSelectedGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(safeUnboxViewModelFilterSelectedGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Both colors use the same choice: nd80 when filterSelected is true, and
                // color_action_dark_disabled when it is false or unset.
                viewModelFilterSelectedTextColor = ViewDataBinding.getColorFromResource(mboundView4, safeUnboxViewModelFilterSelectedGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                viewModelFilterSelectedColorNd80ColorActionDarkDisabled = ViewDataBinding.getColorFromResource(mboundView3, safeUnboxViewModelFilterSelectedGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTicket
                        viewModelIsTicket = viewModel.isTicket();
                    }
                    // Registered as slot 2, which matches onChangeViewModelIsTicket.
                    updateLiveDataRegistration(2, viewModelIsTicket);


                    if (viewModelIsTicket != null) {
                        // read viewModel.isTicket.getValue()
                        viewModelIsTicketGetValue = viewModelIsTicket.getValue();
                    }

                    viewModelIsTicketBooleanValueTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTicketGetValue);
                if((dirtyFlags & 0x66L) != 0) {
                    // True adds 0x100 and 0x1000. False adds 0x80 and 0x800, which the count block
                    // below depends on. 0x80 lets the count decide whether the button is enabled,
                    // and 0x800 lets it build the button text.
                    if(viewModelIsTicketBooleanValueTrue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filters
                        viewModelFilters1 = viewModel.getFilters();
                    }
                    // Slot 3. If the view model or its value is null, viewModelFilters stays null
                    // for setItems.
                    updateLiveDataRegistration(3, viewModelFilters1);


                    if (viewModelFilters1 != null) {
                        // read viewModel.filters.getValue()
                        viewModelFilters = viewModelFilters1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterSelected
                        viewModelFilterSelectedAlt = viewModel.isFilterSelected();
                    }
                    // Slot 4 re-registers the same isFilterSelected LiveData for the reset row
                    // alone.
                    updateLiveDataRegistration(4, viewModelFilterSelectedAlt);


                    if (viewModelFilterSelectedAlt != null) {
                        // read viewModel.filterSelected.getValue()
                        viewModelFilterSelectedAltGetValue = viewModelFilterSelectedAlt.getValue();
                    }

                    viewModelFilterSelectedAltGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterSelectedAltGetValue);
            }
        }
        // the count is only read while the screen is not in ticket mode
        if ((dirtyFlags & 0x880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Slot 1 is registered only on this path. So while isTicket is true, the count is
                // neither reread nor re-registered.
                updateLiveDataRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // Example: not in ticket mode with count 3 gives true. A count of 0, or a null
                // count unboxed to 0, gives false.
                viewModelCountBooleanGetValueGt0 = ((dirtyFlags & 0x80L) != 0) && (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue)) > (0);
                if ((dirtyFlags & 0x800L) != 0) {

                        // Fills the filter_btn_count resource with the count value.
                        btnConfirmAndroidStringFilterBtnCount = java.lang.String.format(btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.filter_btn_count), viewModelCountGetValue);
                }
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Example: in ticket mode the button is enabled and shows the filter_ticket_btn_count
            // text. Otherwise, count 2 enables it with the formatted count text, and count 0
            // disables it.
            btnConfirmEnabled = (viewModelIsTicketBooleanValueTrue) ? true : viewModelCountBooleanGetValueGt0;
            btnConfirmText = (viewModelIsTicketBooleanValueTrue) ? btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.filter_ticket_btn_count) : btnConfirmAndroidStringFilterBtnCount;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.btnConfirm.setEnabled(btnConfirmEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmText);
        }
        // Only a full refresh sets the tab shadow, because the shadow does not depend on the view
        // model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cvRoundTab.setShowShadow(true);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the unboxed filterSelected value from slot 4 to ViewBaKt.setEnable for the
            // reset row.
            ViewBaKt.setEnable(this.llReset, viewModelFilterSelectedAltGetValue1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // setImageTintList exists from API 21 on, so older builds only get the text color
                // change.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelFilterSelectedColorNd80ColorActionDarkDisabled));
                }
                this.mboundView4.setTextColor(viewModelFilterSelectedTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the list to RecyclerViewBaKt.setItems when the filters bit, the view-model bit
            // or the full-refresh bit is set.
            RecyclerViewBaKt.setItems(this.rvFilter, viewModelFilters);
        }
    }
}
