/*
 * Binds two Chip views and a text view to a SpaceCurationListViewModel: cvDate and cvPerson show
 * its date and person LiveData strings, and tvCount shows its total item count inside a fixed
 * label. Each input owns one bit of mDirtyFlags, and setViewModel, the LiveData change handlers
 * and invalidateAll set bits and request a rebind. executeBindings then takes the bits, re-reads
 * and re-observes only the affected LiveData, and writes only the matching views. A tap on either
 * chip comes back through _internalCallbackOnClick, which opens the view model's calendar on the
 * matching tab.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

/**
 * Implements the callback Listener so the two click wrappers made in the constructor route taps
 * back here by source id.
 */
public class CellSpaceExhibitionHeadBindingImpl extends CellSpaceExhibitionHeadBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CellSpaceExhibitionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root at index 0, tvCount at 1, cvDate at 2 and cvPerson at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpaceExhibitionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per LiveData slot given to
        // updateLiveDataRegistration: 0 date, 1 person, 2 totalItemCount.
        super(bindingComponent, root, 3
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.cvDate.setTag(null);
        this.cvPerson.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 2);
        // mCallback3 carries source id 1 and is attached to cvDate, while mCallback4 carries 2 and
        // goes on cvPerson, so a tap on the date chip reaches case 1 below.
        mCallback3 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
        // The first pass is a full rebind, which writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone falls inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false, and a non-null value
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the date, person and count masks, so a new view model recomputes all
            // three views but does not reattach the listeners, which read mViewModel at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePerson((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and true tells the caller a rebind is
        // needed; the person and count handlers do the same for 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerson(androidx.lifecycle.LiveData<java.lang.String> ViewModelPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelPersonGetValue = null;
        kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTotalItemCountInti = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPerson = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalItemCount = null;
        java.lang.Integer viewModelTotalItemCountGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the date bit, the viewModel bit and the full-rebind bit. A date-only change
            // leaves 0x1: 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
            // cvDate is recomputed and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.date.getValue()
                    viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }

                    // Re-registering on each pass moves observation to the current view model's
                    // LiveData; with no view model, slot 0 is registered with null and cvDate is
                    // given null text.
                    updateLiveDataRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.person.getValue()
                    viewModelPerson = null;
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
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.totalItemCount.getValue()
                    viewModelTotalItemCount = null;
                    if (viewModel != null) {
                        // read viewModel.totalItemCount
                        viewModelTotalItemCount = viewModel.getTotalItemCount();
                    }

                    updateLiveDataRegistration(2, viewModelTotalItemCount);


                    // The count label joins a fixed prefix, the Integer value and a fixed suffix
                    // by string concatenation, so a value of 12 appears as 12 between them.
                    if (viewModelTotalItemCount != null) {
                        // read viewModel.totalItemCount.getValue()
                        viewModelTotalItemCountGetValue = viewModelTotalItemCount.getValue();
                    }

                    // read ("전체 ") + (viewModel.totalItemCount.getValue())
                    viewModelTotalItemCountInti = ("전체 ") + (viewModelTotalItemCountGetValue);
                    // read (("전체 ") + (viewModel.totalItemCount.getValue())) + ("개")
                    viewModelTotalItemCountInti = ((viewModelTotalItemCountInti)) + ("개");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvDate, viewModelDateGetValue);
        }
        // Listeners are attached only on a full rebind, bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cvDate.setOnClickListener(mCallback3);
            this.cvPerson.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvPerson, viewModelPersonGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvCount.setText(viewModelTotalItemCountInti);
        }
    }
    // callback impls: source 1 is the date chip, source 2 the person chip
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1 : {
                kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel viewModel = mViewModel;
                // The view model is read at tap time; with none set or no view, the tap does
                // nothing. The view's Context is passed to showCalendar.
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.showCalendar(callbackArg_0.getContext(), kr.solvavik.abouthere.common.calendar.model.internal.OptionTab.Date);
                }
                break;
            }
            case 2 : {
                kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    // As case 1, but the calendar opens on the Person tab.
                    viewModel.showCalendar(callbackArg_0.getContext(), kr.solvavik.abouthere.common.calendar.model.internal.OptionTab.Person);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.person
        flag 2 (0x4L): viewModel.totalItemCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
