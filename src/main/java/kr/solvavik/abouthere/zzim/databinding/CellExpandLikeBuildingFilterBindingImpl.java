/*
 * Concrete binding for the building filter cell. Each setter records a value, sets a dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits under the object lock and
 * pushes only the affected values into the two chips. The bits are 0x1 refreshChip, 0x2 date, 0x4
 * personCount and 0x8 full refresh. invalidateAll sets 0x8 and the constructor calls it, so the
 * first pass applies everything.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.zzim.BR;
import kr.solvavik.abouthere.zzim.R;

public class CellExpandLikeBuildingFilterBindingImpl extends CellExpandLikeBuildingFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and placed in slots 3 and 4 of the bindings
        // array. Slots 0 to 2 come from tagged views, matching the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cg_option, 3);
        sViewsWithIds.put(R.id.view_toolbar, 4);
    }

    public CellExpandLikeBuildingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array whose indices the next constructor depends
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellExpandLikeBuildingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (kr.solvavik.abouthere.common.ui.CustomChip) bindings[1]
            , (kr.solvavik.abouthere.common.ui.CustomChip) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The tags used during view lookup are cleared from the bound views.
        this.al.setTag(null);
        this.cvCalendar.setTag(null);
        this.cvPerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for date
        // or personCount fails with ClassCastException at the cast.
        if (BR.refreshChip == variableId) {
            setRefreshChip((java.lang.Object) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.personCount == variableId) {
            setPersonCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshChip(@Nullable java.lang.Object RefreshChip) {
        this.mRefreshChip = RefreshChip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshChip);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setPersonCount(@Nullable java.lang.String PersonCount) {
        this.mPersonCount = PersonCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock. A setter running during this pass then marks
        // a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object refreshChip = mRefreshChip;
        java.lang.String date = mDate;
        java.lang.String personCount = mPersonCount;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCvCalendarContextCvCalendarContextR_drawableIcn_calendar = null;

        // 0x9 means refreshChip or a full refresh. For example, setDate alone gives flags 0x2; 0x2
        // & 0x9 is 0, so the drawable lookup and chip styling are skipped, while 0x2 & 0xa still
        // updates the calendar text.
        long dirtyFlags_0 = dirtyFlags & 0x9L;
        if (dirtyFlags_0 != 0) {
            androidxAppcompatContentResResourcesGetDrawableCvCalendarContextCvCalendarContextR_drawableIcn_calendar = androidx.appcompat.content.res.AppCompatResources.getDrawable(cvCalendar.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.icn_calendar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvCalendar, date);
        }
        if (dirtyFlags_0 != 0) {
            // Both chips get the ZZIM style with the same refreshChip value. Only the calendar
            // chip receives the calendar drawable, and the other slots are passed as null.
            kr.solvavik.abouthere.common.ui.extension.ChipExKt.setChipStyle(this.cvCalendar, kr.solvavik.abouthere.common.ui.CustomChip.ChipStyleEnum.ZZIM, androidxAppcompatContentResResourcesGetDrawableCvCalendarContextCvCalendarContextR_drawableIcn_calendar, null, null, null, null, null, refreshChip);
            kr.solvavik.abouthere.common.ui.extension.ChipExKt.setChipStyle(this.cvPerson, kr.solvavik.abouthere.common.ui.CustomChip.ChipStyleEnum.ZZIM, null, null, null, null, null, null, refreshChip);
        }
        // 0xc covers personCount or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvPerson, personCount);
        }
    }

    // dirty flags: 0x1 refreshChip, 0x2 date, 0x4 personCount, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
