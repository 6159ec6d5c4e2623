/*
 * Binds four strings to the vertical timetable cell: title to mboundView1, checkInTime to
 * mboundView3, checkInToTime to mboundView4 and checkOutToTime to mboundView5. Each setter sets
 * one dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock, then updates only the matching views. Only mboundView4 changes visibility, and it is
 * hidden when checkInToTime is null. tvDetail is located by id and held, but nothing is bound to
 * it here.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class CellForeignBuildingVerticalTimetableBindingImpl extends CellForeignBuildingVerticalTimetableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 is filled by looking up R.id.tv_detail, so the layout must give that view this
        // id; slots 0 to 5 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 6);
    }
    // views
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView1;
    public final LinearLayoutCompat mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public CellForeignBuildingVerticalTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 hold the tagged views kept below, and index 6 holds
        // tvDetail, which is passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellForeignBuildingVerticalTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every view and applies the
        // outline setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x10, which is part of every mask
                // tested in executeBindings (0x12, 0x18, 0x10, 0x11, 0x14), so a full invalidation
                // runs every branch.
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
        // Returns false for a BR id this layout doesn't declare; a non-String value for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.checkInTime == variableId) {
            setCheckInTime((java.lang.String) variable);
        }
        else if (BR.checkInToTime == variableId) {
            setCheckInToTime((java.lang.String) variable);
        }
        else if (BR.checkOutToTime == variableId) {
            setCheckOutToTime((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInTime(@Nullable java.lang.String CheckInTime) {
        this.mCheckInTime = CheckInTime;
        synchronized(this) {
            // Bits are 0x1 for checkInTime, 0x2 for checkInToTime, 0x4 for checkOutToTime and 0x8
            // for title. They are set under the same lock executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkInTime);
        super.requestRebind();
    }
    @Override
    public void setCheckInToTime(@Nullable java.lang.String CheckInToTime) {
        this.mCheckInToTime = CheckInToTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkInToTime);
        super.requestRebind();
    }
    @Override
    public void setCheckOutToTime(@Nullable java.lang.String CheckOutToTime) {
        this.mCheckOutToTime = CheckOutToTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkOutToTime);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkInTime = mCheckInTime;
        java.lang.String checkInToTime = mCheckInToTime;
        java.lang.String checkOutToTime = mCheckOutToTime;
        java.lang.String title = mTitle;
        int checkInToTimeViewGONEViewVISIBLE = 0;

        // Only a checkInToTime change or a full invalidation recomputes mboundView4's visibility.
        // The test is for null only, so both "14:00" and an empty string give VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read (checkInToTime) == null
                boolean checkInToTimeJavaLangObjectNull = (checkInToTime) == (null);

            if ((dirtyFlags & 0x12L) != 0) {
                if(checkInToTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                checkInToTimeViewGONEViewVISIBLE = ((checkInToTimeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The outline setup, using the padding_6 dimension from the common UI module's R, runs
            // only on a full invalidation and never on variable changes.
            ViewBaKt.setViewOutlineProvider(this.mboundView2, null, this.mboundView2.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_6));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, checkInTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility is set before the text, and a null value is still passed to setText while
            // the view is GONE.
            this.mboundView4.setVisibility(checkInToTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, checkInToTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // checkOutToTime has no visibility rule, so mboundView5 keeps whatever visibility the
            // layout gives it.
            TextViewBindingAdapter.setText(this.mboundView5, checkOutToTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
