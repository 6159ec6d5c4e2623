/*
 * Keeps a two-chip option row in step with a ListMapViewModel and a date string. Setters record
 * what changed as bits in mDirtyFlags and request a rebind, and executeBindings later reads the
 * bits, pulls the current values and writes the chip text. The first chip shows the date as given.
 * The second shows either a fixed label or the view model's person text, depending on whether the
 * observed person count unboxes to zero. That count is a LiveData watched through local field 0,
 * so its changes come back through onFieldChange and set their own bit.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellListMapOptionBindingImpl extends CellListMapOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is the person LiveData changed, 0x2 the date, 0x8 the view model, and 0x10 a full
     * invalidate. executeBindings adds 0x20 or 0x40 to its local copy to record which person
     * branch applies.
     */
    public long mDirtyFlags = -1L;

    public CellListMapOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 for the root and 1–2 for the chips. With no id map, the
        // chips are found by their binding tags, which the other constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellListMapOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the person LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        this.chipCalendar.setTag(null);
        this.chipPerson.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks that executeBindings tests, so a full invalidate
                // rewrites both chips.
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
        // Ids not listed return false, which tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setPerson((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.map.list.ListMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable java.lang.String Person) {
        this.mPerson = Person;
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.map.list.ListMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPersonChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the person bit only for whole-value changes. Returning false for other field ids means
     * no rebind is scheduled for them.
     */
    private boolean onPersonChanged(androidx.lifecycle.LiveData<java.lang.Integer> Person, int fieldId) {
        // field id 0 stands for any change of the observed value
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
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore re-marks its bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Integer personValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxPersonGetValue = 0;
        java.lang.String stringValueOfPerson = null;
        java.lang.String personText = null;
        kr.solvavik.abouthere.ui.map.list.ListMapViewModel viewModel = mViewModel;
        boolean emptyPerson = false;
        androidx.lifecycle.LiveData<java.lang.Integer> person = null;

        // 0x19 covers the person LiveData, the view model and a full invalidate. Any of these
        // means the LiveData may be a different object or may hold a new value.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.person
                    person = viewModel.getPerson();
                }
                // Re-pointing the watcher at the current LiveData, or at none when the view model
                // is null, keeps later changes flowing to onFieldChange. Watching LiveData also
                // needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, person);


                if (person != null) {
                    // read viewModel.person.getValue()
                    personValue = person.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.person.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPersonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.person.getValue())) == (0)
                emptyPerson = (androidxDatabindingViewDataBindingSafeUnboxPersonGetValue) == (0);
            // Example: a null or 0 count unboxes to 0, so 0x40 is set and the fixed label is used.
            // A count of 3 sets 0x20 instead.
            if((dirtyFlags & 0x19L) != 0) {
                if(emptyPerson) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // personText is read only on the non-empty branch, so the view model's text getter is not
        // called when the count is zero.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personText
                    personText = viewModel.getPersonText();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (emptyPerson) {
                        stringValueOfPerson = "인원";
                }
                else {
                        stringValueOfPerson = personText;
            }
        }
        // 0x12 means the date changed or a full invalidate happened, so the date chip is left
        // alone when only the person side changed.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipCalendar, date);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipPerson, stringValueOfPerson);
        }
    }
}
