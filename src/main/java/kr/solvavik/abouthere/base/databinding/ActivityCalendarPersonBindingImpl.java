/*
 * Binds a calendar-or-person picker screen to a CalendarPersonViewModel. Each LiveData the view
 * model exposes is registered under a local field id, and a change to it sets a matching bit in
 * mDirtyFlags. executeBindings then reads the current values and pushes them into the chips,
 * toolbar, calendar view, reset and date rows, confirm button and the included person-count
 * layout. Bits 0x1 to 0x200 track the ten observed fields, 0x400 the view model itself and 0x800 a
 * full invalidation. Each value-driven block tests a mask containing 0x400 and 0x800, so either of
 * those refreshes it. Chip clicks come back through _internalCallbackOnClick, which passes the
 * chosen OptionTab to the view model.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.generated.callback.OnClickListener;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel;
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType;
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab;
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarComposeView;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.CheckBoxLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;

/**
 * Implements OnClickListener.Listener so that both chip listeners can route clicks back to this
 * object by a numeric source id instead of using separate anonymous classes.
 */
public class ActivityCalendarPersonBindingImpl extends ActivityCalendarPersonBinding implements OnClickListener.Listener {

    /**
     * Describes the included layout: slot 12 of the bindings array holds the cell_person_count
     * binding, which is attached under the root at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; they are still placed in fixed array slots so
     * the superclass can receive them by position.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 16 is the total number of slots in the bindings array; slots 0 through 15 are each
        // filled by the included layout or by a view found through a tag or an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"cell_person_count"},
            new int[] {12},
            new int[] {R.layout.cell_person_count});
        // Maps each plain id to its slot: cl_calendar to 13, v_bottom_line to 14 and cl_bottom to
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_calendar, 13);
        sViewsWithIds.put(R.id.v_bottom_line, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bound at slot 7, but not passed to the superclass constructor, so this class holds it
     * itself.
     */
    @NonNull
    public final TextView tvReset;
    /**
     * Attached to chipPerson; its source id 2 makes a click select OptionTab.Person.
     */
    public final View.OnClickListener mCallback5;
    /**
     * Attached to chipCalendar; its source id 1 makes a click select OptionTab.Date.
     */
    public final View.OnClickListener mCallback6;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated hierarchy once, collecting the 16 tagged, included and id-bearing views
     * into an array, then delegates to the array constructor.
     */
    public ActivityCalendarPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the superclass expects, so the slot numbers must
     * match sIncludes, sViewsWithIds and the layout tags.
     */
    public ActivityCalendarPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable local fields; it matches the ids 0 to 9 that
        // onFieldChange switches on and that updateLiveDataRegistration uses.
        super(bindingComponent, root, 10
            , (Button) bindings[11]
            , (CheckBoxLottieView) bindings[9]
            , (Chip) bindings[2]
            , (Chip) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (GCCalendarComposeView) bindings[4]
            , (CellPersonCountBinding) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (BaseToolbar) bindings[1]
            , (TextView) bindings[10]
            , (View) bindings[14]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view,
        // leaving the tags free for other code.
        this.btConfirm.setTag(null);
        this.cbCheck.setTag(null);
        this.chipCalendar.setTag(null);
        this.chipPerson.setTag(null);
        this.clDate.setTag(null);
        this.clReset.setTag(null);
        this.gcCalendar.setTag(null);
        // Registers the included binding as a child so that lifecycle and rebind handling reach
        // it.
        setContainedBinding(this.icPerson);
        this.ivReset.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReset = (TextView) bindings[7];
        this.tvReset.setTag(null);
        this.toolbar.setTag(null);
        this.tvDateCheck.setTag(null);
        // Marks the root as belonging to this binding so that it can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Listeners are created once here and attached only when the 0x800 bit is dirty, so they
        // are not rebuilt on every value change.
        mCallback6 = new OnClickListener(this, 1);
        // Forces a first full bind; this replaces the -1 initial flag value with the single
        // invalidate-all bit.
        invalidateAll();
    }

