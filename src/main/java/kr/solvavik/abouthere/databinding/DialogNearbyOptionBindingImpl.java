/*
 * Binds the nearby-option dialog layout to a NearbyOptionViewModel, keeping the person and
 * schedule chips, the reset row, the filter icon and the reset label in step with five LiveData
 * observations. A change arrives either through setViewModel or through onFieldChange, and each
 * ORs a bit into mDirtyFlags under the object lock. executeBindings then snapshots and clears
 * those bits. It reads only the LiveData whose bits are set, re-registers their observers, and
 * pushes text, colours and the enabled state to the views. Chip clicks come back through
 * _internalCallbackOnClick, which sets the view model's option tab.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class DialogNearbyOptionBindingImpl extends DialogNearbyOptionBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 6–12 hold views
        // reached only by id. Slots 0–5 are the views found by their tags, which the constructor
        // clears with setTag(null).
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_container, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_title, 7);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cg_filter, 8);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.view_calendar, 9);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.view_filter_person, 10);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_bottom, 11);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.btn_confirm, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFilterIcon;
    @NonNull
    public final android.widget.TextView tvResetLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onScheduleClickListener;
    @Nullable
    public final android.view.View.OnClickListener onPersonClickListener;

    public DialogNearbyOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, which covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogNearbyOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields and matches ids 0–4 in onFieldChange. Each
        // cast reads its slot from the table above; for example, bindings[12] is the view mapped
        // from btn_confirm.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (kr.solvavik.abouthere.common.ui.calendar.GCCalendarView) bindings[9]
            , (kr.solvavik.abouthere.ui.widget.component.filter.NearbyFilterPersonView) bindings[10]
            );
        // These views were matched through their tags rather than by id, so their tags are cleared
        // once they are stored.
        this.chipPerson.setTag(null);
        this.chipSchedule.setTag(null);
        this.flContainer.setTag(null);
        this.llReset.setTag(null);
        this.ivFilterIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivFilterIcon.setTag(null);
        this.tvResetLabel = (android.widget.TextView) bindings[5];
        this.tvResetLabel.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.onScheduleClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        this.onPersonClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests a pass, so the first executeBindings sets every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every per-value mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) includes it, so plain assignment here still forces every branch to run.
                // The listener branch tests 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the generated id of the viewModel variable; any other id returns false so the
        // caller knows it was not taken.
        if (87 == variableId) {
            // The cast accepts null but throws ClassCastException for any object that is not a
            // NearbyOptionViewModel.
            setViewModel((kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel ViewModel) {
        // Flag 0x20 is part of every per-value mask, so a new view model makes the next pass
        // re-read all five LiveData and move each observer onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 87 is the same viewModel id that setVariable accepts, so listeners on this binding learn
        // that the property changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // optionTab, 1 is person, 2 is date, and 3 and 4 both observe isFilterSelected. An unknown
        // id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionTab((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab>) object, fieldId);
            case 1 :
                return onChangePerson((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFilterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeResetEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionTab(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab> ViewModelOptionTab, int fieldId) {
        // Only fieldId 0 marks optionTab dirty (0x1). Any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePerson(androidx.lifecycle.LiveData<java.lang.String> ViewModelPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the same isFilterSelected LiveData as slot 3, but sets 0x10. The 0x10 bit drives
     * only the reset row's enabled state, while 0x8 drives the icon and label colours.
     */
    public final boolean onChangeResetEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterSelected, int fieldId) {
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
        // The bits are copied and zeroed inside one lock. A change that lands during the rest of
        // this pass therefore sets a fresh bit and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFilterSelectedGetValue = null;
        kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab viewModelOptionTabGetValue = null;
        int viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled = 0;
        int viewModelOptionTabViewColorC8508ViewColorNl100 = 0;
        java.lang.String viewModelPersonGetValue = null;
        int viewModelOptionTabViewColorC250ViewColorNds92 = 0;
        java.lang.String viewModelDateGetValue = null;
        boolean viewModelIsFilterSelectedBooleanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        boolean isViewModelOptionTabDate = false;
        int viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled1 = 0;
        int viewModelPersonViewColorC250ViewColorNds92 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPerson = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab> viewModelOptionTab = null;
        int chipScheduleViewColorC850ViewColorNd56 = 0;
        boolean isViewModelIsFilterSelected = false;
        int chipPersonViewColorNl100ViewColorC8508 = 0;
        boolean isViewModelOptionTabPerson = false;
        int chipPersonViewColorC8508ViewColorC2508 = 0;

        // 0x7f covers flags 0 through 6, which are all the bits that setters and onFieldChange
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is optionTab (0x1), viewModel (0x20) and the initial flag (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionTab
                        viewModelOptionTab = viewModel.getOptionTab();
                    }
                // Points observer slot 0 at the current LiveData. With no view model this passes
                // null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelOptionTab);


                if (viewModelOptionTab != null) {
                    // read viewModel.optionTab.getValue()
                    viewModelOptionTabGetValue = viewModelOptionTab.getValue();
                }


                    // read (viewModel.optionTab.getValue()) == (kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Date)
                    isViewModelOptionTabDate = (viewModelOptionTabGetValue) == (kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Date);
                    // read (viewModel.optionTab.getValue()) == (kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Person)
                    isViewModelOptionTabPerson = (viewModelOptionTabGetValue) == (kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Person);
                // A null view model or a null tab value makes both comparisons false, so both
                // chips take their unselected colours.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isViewModelOptionTabDate) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: when the tab is Date, the schedule chip gets c850 text and icon tint, a
                // c850_8 background and a c250 stroke. The person chip falls back to nd56, nl100
                // and nds92. The Person tab mirrors this.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isViewModelOptionTabPerson) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read isViewModelOptionTabDate ? @color/c850_8 : @color/nl100
                    viewModelOptionTabViewColorC8508ViewColorNl100 = isViewModelOptionTabDate ? androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.c850_8) : androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.nl100);
                    // read isViewModelOptionTabDate ? @color/c850 : @color/nd56
                    chipScheduleViewColorC850ViewColorNd56 = isViewModelOptionTabDate ? androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.c850) : androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.nd56);
                    // read isViewModelOptionTabDate ? @color/c250 : @color/nds92
                    viewModelOptionTabViewColorC250ViewColorNds92 = isViewModelOptionTabDate ? androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.c250) : androidx.databinding.ViewDataBinding.getColorFromResource(chipSchedule, R.color.nds92);
                    // read isViewModelOptionTabPerson ? @color/c250 : @color/nds92
                    viewModelPersonViewColorC250ViewColorNds92 = isViewModelOptionTabPerson ? androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.c250) : androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.nds92);
                    // read isViewModelOptionTabPerson ? @color/c850 : @color/nd56
                    chipPersonViewColorNl100ViewColorC8508 = isViewModelOptionTabPerson ? androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.c850) : androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.nd56);
                    // read isViewModelOptionTabPerson ? @color/c850_8 : @color/nl100
                    chipPersonViewColorC8508ViewColorC2508 = isViewModelOptionTabPerson ? androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.c850_8) : androidx.databinding.ViewDataBinding.getColorFromResource(chipPerson, R.color.nl100);
            }
            // 0x62 is person (0x2) together with the viewModel and initial flags.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.person
                        viewModelPerson = viewModel.getPerson();
                    }
                // Observer slot 1 follows the person LiveData; its value becomes the person chip's
                // text.
                updateLiveDataRegistration(1, viewModelPerson);


                if (viewModelPerson != null) {
                    // read viewModel.person.getValue()
                    viewModelPersonGetValue = viewModelPerson.getValue();
                }
            }
            // 0x64 is date (0x4) together with the viewModel and initial flags.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                updateLiveDataRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            // 0x68 is slot 3 (0x8) together with the viewModel and initial flags. This branch
            // computes only the icon and label colours.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterSelected
                        viewModelIsFilterSelected = viewModel.isFilterSelected();
                    }
                updateLiveDataRegistration(3, viewModelIsFilterSelected);


                if (viewModelIsFilterSelected != null) {
                    // read viewModel.isFilterSelected.getValue()
                    viewModelIsFilterSelectedGetValue = viewModelIsFilterSelected.getValue();
                }


                // read safeUnbox(viewModel.isFilterSelected.getValue())
                viewModelIsFilterSelectedBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterSelectedGetValue);
            // safeUnbox turns a null value into false. True gives nd80 to both the icon and the
            // reset label, and false or null gives color_action_dark_disabled.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsFilterSelectedBooleanGetValue) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read safeUnbox(viewModel.isFilterSelected.getValue()) ? @color/nd80 : @color/color_action_dark_disabled
                viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled = viewModelIsFilterSelectedBooleanGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(ivFilterIcon, R.color.nd80) : androidx.databinding.ViewDataBinding.getColorFromResource(ivFilterIcon, R.color.color_action_dark_disabled);
                // read safeUnbox(viewModel.isFilterSelected.getValue()) ? @color/nd80 : @color/color_action_dark_disabled
                viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled1 = viewModelIsFilterSelectedBooleanGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tvResetLabel, R.color.nd80) : androidx.databinding.ViewDataBinding.getColorFromResource(tvResetLabel, R.color.color_action_dark_disabled);
            }
            // 0x70 is slot 4 (0x10) together with the viewModel and initial flags. It re-reads the
            // same LiveData, but its result is used only for the reset row's enabled state.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterSelected
                        viewModelIsFilterSelected = viewModel.isFilterSelected();
                    }
                updateLiveDataRegistration(4, viewModelIsFilterSelected);


                if (viewModelIsFilterSelected != null) {
                    // read viewModel.isFilterSelected.getValue()
                    viewModelIsFilterSelectedGetValue = viewModelIsFilterSelected.getValue();
                }


                // read safeUnbox(viewModel.isFilterSelected.getValue())
                isViewModelIsFilterSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterSelectedGetValue);
            }
        }
        // The schedule chip shows the date string from slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSchedule, viewModelDateGetValue);
        }
        // Only passes that carry 0x40 attach the listeners. The listeners are final fields built
        // in the constructor, so attaching them on the first pass is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chipPerson.setOnClickListener(onPersonClickListener);
            this.chipSchedule.setOnClickListener(onScheduleClickListener);
        }
        // One int serves as both the text colour and the icon tint. Background, icon and stroke
        // colours are wrapped in single-colour ColorStateLists because the chip setters take
        // lists.
        if ((dirtyFlags & 0x61L) != 0) {

            this.chipPerson.setTextColor(chipPersonViewColorNl100ViewColorC8508);
            this.chipPerson.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(chipPersonViewColorC8508ViewColorC2508));
            this.chipPerson.setChipIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(chipPersonViewColorNl100ViewColorC8508));
            this.chipPerson.setChipStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPersonViewColorC250ViewColorNds92));
            this.chipSchedule.setTextColor(chipScheduleViewColorC850ViewColorNd56);
            this.chipSchedule.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOptionTabViewColorC8508ViewColorNl100));
            this.chipSchedule.setChipIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(chipScheduleViewColorC850ViewColorNd56));
            this.chipSchedule.setChipStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOptionTabViewColorC250ViewColorNds92));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipPerson, viewModelPersonGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The reset row's enabled state follows the slot-4 value, with null treated as false.
            ViewBaKt.setEnable(this.llReset, isViewModelIsFilterSelected);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setImageTintList exists only from API 21. Below that, the icon keeps its own tint
            // while the label still changes colour.
            if(getBuildSdkInt() >= 21) {
                this.ivFilterIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled));
            }
            this.tvResetLabel.setTextColor(viewModelIsFilterSelectedViewColorNd80ViewColorColorActionDarkDisabled1);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("Duplicates")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel viewModel = mViewModel;



        // Source 2 (person chip) selects the Person tab, and source 1 (schedule chip) selects
        // Date. With no view model set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.setOptionTab(kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Person);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.setOptionTab(kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel.OptionTab.Date);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionTab
        flag 1 (0x2L): viewModel.person
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.isFilterSelected
        flag 4 (0x10L): viewModel.isFilterSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
