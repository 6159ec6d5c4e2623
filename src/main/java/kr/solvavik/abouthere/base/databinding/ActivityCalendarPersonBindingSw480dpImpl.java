/*
 * Binds the calendar-and-person picker layout to a CalendarPersonViewModel. LiveData values from
 * the view model drive the chip colors and visibility, the toolbar title, the confirm button text
 * and enabled state, the date-check row and the reset row, and clicks on the two chips call back
 * into the view model. Changes are tracked as bits in mDirtyFlags: each of the ten local field
 * slots owns bit 1 << slot, setViewModel sets 0x400 and invalidateAll sets 0x800. Setters and
 * field-change handlers only set bits and request a rebind. executeBindings later takes and clears
 * the bits, re-reads and re-registers only the sections whose mask matches, and then pushes the
 * values to the views. The included person-count binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package kr.solvavik.abouthere.base.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivityKt;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel;
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType;
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab;
import kr.solvavik.abouthere.common.ui.extension.CheckBoxLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

/**
 * Implements the callback Listener so that the two OnClickListener instances made in the
 * constructor route chip clicks to _internalCallbackOnClick, each with its own source id.
 */
public class ActivityCalendarPersonBindingSw480dpImpl extends ActivityCalendarPersonBinding implements kr.solvavik.abouthere.base.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The 16 slots match the size of the bindings array that mapBindings fills. The
        // cell_person_count layout included under the root view (index 0) lands in slot 12, which
        // the constructor casts to CellPersonCountBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"cell_person_count"},
            new int[] {12},
            new int[] {kr.solvavik.abouthere.base.R.layout.cell_person_count});
        // Views that have ids but no bound expressions are mapped by id to slots 13, 14 and 15, so
        // mapBindings can still place them in the array passed to the super constructor.
        sViewsWithIds.put(kr.solvavik.abouthere.base.R.id.cl_calendar, 13);
        sViewsWithIds.put(kr.solvavik.abouthere.base.R.id.v_bottom_line, 14);
        sViewsWithIds.put(kr.solvavik.abouthere.base.R.id.cl_bottom, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvReset;
    /**
     * Click listener with source id 2. It is set on chipPerson, and _internalCallbackOnClick turns
     * its clicks into OptionTab.Person.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Click listener with source id 1. It is set on chipCalendar, and _internalCallbackOnClick
     * turns its clicks into OptionTab.Date.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityCalendarPersonBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 16-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCalendarPersonBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field slots, matching cases 0 to 9 in onFieldChange. The
        // remaining arguments are taken from the bindings array by slot, in the order the base
        // constructor expects.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[11]
            , (kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (kr.solvavik.abouthere.common.calendar.ui.GCCalendarComposeView) bindings[4]
            , (kr.solvavik.abouthere.base.databinding.CellPersonCountBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clearing each view's tag drops the marker that mapBindings used to find that view.
        this.btConfirm.setTag(null);
        this.cbCheck.setTag(null);
        this.chipCalendar.setTag(null);
        this.chipPerson.setTag(null);
        this.clDate.setTag(null);
        this.clReset.setTag(null);
        this.gcCalendar.setTag(null);
        // Marks icPerson as contained in this binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.icPerson);
        this.ivReset.setTag(null);
        // rootLayout and tvReset are declared in this class, not passed to the base constructor,
        // so they are taken from slots 0 and 7 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReset = (android.widget.TextView) bindings[7];
        this.tvReset.setTag(null);
        this.toolbar.setTag(null);
        this.tvDateCheck.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new kr.solvavik.abouthere.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new kr.solvavik.abouthere.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. The field initializer sets mDirtyFlags to all ones, but
        // invalidateAll replaces that with 0x800 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x800 is enough, because every mask tested in executeBindings
                // includes 0x800. That single bit reruns every section, including the block that
                // sets the click listeners and the calendar width.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        icPerson.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a section is still waiting. The included binding is checked
            // too, because executeBindings runs it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icPerson.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of each per-field mask (0xc01 through 0xc80, and 0xe00). A new view
            // model therefore re-reads and re-registers all nine LiveData slots, but the
            // 0x800-only block does not run, so the click listeners and calendar width are not
            // reapplied.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its LiveData follow the same lifecycle
        // as this binding's.
        icPerson.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 to 7
        // and 9 are view model LiveData, and 8 is icPerson. An unknown slot returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionTab((androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.calendar.model.internal.OptionTab>) object, fieldId);
            case 1 :
                return onChangeViewModelPerson((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPerson((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsConfirmButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCalendarResetType((androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDateNotSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIcPerson((kr.solvavik.abouthere.base.databinding.CellPersonCountBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsReset((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionTab(androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.calendar.model.internal.OptionTab> ViewModelOptionTab, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and sets no bit. Each
        // handler below follows the same pattern with its own slot's bit, from 0x1 for slot 0 up
        // to 0x200 for slot 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerson(androidx.lifecycle.LiveData<java.lang.String> ViewModelPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPerson(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConfirmButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarResetType(androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType> ViewModelCalendarResetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateNotSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDateNotSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcPerson(kr.solvavik.abouthere.base.databinding.CellPersonCountBinding IcPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No section mask in executeBindings tests 0x100. Returning true still reports
                    // a change for the included binding, and every pass ends with
                    // executeBindingsOn(icPerson).
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReset(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives while the views are being updated sets fresh bits, which the next pass
            // handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from the same view model even if
        // setViewModel is called meanwhile.
        CalendarPersonViewModel viewModel = mViewModel;
        // These defaults reach a view only when the section that would set them has been skipped.
        // Each apply block below tests the same mask as its read section, so in that case the
        // apply block is skipped too.
        int chipCalendarStrokeColor = 0;
        int chipCalendarTextColor = 0;
        int chipCalendarBackgroundColor = 0;
        boolean viewModelCalendarResetTypeDateOption = false;
        int tvResetTextColor = 0;
        String toolbarTitle = null;
        int chipPersonStrokeColor = 0;
        int chipPersonBackgroundColor = 0;
        int icPersonVisibility = 0;
        int clDateVisibility = 0;
        boolean viewModelIsResetGetValue = false;
        boolean viewModelIsConfirmButtonEnabledGetValue = false;
        int tvDateCheckTextColor = 0;
        String viewModelPersonGetValue = null;
        int chipPersonVisibility = 0;
        String viewModelConfirmButtonTextGetValue = null;
        String viewModelDateGetValue = null;
        int gcCalendarVisibility = 0;
        int ivResetTintColor = 0;
        boolean viewModelCalendarResetTypeDateUnnecessary = false;
        int clResetVisibility = 0;
        boolean viewModelIsDateNotSelectedGetValue = false;
        int chipPersonTextColor = 0;

        // 0xeff covers every bit except 0x100. The icPerson slot needs no reading here, because
        // the included binding is executed on its own at the end.
        if ((dirtyFlags & 0xeffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<OptionTab> viewModelOptionTab = null;
                OptionTab viewModelOptionTabGetValue = null;

                if (viewModel != null) {
                    // read viewModel.optionTab
                    viewModelOptionTab = viewModel.getOptionTab();
                }
                // Re-registering slot 0 on every pass through this section makes a replaced view
                // model's LiveData the observed one. Passing null, when there is no view model,
                // removes the observation.
                updateLiveDataRegistration(0, viewModelOptionTab);

                if (viewModelOptionTab != null) {
                    // read viewModel.optionTab.getValue()
                    viewModelOptionTabGetValue = viewModelOptionTab.getValue();
                }

                // Comparing with == is null-safe. A null tab value makes both flags false, so both
                // chips take their unselected colors.
                boolean viewModelOptionTabGetValueOptionTabDate = viewModelOptionTabGetValue == OptionTab.Date;
                boolean viewModelOptionTabGetValueOptionTabPerson = viewModelOptionTabGetValue == OptionTab.Person;
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= viewModelOptionTabGetValueOptionTabDate ? 139595481088L : 69797740544L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= viewModelOptionTabGetValueOptionTabPerson ? 8726282240L : 4363141120L;
                }

                // Example: with OptionTab.Date, gcCalendar is VISIBLE and chipCalendar gets stroke
                // c250, text c850 and background c850_8, while chipPerson gets nds92, nd56 and
                // nl100. icPerson is then INVISIBLE, which keeps its space in the layout.
                gcCalendarVisibility = viewModelOptionTabGetValueOptionTabDate ? View.VISIBLE : View.INVISIBLE;
                chipCalendarStrokeColor = getColorFromResource(chipCalendar,
                        viewModelOptionTabGetValueOptionTabDate ? kr.solvavik.abouthere.common.ui.R.color.c250
                        : kr.solvavik.abouthere.common.ui.R.color.nds92);
                chipCalendarTextColor = getColorFromResource(chipCalendar,
                        viewModelOptionTabGetValueOptionTabDate ? kr.solvavik.abouthere.common.ui.R.color.c850
                        : kr.solvavik.abouthere.common.ui.R.color.nd56);
                chipCalendarBackgroundColor = getColorFromResource(chipCalendar,
                        viewModelOptionTabGetValueOptionTabDate ? kr.solvavik.abouthere.common.ui.R.color.c850_8
                        : kr.solvavik.abouthere.common.ui.R.color.nl100);
                Resources toolbarResources = toolbar.getResources();
                // Only OptionTab.Date selects calendar_select. Person, any other value and null
                // all select person_select.
                toolbarTitle = toolbarResources.getString(viewModelOptionTabGetValueOptionTabDate
                        ? kr.solvavik.abouthere.common.ui.R.string.calendar_select
                        : kr.solvavik.abouthere.common.ui.R.string.person_select);
                chipPersonStrokeColor = getColorFromResource(chipPerson,
                        viewModelOptionTabGetValueOptionTabPerson ? kr.solvavik.abouthere.common.ui.R.color.c250
                        : kr.solvavik.abouthere.common.ui.R.color.nds92);
                chipPersonBackgroundColor = getColorFromResource(chipPerson,
                        viewModelOptionTabGetValueOptionTabPerson ? kr.solvavik.abouthere.common.ui.R.color.c850_8
                        : kr.solvavik.abouthere.common.ui.R.color.nl100);
                icPersonVisibility = viewModelOptionTabGetValueOptionTabPerson ? View.VISIBLE : View.INVISIBLE;
                chipPersonTextColor = getColorFromResource(chipPerson,
                        viewModelOptionTabGetValueOptionTabPerson ? kr.solvavik.abouthere.common.ui.R.color.c850
                        : kr.solvavik.abouthere.common.ui.R.color.nd56);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> viewModelPerson = null;

                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                }
                updateLiveDataRegistration(1, viewModelPerson);

                if (viewModelPerson != null) {
                    // read viewModel.person.getValue()
                    viewModelPersonGetValue = viewModelPerson.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> viewModelIsShowPerson = null;

                if (viewModel != null) {
                    // read viewModel.isShowPerson
                    viewModelIsShowPerson = viewModel.isShowPerson();
                }
                updateLiveDataRegistration(2, viewModelIsShowPerson);

                // safeUnbox turns a missing view model or a null value into false, which hides
                // chipPerson.
                boolean viewModelIsShowPersonGetValue = ViewDataBinding.safeUnbox(viewModelIsShowPerson != null ? viewModelIsShowPerson.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= viewModelIsShowPersonGetValue ? 8192L : 4096L;
                }

                // GONE removes chipPerson from the layout, whereas the calendar and the person
                // count use INVISIBLE and keep their space.
                chipPersonVisibility = viewModelIsShowPersonGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelIsConfirmButtonEnabled = null;

                if (viewModel != null) {
                    // read viewModel.isConfirmButtonEnabled
                    viewModelIsConfirmButtonEnabled = viewModel.isConfirmButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsConfirmButtonEnabled);

                // A missing view model or a null value leaves the confirm button disabled.
                viewModelIsConfirmButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsConfirmButtonEnabled != null ? viewModelIsConfirmButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<CalendarResetType> viewModelCalendarResetType = null;
                CalendarResetType viewModelCalendarResetTypeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.calendarResetType
                    viewModelCalendarResetType = viewModel.getCalendarResetType();
                }
                updateLiveDataRegistration(4, viewModelCalendarResetType);

                if (viewModelCalendarResetType != null) {
                    // read viewModel.calendarResetType.getValue()
                    viewModelCalendarResetTypeGetValue = viewModelCalendarResetType.getValue();
                }

                // Example: a null reset type gives DateOption false, NotReset true,
                // DateUnnecessary false and Reset false. That shows clDate, hides clReset as
                // INVISIBLE, and disables tvDateCheck in color_action_dark_disabled. With RESET,
                // clDate becomes GONE and clReset VISIBLE.
                viewModelCalendarResetTypeDateOption = viewModelCalendarResetTypeGetValue == CalendarResetType.DATE_OPTION;
                boolean viewModelCalendarResetTypeNotReset = viewModelCalendarResetTypeGetValue != CalendarResetType.RESET;
                viewModelCalendarResetTypeDateUnnecessary = viewModelCalendarResetTypeGetValue == CalendarResetType.DATE_UNNECESSARY;
                boolean viewModelCalendarResetTypeReset = viewModelCalendarResetTypeGetValue == CalendarResetType.RESET;
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= viewModelCalendarResetTypeNotReset ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= viewModelCalendarResetTypeDateUnnecessary ? 8830452760576L : 4415226380288L;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= viewModelCalendarResetTypeReset ? 33554432L : 16777216L;
                }

                clDateVisibility = viewModelCalendarResetTypeNotReset ? View.VISIBLE : View.GONE;
                // tvDateCheck's color and its enabled state both follow DATE_UNNECESSARY, so the
                // two stay in step.
                tvDateCheckTextColor = getColorFromResource(tvDateCheck,
                        viewModelCalendarResetTypeDateUnnecessary ? kr.solvavik.abouthere.common.ui.R.color.nd80
                        : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                clResetVisibility = viewModelCalendarResetTypeReset ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelConfirmButtonText = null;

                if (viewModel != null) {
                    // read viewModel.confirmButtonText
                    viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                }
                updateLiveDataRegistration(5, viewModelConfirmButtonText);

                if (viewModelConfirmButtonText != null) {
                    // A null value is passed on as is, to be set as the button text.
                    viewModelConfirmButtonTextGetValue = viewModelConfirmButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(6, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelIsDateNotSelected = null;

                if (viewModel != null) {
                    // read viewModel.isDateNotSelected
                    viewModelIsDateNotSelected = viewModel.isDateNotSelected();
                }
                updateLiveDataRegistration(7, viewModelIsDateNotSelected);

                viewModelIsDateNotSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsDateNotSelected != null ? viewModelIsDateNotSelected.getValue() : null);
            }
            // 0xe00 is slot 9's bit 0x200 together with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> viewModelIsReset = null;

                if (viewModel != null) {
                    // read viewModel.isReset
                    viewModelIsReset = viewModel.isReset();
                }
                updateLiveDataRegistration(9, viewModelIsReset);

                // A missing view model or a null value counts as not reset, which gives the
                // disabled color below.
                viewModelIsResetGetValue = ViewDataBinding.safeUnbox(viewModelIsReset != null ? viewModelIsReset.getValue() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= viewModelIsResetGetValue ? 2748779069440L : 1374389534720L;
                }

                // The text color and the icon tint use the same choice: nd80 when isReset is true,
                // color_action_dark_disabled otherwise.
                tvResetTextColor = getColorFromResource(tvReset,
                        viewModelIsResetGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80
                        : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                ivResetTintColor = getColorFromResource(ivReset,
                        viewModelIsResetGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80
                        : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
            }
        }
        // From here the collected values are written to the views. Each block tests the same mask
        // that produced its values.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.btConfirm, viewModelConfirmButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.btConfirm.setEnabled(viewModelIsConfirmButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // cbCheck is driven by two sections: its checked state comes from isDateNotSelected
            // (0xc80), and setCheckBoxDisable gets the DATE_OPTION flag (0xc10).
            CheckedLottieViewExKt.bindChecked(this.cbCheck, viewModelIsDateNotSelectedGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            CheckBoxLottieViewExKt.setCheckBoxDisable(this.cbCheck, viewModelCalendarResetTypeDateOption);
            this.clDate.setVisibility(clDateVisibility);
            this.clReset.setVisibility(clResetVisibility);
            this.tvDateCheck.setEnabled(viewModelCalendarResetTypeDateUnnecessary);
            this.tvDateCheck.setTextColor(tvDateCheckTextColor);
        }
        // Runs only after invalidateAll. The listeners read mViewModel at click time, so a new
        // view model needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            this.chipCalendar.setOnClickListener(mCallback5);
            this.chipPerson.setOnClickListener(mCallback6);
            // The fixed fraction 0.6F is applied only on a full invalidation.
            CalendarPersonActivityKt.setWidthPercent(this.gcCalendar, 0.6F);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.chipCalendar, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.chipCalendar.setTextColor(chipCalendarTextColor);
            this.chipCalendar.setChipBackgroundColor(Converters.convertColorToColorStateList(chipCalendarBackgroundColor));
            // The chip icon is tinted with the text color, so the icon and the label change
            // together.
            this.chipCalendar.setChipIconTint(Converters.convertColorToColorStateList(chipCalendarTextColor));
            this.chipCalendar.setChipStrokeColor(Converters.convertColorToColorStateList(chipCalendarStrokeColor));
            this.chipPerson.setTextColor(chipPersonTextColor);
            this.chipPerson.setChipBackgroundColor(Converters.convertColorToColorStateList(chipPersonBackgroundColor));
            this.chipPerson.setChipIconTint(Converters.convertColorToColorStateList(chipPersonTextColor));
            this.chipPerson.setChipStrokeColor(Converters.convertColorToColorStateList(chipPersonStrokeColor));
            this.gcCalendar.setVisibility(gcCalendarVisibility);
            // Visibility is set on the included layout's root view, not on the binding object.
            this.icPerson.getRoot().setVisibility(icPersonVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.chipPerson, viewModelPersonGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.chipPerson.setVisibility(chipPersonVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // clReset's enabled state, tvReset's color and ivReset's tint all follow the same
            // isReset value.
            ViewBaKt.setEnable(this.clReset, viewModelIsResetGetValue);
            this.tvReset.setTextColor(tvResetTextColor);
            // ImageView.setImageTintList exists only from API 21. Below that, the icon tint is not
            // applied.
            if(getBuildSdkInt() >= 21) {
                ivReset.setImageTintList(Converters.convertColorToColorStateList(ivResetTintColor));
            }
        }
        // The included binding is executed on every pass, even one where none of this binding's
        // sections ran.
        executeBindingsOn(icPerson);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id is
        // ignored.
        switch (sourceId) {
            case 1: {
                // The view model is read at click time. With no view model set, the click does
                // nothing.
                CalendarPersonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickOptionTab(OptionTab.Date);
                }
                break;
            }
            case 2: {
                CalendarPersonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickOptionTab(OptionTab.Person);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