    /**
     * Sets 0x800, which every update mask includes, and also invalidates the included binding, so
     * the next pass recomputes everything and reattaches the chip listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not an OR: 0x800 alone already selects every block, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        icPerson.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included person-count
     * binding still has something to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icPerson.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false so the caller knows this layout does
     * not declare that variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CalendarPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarPersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icPerson.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionTab(((LiveData<OptionTab>) object), fieldId);
            case 1 :
                return onChangePerson(((LiveData<String>) object), fieldId);
            case 2 :
                return onChangeShowPerson(((LiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeCalendarResetType(((LiveData<CalendarResetType>) object), fieldId);
            case 4 :
                return onChangeConfirmButtonText(((LiveData<String>) object), fieldId);
            case 5 :
                return onChangeDate(((LiveData<String>) object), fieldId);
            case 6 :
                return onChangeConfirmButtonEnabled(((LiveData<Boolean>) object), fieldId);
            case 7 :
                return onChangeDateNotSelected(((LiveData<Boolean>) object), fieldId);
            // Slot 8 is the included person-count binding. Its bit 0x100 is left out of the 0xeff
            // gate in executeBindings, so a change there alone computes no values here; the child
            // rebinds through executeBindingsOn.
            case 8 :
                return onChangeCellPersonCount(((CellPersonCountBinding) object), fieldId);
            case 9 :
                return onChangeReset(((LiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is how a LiveData reports a new value. Any other field id returns
     * false and triggers no rebind. The same pattern repeats in each handler below, each with its
     * own bit.
     */
    public final boolean onChangeOptionTab(LiveData<OptionTab> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerson(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowPerson(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCalendarResetType(LiveData<CalendarResetType> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmButtonText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmButtonEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateNotSelected(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCellPersonCount(CellPersonCountBinding CellPersonCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReset(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * mid-pass sets fresh bits for the next pass instead of being lost. It then computes the
     * values for each dirty group and applies only those groups to the views. All locals default
     * to 0, false or null; 0 also equals View.VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarPersonViewModel viewModel = mViewModel;
        int chipCalendarStrokeColor = 0;
        int chipCalendarBackgroundColor = 0;
        int chipCalendarTextColor = 0;
        int chipPersonStrokeColor = 0;
        int chipPersonBackgroundColor = 0;
        int chipPersonTextColor = 0;
        int gcCalendarVisibility = 0;
        int icPersonVisibility = 0;
        String toolbarTitle = null;
        String viewModelPersonValue = null;
        int chipPersonVisibility = 0;
        boolean isDateUnnecessary = false;
        boolean isDateOption = false;
        int clDateVisibility = 0;
        int clResetVisibility = 0;
        int tvDateCheckTextColor = 0;
        String viewModelConfirmButtonTextValue = null;
        String viewModelDateValue = null;
        boolean viewModelIsConfirmButtonEnabled = false;
        boolean viewModelIsDateNotSelected = false;
        boolean viewModelIsReset = false;
        int tvResetTextColor = 0;
        int ivResetTintColor = 0;

        // 0xeff covers every observed field except the included binding (0x100), plus the view
        // model and invalidate bits. Skipping this block leaves all locals at their defaults, and
        // the view-setting blocks below are then gated by the same bits anyway.
        if ((dirtyFlags & 0xeffL) != 0) {

            // Option tab group. It runs when the tab LiveData changed (0x1), the view model
            // changed (0x400) or everything was invalidated (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel.getOptionTab()
                LiveData<OptionTab> viewModelOptionTab = null;
                if (viewModel != null) {
                    viewModelOptionTab = viewModel.getOptionTab();
                }
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when the value is null, so the old model's tab stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelOptionTab);

                OptionTab viewModelOptionTabValue = null;
                if (viewModelOptionTab != null) {
                    viewModelOptionTabValue = viewModelOptionTab.getValue();
                }

                // The tab value is compared by identity with the enum constants. A null value (no
                // view model, or LiveData not yet set) makes both flags false.
                boolean isDateTab = viewModelOptionTabValue == OptionTab.Date;
                boolean isPersonTab = viewModelOptionTabValue == OptionTab.Person;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (isDateTab) {
                            // These high bits only record the branch taken in the local copy; the
                            // checks later in this method test only bits within 0xfff.
                            dirtyFlags |= 0x280A80000L;
                    }
                    else {
                            dirtyFlags |= 0x140540000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (isPersonTab) {
                            dirtyFlags |= 0x8022020000L;
                    }
                    else {
                            dirtyFlags |= 0x4011010000L;
                    }
                }

                // With OptionTab.Date, the calendar is visible, chipCalendar gets the c250 stroke,
                // c850_8 fill and c850 text, and the toolbar shows calendar_select, while
                // chipPerson keeps the nds92, nl100 and nd56 colours and the person panel is
                // INVISIBLE. With Person, the roles swap. INVISIBLE, not GONE, keeps both panels'
                // space in the layout.
                gcCalendarVisibility = isDateTab ? View.VISIBLE : View.INVISIBLE;
                chipCalendarStrokeColor = getColorFromResource(this.chipCalendar, isDateTab ? kr.solvavik.abouthere.common.ui.R.color.c250 : kr.solvavik.abouthere.common.ui.R.color.nds92);
                chipCalendarBackgroundColor = getColorFromResource(this.chipCalendar, isDateTab ? kr.solvavik.abouthere.common.ui.R.color.c850_8 : kr.solvavik.abouthere.common.ui.R.color.nl100);
                chipCalendarTextColor = getColorFromResource(this.chipCalendar, isDateTab ? kr.solvavik.abouthere.common.ui.R.color.c850 : kr.solvavik.abouthere.common.ui.R.color.nd56);
                // Any value other than Date, including null, falls through to the person_select
                // title.
                toolbarTitle = this.toolbar.getResources().getString(isDateTab ? kr.solvavik.abouthere.common.ui.R.string.calendar_select : kr.solvavik.abouthere.common.ui.R.string.person_select);
                chipPersonStrokeColor = getColorFromResource(this.chipPerson, isPersonTab ? kr.solvavik.abouthere.common.ui.R.color.c250 : kr.solvavik.abouthere.common.ui.R.color.nds92);
                chipPersonTextColor = getColorFromResource(this.chipPerson, isPersonTab ? kr.solvavik.abouthere.common.ui.R.color.c850 : kr.solvavik.abouthere.common.ui.R.color.nd56);
                chipPersonBackgroundColor = getColorFromResource(this.chipPerson, isPersonTab ? kr.solvavik.abouthere.common.ui.R.color.c850_8 : kr.solvavik.abouthere.common.ui.R.color.nl100);
                icPersonVisibility = isPersonTab ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel.getPerson()
                LiveData<String> viewModelPerson = null;
                if (viewModel != null) {
                    viewModelPerson = viewModel.getPerson();
                }
                // Id 1 must match case 1 in onFieldChange. If the view model or LiveData is null,
                // the person text stays null.
                updateLiveDataRegistration(1, viewModelPerson);

                if (viewModelPerson != null) {
                    viewModelPersonValue = viewModelPerson.getValue();
                }
            }

            // Default for the date row: it stays GONE unless the reset-type block below finds a
            // non-RESET value.
            clDateVisibility = View.GONE;
            if ((dirtyFlags & 0xc04L) != 0) {

                // read viewModel.isShowPerson()
                LiveData<Boolean> viewModelIsShowPerson = null;
                if (viewModel != null) {
                    viewModelIsShowPerson = viewModel.isShowPerson();
                }
                updateLiveDataRegistration(2, viewModelIsShowPerson);

                // safeUnbox turns a missing or null Boolean into false, so the person chip is GONE
                // until the view model reports true.
                boolean isShowPerson = ViewDataBinding.safeUnbox(viewModelIsShowPerson != null ? viewModelIsShowPerson.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (isShowPerson) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                chipPersonVisibility = isShowPerson ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                // read viewModel.getCalendarResetType()
                LiveData<CalendarResetType> viewModelCalendarResetType = null;
                if (viewModel != null) {
                    viewModelCalendarResetType = viewModel.getCalendarResetType();
                }
                updateLiveDataRegistration(3, viewModelCalendarResetType);

                CalendarResetType viewModelCalendarResetTypeValue = null;
                if (viewModelCalendarResetType != null) {
                    viewModelCalendarResetTypeValue = viewModelCalendarResetType.getValue();
                }

                // Each flag below is an identity comparison with one CalendarResetType constant. A
                // null value gives false for all of them except isNotReset, which becomes true.
                isDateUnnecessary = viewModelCalendarResetTypeValue == CalendarResetType.DATE_UNNECESSARY;
                isDateOption = viewModelCalendarResetTypeValue == CalendarResetType.DATE_OPTION;
                boolean isNotReset = viewModelCalendarResetTypeValue != CalendarResetType.RESET;
                boolean isReset = viewModelCalendarResetTypeValue == CalendarResetType.RESET;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (isDateUnnecessary) {
                            dirtyFlags |= 0x80008000000L;
                    }
                    else {
                            dirtyFlags |= 0x40004000000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (isNotReset) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (isReset) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // The date-check label is enabled and coloured nd80 only for DATE_UNNECESSARY;
                // every other value gives it color_action_dark_disabled and disables it.
                tvDateCheckTextColor = getColorFromResource(this.tvDateCheck, isDateUnnecessary ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                // The date row and reset row are shown in turn. RESET shows clReset and leaves
                // clDate GONE. Any other value, null included, shows clDate and makes clReset
                // INVISIBLE.
                if (isNotReset) {
                    clDateVisibility = View.VISIBLE;
                }
                clResetVisibility = isReset ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                clDateVisibility = 0;
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                // read viewModel.getConfirmButtonText()
                LiveData<String> viewModelConfirmButtonText = null;
                if (viewModel != null) {
                    viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                }
                // Id 4 pairs with case 4. A null LiveData leaves the button text null, and
                // TextViewBindingAdapter.setText then clears the button.
                updateLiveDataRegistration(4, viewModelConfirmButtonText);

                if (viewModelConfirmButtonText != null) {
                    viewModelConfirmButtonTextValue = viewModelConfirmButtonText.getValue();
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                // read viewModel.getDate()
                LiveData<String> viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(5, viewModelDate);

                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.getValue();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                // read viewModel.isConfirmButtonEnabled()
                LiveData<Boolean> viewModelConfirmButtonEnabled = null;
                if (viewModel != null) {
                    viewModelConfirmButtonEnabled = viewModel.isConfirmButtonEnabled();
                }
                updateLiveDataRegistration(6, viewModelConfirmButtonEnabled);

                // A missing value unboxes to false, so the confirm button is disabled until the
                // view model says otherwise.
                viewModelIsConfirmButtonEnabled = ViewDataBinding.safeUnbox(viewModelConfirmButtonEnabled != null ? viewModelConfirmButtonEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                // read viewModel.isDateNotSelected()
                LiveData<Boolean> viewModelDateNotSelected = null;
                if (viewModel != null) {
                    viewModelDateNotSelected = viewModel.isDateNotSelected();
                }
                updateLiveDataRegistration(7, viewModelDateNotSelected);

                // Passed to bindChecked below; null unboxes to false.
                viewModelIsDateNotSelected = ViewDataBinding.safeUnbox(viewModelDateNotSelected != null ? viewModelDateNotSelected.getValue() : null);
            }

            // Uses 0xe00 (0x200 reset plus 0x400 and 0x800). The 0x200 bit is registered under id
            // 9 because slot 8 belongs to the included binding.
            if ((dirtyFlags & 0xe00L) != 0) {

                // read viewModel.isReset()
                LiveData<Boolean> viewModelReset = null;
                if (viewModel != null) {
                    viewModelReset = viewModel.isReset();
                }
                updateLiveDataRegistration(9, viewModelReset);

                viewModelIsReset = ViewDataBinding.safeUnbox(viewModelReset != null ? viewModelReset.getValue() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelIsReset) {
                            dirtyFlags |= 0x20800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10400000000L;
                    }
                }

                // The same rule drives the label colour and the icon tint: nd80 when reset is
                // true, color_action_dark_disabled otherwise. They are applied below together with
                // the enabled state.
                tvResetTextColor = getColorFromResource(this.tvReset, viewModelIsReset ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                ivResetTintColor = getColorFromResource(this.ivReset, viewModelIsReset ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each view update below is gated by the same mask that computed its value, so a view
            // whose inputs did not change is not touched.
            TextViewBindingAdapter.setText(this.btConfirm, viewModelConfirmButtonTextValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.btConfirm.setEnabled(viewModelIsConfirmButtonEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            CheckedLottieViewExKt.bindChecked(this.cbCheck, viewModelIsDateNotSelected);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // isDateOption is true only for DATE_OPTION and is passed to setCheckBoxDisable.
            CheckBoxLottieViewExKt.setCheckBoxDisable(this.cbCheck, isDateOption);
            this.clDate.setVisibility(clDateVisibility);
            this.clReset.setVisibility(clResetVisibility);
            this.tvDateCheck.setEnabled(isDateUnnecessary);
            this.tvDateCheck.setTextColor(tvDateCheckTextColor);
        }
        // Only a full invalidation reattaches the chip click listeners; a changed view model does
        // not need them, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.chipCalendar.setOnClickListener(mCallback6);
            this.chipPerson.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.chipCalendar, viewModelDateValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.chipCalendar.setTextColor(chipCalendarTextColor);
            // Chip colour setters take a ColorStateList, so each resolved int colour is wrapped as
            // a single-state list; the icon tint reuses the text colour.
            this.chipCalendar.setChipBackgroundColor(Converters.convertColorToColorStateList(chipCalendarBackgroundColor));
            this.chipCalendar.setChipIconTint(Converters.convertColorToColorStateList(chipCalendarTextColor));
            this.chipCalendar.setChipStrokeColor(Converters.convertColorToColorStateList(chipCalendarStrokeColor));
            this.chipPerson.setTextColor(chipPersonTextColor);
            this.chipPerson.setChipBackgroundColor(Converters.convertColorToColorStateList(chipPersonBackgroundColor));
            this.chipPerson.setChipIconTint(Converters.convertColorToColorStateList(chipPersonTextColor));
            this.chipPerson.setChipStrokeColor(Converters.convertColorToColorStateList(chipPersonStrokeColor));
            this.gcCalendar.setVisibility(gcCalendarVisibility);
            // The included layout's visibility is set on its root view, since the binding object
            // itself is not a view.
            this.icPerson.getRoot().setVisibility(icPersonVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.chipPerson, viewModelPersonValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.chipPerson.setVisibility(chipPersonVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewBaKt.setEnable(this.clReset, viewModelIsReset);
            this.tvReset.setTextColor(tvResetTextColor);
            // setImageTintList exists only from API 21, so on older builds the reset icon keeps
            // its original tint.
            if (getBuildSdkInt() >= 21) {
                this.ivReset.setImageTintList(Converters.convertColorToColorStateList(ivResetTintColor));
            }
        }
        // Runs the included binding's own pending updates after this layout's views are set, so
        // its root visibility and contents settle in the same frame.
        executeBindingsOn(icPerson);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        CalendarPersonViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids match the listener constructors: 1 is the calendar chip, 2 is the person
        // chip.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                viewModel = mViewModel;
                // mViewModel is read once into a local so that a concurrent setViewModel cannot
                // swap it between the null check and the call. Clicks with no view model are
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickOptionTab(OptionTab.Date);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // A tap on the person chip asks the view model to switch to the Person tab.
                    // The resulting OptionTab change then flows back through onChangeOptionTab and
                    // restyles both chips.
                    viewModel.onClickOptionTab(OptionTab.Person);
                }
                break;
            }
        }
    }
}
