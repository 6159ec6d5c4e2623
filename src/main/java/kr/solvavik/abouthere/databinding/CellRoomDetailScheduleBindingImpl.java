/*
 * Renders a check-in or check-out block. A header text view shows a check-in or check-out string
 * chosen by the flag, two more text views show the date and time, and all three take palette-based
 * styles. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock and updates only the views whose bits are
 * set, so changing the time alone touches only the time view. invalidateAll sets a separate bit
 * that every update mask includes, which forces all updates.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.extension.BindingExKt;

public class CellRoomDetailScheduleBindingImpl extends CellRoomDetailScheduleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 palette section, 0x2 date, 0x4 time, 0x8 check-in flag, 0x10 full invalidation;
     * each mask in executeBindings combines 0x10 with the bits its views depend on.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    public CellRoomDetailScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the LinearLayout at index 0, then the header, date and time text views
        // at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x10 matches every mask in executeBindings, so all four
                // view updates run on the next pass.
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
        // Routes four variable ids to their setters; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (58 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else if (17 == variableId) {
            setDate((String) variable);
        }
        else if (83 == variableId) {
            setTime((String) variable);
        }
        else if (27 == variableId) {
            setIsCheckIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsCheckIn(@Nullable Boolean IsCheckIn) {
        this.mIsCheckIn = IsCheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            // Taking and clearing the flags under the lock lets setters called during this pass
            // queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaletteSection paletteSection = mPaletteSection;
        String date = mDate;
        String time = mTime;
        Boolean isCheckIn = mIsCheckIn;
        String checkInOutText = null;

            // 0x18 covers the check-in flag and full invalidation, the only cases where the header
            // text can change.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read isCheckIn
                    boolean isCheckInUnboxed = ViewDataBinding.safeUnbox(isCheckIn);
                if ((dirtyFlags & 0x18L) != 0) {
                    if(isCheckInUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A null flag was unboxed to false above, so until setIsCheckIn(true) is called
                // the header shows the check-out string.
                if (isCheckInUnboxed) {
                    // The strings are looked up in the common ui module's R through the header
                    // view's own Resources.
                    checkInOutText = mboundView1.getResources().getString(R.string.check_in);
                }
                else {
                    checkInOutText = mboundView1.getResources().getString(R.string.check_out);
                }
            }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, checkInOutText);
        }
        // 0x11 restyles all three text views when the palette section changes or on full
        // invalidation; the header uses the checkin_out_top key, and the date and time both use
        // checkin_out_date.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingExKt.bindExhibitStyle(this.mboundView1, paletteSection, ("checkin_out_top"));
            BindingExKt.bindExhibitStyle(this.mboundView2, paletteSection, ("checkin_out_date"));
            BindingExKt.bindExhibitStyle(this.mboundView3, paletteSection, ("checkin_out_date"));
        }
        // Example: after setDate alone the flags are 0x2, so only this block runs, because 0x2 &
        // 0x12 is nonzero while 0x2 masked with 0x18, 0x11 and 0x14 is zero.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, date);
        }
        // The time is shown exactly as given, with no formatting at this point, and only when the
        // time bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, time);
        }
    }
}
