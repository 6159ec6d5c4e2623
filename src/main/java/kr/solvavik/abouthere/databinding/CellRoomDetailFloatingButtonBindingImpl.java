/*
 * Binds a room-detail view model to a floating row that holds a motel button, a non-motel button
 * and their container. Setting the view model, or a change to any of the nine observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected LiveData, re-registers observers under fixed slots 0 to
 * 8, and pushes the values into the two buttons. The slot numbers used in executeBindings must
 * match the cases in onFieldChange and the bit that each handler sets.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse;
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel;
import kr.solvavik.abouthere.ui.building.detail.room.components.RoomCtaButton;
import kr.solvavik.abouthere.ui.building.detail.room.components.RoomMotelButton;

public class CellRoomDetailFloatingButtonBindingImpl extends CellRoomDetailFloatingButtonBinding  {

    /**
     * Both are null, so no included layouts and no id-only views are mapped, and the bindings
     * array holds only the three tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellRoomDetailFloatingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 3 fills slots 0 to 2 of the bindings array from the tagged
        // views under root, and the second constructor reads exactly those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailFloatingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, one for each LiveData slot 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (RoomMotelButton) bindings[2]
            , (RoomCtaButton) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clearing each tag removes the marker the layout used to find the view during mapping.
        this.motelRoomButton.setTag(null);
        this.nonMotelRoomButton.setTag(null);
        this.roomCtaButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value into the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every section mask in executeBindings (0x601,
                // 0x602 through 0x700) contains it, so all values are re-read; plain assignment is
                // enough because everything is refreshed anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 10 are ever stored in the field, and the higher bits are set only on
            // the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted, and the object is cast to the view model without a
        // check; any other id returns false so the caller knows nothing was applied.
        if (87 == variableId) {
            setViewModel((RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every section mask, so a new view model makes the next pass re-read
            // all nine LiveData sources and move the observers onto the new model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot (slot 0 gives 0x1, slot 8 gives 0x100); true tells the base class to schedule
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomDetailResponse((LiveData<RoomDetailResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionList((LiveData<SelectedRoomAdditionalOptions>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNights((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLargeReserveButton((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowOptionAnimation((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSmallReserveButtons((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPersonTooltip((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMotel((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDays((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; any other field id is ignored and returns
     * false so no rebind is requested, and the same rule holds for each handler below.
     */
    public final boolean onChangeViewModelRoomDetailResponse(LiveData<RoomDetailResponse> ViewModelRoomDetailResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOptionList(LiveData<SelectedRoomAdditionalOptions> ViewModelOptionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsNights(LiveData<Boolean> ViewModelIsNights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowLargeReserveButton(LiveData<Boolean> ViewModelShowLargeReserveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOptionAnimation(LiveData<Boolean> ViewModelShowOptionAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowSmallReserveButtons(LiveData<Boolean> ViewModelShowSmallReserveButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPersonTooltip(LiveData<Boolean> ViewModelShowPersonTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMotel(LiveData<Boolean> ViewModelIsMotel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDays(LiveData<Integer> ViewModelDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomDetailViewModel viewModel = mViewModel;
        RoomDetailResponse.Item viewModelRoomDetailResponseItem = null;
        List<RoomDetailResponse.AdditionalOption> viewModelRoomDetailResponseItemAdditionalOptionGroups = null;
        boolean viewModelRoomDetailResponseItemAdditionalOptionGroupsNotNull = false;
        SelectedRoomAdditionalOptions viewModelOptionListValue = null;
        boolean viewModelIsNights = false;
        boolean viewModelShowLargeReserveButton = false;
        boolean viewModelShowOptionAnimation = false;
        boolean viewModelShowPersonTooltip = false;
        int viewModelIsMotelViewGONEViewVISIBLE = 0;
        int viewModelIsMotelViewVISIBLEViewGONE = 0;
        int viewModelDays = 0;

        // 0x7ff covers bits 0 to 10, that is the nine LiveData bits plus the view-model and
        // full-refresh bits; when none is set, no source is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each section mask is 0x600 plus its own LiveData bit; 0x601 means a full refresh, a
            // new view model, or a roomDetailResponse change.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<RoomDetailResponse> viewModelRoomDetailResponse = null;
                if (viewModel != null) {
                    // read viewModel.roomDetailResponse
                    viewModelRoomDetailResponse = viewModel.getRoomDetailResponse();
                }
                // Registration also runs when the LiveData is null, which clears any observer held
                // in slot 0.
                updateLiveDataRegistration(0, viewModelRoomDetailResponse);
                RoomDetailResponse viewModelRoomDetailResponseValue = null;
                if (viewModelRoomDetailResponse != null) {
                    viewModelRoomDetailResponseValue = viewModelRoomDetailResponse.getValue();
                }
                // A null response or a null item leaves item as null, so both buttons receive null
                // and the groups list stays null.
                if (viewModelRoomDetailResponseValue != null) {
                    // read viewModel.roomDetailResponse.item
                    viewModelRoomDetailResponseItem = viewModelRoomDetailResponseValue.getItem();
                }
                if (viewModelRoomDetailResponseItem != null) {
                    // read viewModel.roomDetailResponse.item.additionalOptionGroups
                    viewModelRoomDetailResponseItemAdditionalOptionGroups = viewModelRoomDetailResponseItem.getAdditionalOptionGroups();
                }
                viewModelRoomDetailResponseItemAdditionalOptionGroupsNotNull = viewModelRoomDetailResponseItemAdditionalOptionGroups != null;
                // 0x10000 and 0x8000 exist only on the local copy and decide which branch of the
                // option-visibility expressions below is taken; they never reach mDirtyFlags.
                if (viewModelRoomDetailResponseItemAdditionalOptionGroupsNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<SelectedRoomAdditionalOptions> viewModelOptionList = null;
                if (viewModel != null) {
                    // read viewModel.optionList
                    viewModelOptionList = viewModel.getOptionList();
                }
                updateLiveDataRegistration(1, viewModelOptionList);
                if (viewModelOptionList != null) {
                    viewModelOptionListValue = viewModelOptionList.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelIsNightsLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isNights
                    viewModelIsNightsLiveData = viewModel.isNights();
                }
                updateLiveDataRegistration(2, viewModelIsNightsLiveData);
                // safeUnbox turns a null value into false, so a missing LiveData or an unset one
                // reads as false.
                viewModelIsNights = ViewDataBinding.safeUnbox(viewModelIsNightsLiveData != null ? viewModelIsNightsLiveData.getValue() : null);
            }
            // 0x628 contains bit 0x20 from showSmallReserveButtons as well as 0x8 from
            // showLargeReserveButton, because the small-button value depends on both, so a change
            // to either re-reads the large flag first.
            if ((dirtyFlags & 0x628L) != 0) {
                LiveData<Boolean> viewModelShowLargeReserveButtonLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showLargeReserveButton
                    viewModelShowLargeReserveButtonLiveData = viewModel.getShowLargeReserveButton();
                }
                updateLiveDataRegistration(3, viewModelShowLargeReserveButtonLiveData);
                viewModelShowLargeReserveButton = ViewDataBinding.safeUnbox(viewModelShowLargeReserveButtonLiveData != null ? viewModelShowLargeReserveButtonLiveData.getValue() : null);
                // 0x2000 (large button hidden) is the only case in which the small-button LiveData
                // is read below, and 0x4000 marks the shown case.
                if (viewModelShowLargeReserveButton) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> viewModelShowOptionAnimationLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showOptionAnimation
                    viewModelShowOptionAnimationLiveData = viewModel.getShowOptionAnimation();
                }
                updateLiveDataRegistration(4, viewModelShowOptionAnimationLiveData);
                viewModelShowOptionAnimation = ViewDataBinding.safeUnbox(viewModelShowOptionAnimationLiveData != null ? viewModelShowOptionAnimationLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelShowPersonTooltipLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showPersonTooltip
                    viewModelShowPersonTooltipLiveData = viewModel.getShowPersonTooltip();
                }
                updateLiveDataRegistration(6, viewModelShowPersonTooltipLiveData);
                viewModelShowPersonTooltip = ViewDataBinding.safeUnbox(viewModelShowPersonTooltipLiveData != null ? viewModelShowPersonTooltipLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelIsMotel = null;
                if (viewModel != null) {
                    // read viewModel.isMotel
                    viewModelIsMotel = viewModel.isMotel();
                }
                updateLiveDataRegistration(7, viewModelIsMotel);
                // A null isMotel unboxes to false, which hides the motel button and shows the
                // non-motel one.
                boolean viewModelIsMotelValue = ViewDataBinding.safeUnbox(viewModelIsMotel != null ? viewModelIsMotel.getValue() : null);
                if (viewModelIsMotelValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x800L;
                }
                // the motel button shows for motels, the other button for everything else
                viewModelIsMotelViewGONEViewVISIBLE = viewModelIsMotelValue ? View.GONE : View.VISIBLE;
                viewModelIsMotelViewVISIBLEViewGONE = viewModelIsMotelValue ? View.VISIBLE : View.GONE;
            }
            // 0x700 is 0x400, 0x200 and the days bit 0x100 together; a null day count unboxes to
            // 0.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Integer> viewModelDaysLiveData = null;
                if (viewModel != null) {
                    // read viewModel.days
                    viewModelDaysLiveData = viewModel.getDays();
                }
                updateLiveDataRegistration(8, viewModelDaysLiveData);
                viewModelDays = ViewDataBinding.safeUnbox(viewModelDaysLiveData != null ? viewModelDaysLiveData.getValue() : null);
            }
        }

        boolean viewModelShowSmallReserveButtons = false;
        // Example: large=false sets 0x2000, so slot 5 is read and registered here; with large=true
        // the small LiveData is neither read nor re-registered in this pass and the value stays
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<Boolean> viewModelShowSmallReserveButtonsLiveData = null;
            if (viewModel != null) {
                // read viewModel.showSmallReserveButtons
                viewModelShowSmallReserveButtonsLiveData = viewModel.getShowSmallReserveButtons();
            }
            updateLiveDataRegistration(5, viewModelShowSmallReserveButtonsLiveData);
            viewModelShowSmallReserveButtons = ViewDataBinding.safeUnbox(viewModelShowSmallReserveButtonsLiveData != null ? viewModelShowSmallReserveButtonsLiveData.getValue() : null);
        }
        // Example: groups = [] sets 0x10000 and isEmpty is true, giving false; a list of two
        // groups gives true; null groups set 0x8000 instead, giving false.
        boolean viewModelShowOptionGroups = (dirtyFlags & 0x10000L) != 0
                ? !(viewModelRoomDetailResponseItemAdditionalOptionGroups != null ? viewModelRoomDetailResponseItemAdditionalOptionGroups.isEmpty() : false)
                : false;
        // the small reserve buttons only show while the large one is hidden
        if ((dirtyFlags & 0x628L) == 0 || viewModelShowLargeReserveButton) {
            // The value is also forced to false when the 0x628 section is not dirty, but the
            // setter below is then skipped, so it goes unused.
            viewModelShowSmallReserveButtons = false;
        }
        // True only when the response section is dirty and the groups list is non-null and
        // non-empty.
        boolean viewModelOptionVisibility = (dirtyFlags & 0x601L) != 0
                ? (viewModelRoomDetailResponseItemAdditionalOptionGroupsNotNull ? viewModelShowOptionGroups : false)
                : false;

        if ((dirtyFlags & 0x680L) != 0) {
            // The two visibilities are always opposite, so exactly one of the buttons is visible.
            motelRoomButton.setVisibility(viewModelIsMotelViewVISIBLEViewGONE);
            nonMotelRoomButton.setVisibility(viewModelIsMotelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Both buttons receive the same day count.
            motelRoomButton.setBetweenDays(viewModelDays);
            nonMotelRoomButton.setBetweenDays(viewModelDays);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Only the motel button takes the nights flag.
            motelRoomButton.setHasNights(viewModelIsNights);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Both buttons receive the same item, null included.
            motelRoomButton.setMotelResponse(viewModelRoomDetailResponseItem);
            nonMotelRoomButton.setOptionVisibility(viewModelOptionVisibility);
            nonMotelRoomButton.setNonMotelResponse(viewModelRoomDetailResponseItem);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            // The small-reserve-button flag goes only to the motel button.
            motelRoomButton.setShowSmallReserveButtons(viewModelShowSmallReserveButtons);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            nonMotelRoomButton.setShowPersonToolTip(viewModelShowPersonTooltip);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            nonMotelRoomButton.setShowOptionAnimation(viewModelShowOptionAnimation);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The selected option value is passed through as read and may be null.
            nonMotelRoomButton.setSelectedOption(viewModelOptionListValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
