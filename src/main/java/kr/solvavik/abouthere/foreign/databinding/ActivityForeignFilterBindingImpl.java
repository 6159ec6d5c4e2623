/*
 * Keeps the views of activity_foreign_filter in step with a ForeignFilterViewModel. Setting the
 * view model, or a change in any LiveData it exposes, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the LiveData the set
 * bits concern, moves its observers onto them and writes the results to the views. The confirm
 * button's enabled state and label, the reset row's enabled state and colours, and the filter list
 * are all derived this way.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterViewModel;

public class ActivityForeignFilterBindingImpl extends ActivityForeignFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ll_bottom and toolbar are located by id; the other bound views are found through
        // the tags mapBindings reads, and each number is the view's slot in the bindings array.
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final TextView mboundView3;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1;

    public ActivityForeignFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, which the next constructor unpacks into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityForeignFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.btnConfirm.setTag(null);
        this.llReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.rvFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every first-level mask tested in executeBindings
                // contains it, so all values are read again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ForeignFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForeignFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model; every first-level mask contains it, so each LiveData is
            // fetched again from the new instance and its observer moves there.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case maps a
        // change to its own bit: 0 button 0x1, 1 filter selected 0x2, 2 count 0x4, 3 ticket 0x8, 4
        // filters 0x10, 5 reset state 0x20.
        switch (localFieldId) {
        case 0 :
            return onButtonChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onFilterSelectedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onCountChanged((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        case 3 :
            return onTicketChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onFiltersChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.ui.FilterUiData>>) object, fieldId);
        case 5 :
            return onResetStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    public final boolean onButtonChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelButton, int fieldId) {
        // Only the BR._all notification marks the bit; returning true is what makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterSelectedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Long> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTicketChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFiltersChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.ui.FilterUiData>> ViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onResetStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ForeignFilterViewModel viewModel = mViewModel;
        String btnConfirmTextDefault = null;
        // colors of the reset label and reset icon, depending on whether a filter is selected
        int resetTextColor;
        int resetIconTint;
        boolean viewModelIsTicketGetValue;
        List<FilterUiData> viewModelFiltersGetValue;
        boolean viewModelResetStateGetValue;

        // When none of the eight base bits is set, every LiveData read is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 covers full refresh, a new view model or a filter-selected change; flags of 0x2
            // alone recompute just the two reset colours.
            long filterSelectedFlags = dirtyFlags & 0xc2L;
            if (filterSelectedFlags != 0) {
                LiveData<Boolean> viewModelIsFilterSelected;
                if (viewModel != null) {
                    viewModelIsFilterSelected = viewModel.isFilterSelected();
                } else {
                    viewModelIsFilterSelected = null;
                }
                // Moves the slot 1 observer onto the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelIsFilterSelected);
                // safeUnbox turns a null or unset value into false, so a missing view model shows
                // the disabled colours.
                boolean viewModelIsFilterSelectedGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsFilterSelected != null ? viewModelIsFilterSelected.getValue() : null);
                if (filterSelectedFlags != 0) {
                    dirtyFlags |= viewModelIsFilterSelectedGetValue ? 0x8800L : 0x4400L;
                }
                // Selected gives nd80 to both the reset label and the icon; unselected gives
                // color_action_dark_disabled to both.
                resetTextColor = ViewDataBinding.getColorFromResource(mboundView3,
                        viewModelIsFilterSelectedGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80
                        : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
                resetIconTint = ViewDataBinding.getColorFromResource(mboundView2,
                        viewModelIsFilterSelectedGetValue ? kr.solvavik.abouthere.common.ui.R.color.nd80
                        : kr.solvavik.abouthere.common.ui.R.color.color_action_dark_disabled);
            } else {
                resetTextColor = 0;
                resetIconTint = 0;
            }
            // 0xcd: ticket mode decides both the button's enabled state and its label, so it is
            // re-read when ticket, count or button changes, as well as on refresh or a new view
            // model.
            if ((dirtyFlags & 0xcdL) != 0) {
                LiveData<Boolean> viewModelIsTicket;
                if (viewModel != null) {
                    viewModelIsTicket = viewModel.isTicket();
                } else {
                    viewModelIsTicket = null;
                }
                updateLiveDataRegistration(3, viewModelIsTicket);
                viewModelIsTicketGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsTicket != null ? viewModelIsTicket.getValue() : null);
                // Chooses what decides the enabled state, using 0xcc (ticket or count changes):
                // 0x200 in ticket mode, otherwise 0x100, which triggers the count read below.
                if ((dirtyFlags & 0xccL) != 0) {
                    if (viewModelIsTicketGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Same choice for the label, using 0xc9 (ticket or button changes): 0x2000 in
                // ticket mode, otherwise 0x1000, which triggers the button-text read below.
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModelIsTicketGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelIsTicketGetValue = false;
            }
            // 0xd0: the list is re-read on refresh, a new view model or a filters change; a null
            // list is passed on as is.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<List<FilterUiData>> viewModelFilters;
                if (viewModel != null) {
                    viewModelFilters = viewModel.getFilters();
                } else {
                    viewModelFilters = null;
                }
                updateLiveDataRegistration(4, viewModelFilters);
                if (viewModelFilters != null) {
                    viewModelFiltersGetValue = viewModelFilters.getValue();
                } else {
                    viewModelFiltersGetValue = null;
                }
            } else {
                viewModelFiltersGetValue = null;
            }
            // isFilterSelected is read again here under slot 5, so one LiveData is observed in two
            // slots, each driving different views.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> viewModelResetState;
                if (viewModel != null) {
                    viewModelResetState = viewModel.isFilterSelected();
                } else {
                    viewModelResetState = null;
                }
                updateLiveDataRegistration(5, viewModelResetState);
                viewModelResetStateGetValue = ViewDataBinding.safeUnbox(
                        viewModelResetState != null ? viewModelResetState.getValue() : null);
            } else {
                viewModelResetStateGetValue = false;
            }
        } else {
            viewModelFiltersGetValue = null;
            resetTextColor = 0;
            resetIconTint = 0;
            viewModelIsTicketGetValue = false;
            viewModelResetStateGetValue = false;
        }
        String viewModelButtonGetValue;
        // Button text is fetched only outside ticket mode, because ticket mode takes its label
        // from a string resource.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<String> viewModelButton;
            if (viewModel != null) {
                viewModelButton = viewModel.getButton();
            } else {
                viewModelButton = null;
            }
            updateLiveDataRegistration(0, viewModelButton);
            if (viewModelButton != null) {
                viewModelButtonGetValue = viewModelButton.getValue();
            } else {
                viewModelButtonGetValue = null;
            }
        } else {
            viewModelButtonGetValue = null;
        }
        // count() > 0
        boolean count0;
        // Count is read only outside ticket mode; a null count unboxes to 0 and so disables the
        // button.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Long> viewModelCount;
            if (viewModel != null) {
                viewModelCount = viewModel.getCount();
            } else {
                viewModelCount = null;
            }
            updateLiveDataRegistration(2, viewModelCount);
            count0 = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null) > 0L;
        } else {
            count0 = false;
        }
        long enabledFlags = dirtyFlags & 0xccL;
        // Ticket mode enables the button whatever the count. With ticket false, count 3 enables it
        // and count 0 disables it; with ticket true it is enabled even at count 0.
        if (enabledFlags != 0) {
            if (viewModelIsTicketGetValue) {
                count0 = true;
            }
        } else {
            count0 = false;
        }
        long textFlags = dirtyFlags & 0xc9L;
        // Ticket mode shows filter_ticket_btn_count; otherwise it shows the view model's button
        // text, which may be null.
        String btnConfirmText = textFlags != 0
                ? viewModelIsTicketGetValue
                ? btnConfirm.getResources()
                .getString(kr.solvavik.abouthere.common.ui.R.string.filter_ticket_btn_count) : viewModelButtonGetValue
                : btnConfirmTextDefault;

        if (enabledFlags != 0) {
            this.btnConfirm.setEnabled(count0);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBaKt.setEnable(this.llReset, viewModelResetStateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // setImageTintList exists only from API 21, so older devices leave the icon untinted
            // while the label colour is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(resetIconTint));
            }
            this.mboundView3.setTextColor(resetTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs only when the list may have changed, so unrelated updates do not refill the
            // RecyclerView.
            RecyclerViewBaKt.setItems(this.rvFilter, viewModelFiltersGetValue);
        }
    }
}
