/*
 * Binds a CountDownTimerView.UiData item to a countdown cell of hour, minute and second texts, an
 * end text and left and right bullet groups. setItem stores the item, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty bits, copies the item's strings
 * into the TextViews and hides the left or right groups according to the item's mode. mDirtyFlags
 * is the only state shared between these calls, and each access to it is under synchronized(this).
 * The constructor maps the views and calls invalidateAll before the first bind can run.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.BR;

public class CellCountDownTimerBindingImpl extends CellCountDownTimerBinding {

    /**
     * Both tables are null, so mapBindings receives no included-layout data and no id table for
     * this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView tvLeftSecondText;
    @NonNull
    public final android.widget.TextView tvRightSecondText;
    @NonNull
    public final android.widget.TextView tvLeftHourText;
    @NonNull
    public final android.widget.TextView tvRightHourText;
    @NonNull
    public final android.widget.TextView tvLeftMinuteText;
    @NonNull
    public final android.widget.TextView tvRightMinuteText;

    // 0x1L: item changed, 0x2L: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Has mapBindings fill an array of 16 slots from the root views; the casts in the next
     * constructor depend on those slot positions.
     */
    public CellCountDownTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    public CellCountDownTimerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes the Flow in slot 0, the two LinearLayoutCompat groups, one TextView and six
        // ConstraintLayouts to the superclass, which holds them as fields; roots[0] becomes the
        // binding root and 0 observable fields are declared.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tag each mapped view carried for the lookup, so view tags are free once
        // mapping is done.
        this.flow.setTag(null);
        this.llLeftBullet.setTag(null);
        this.llRightBullet.setTag(null);
        this.tvLeftSecondText = (android.widget.TextView) bindings[12];
        this.tvLeftSecondText.setTag(null);
        this.tvRightSecondText = (android.widget.TextView) bindings[14];
        this.tvRightSecondText.setTag(null);
        this.tvLeftHourText = (android.widget.TextView) bindings[2];
        this.tvLeftHourText.setTag(null);
        this.tvRightHourText = (android.widget.TextView) bindings[4];
        this.tvRightHourText.setTag(null);
        this.tvLeftMinuteText = (android.widget.TextView) bindings[7];
        this.tvLeftMinuteText.setTag(null);
        this.tvRightMinuteText = (android.widget.TextView) bindings[9];
        this.tvRightMinuteText.setTag(null);
        this.tvEndText.setTag(null);
        this.tvLeftHour.setTag(null);
        this.tvLeftMinute.setTag(null);
        this.tvLeftSecond.setTag(null);
        this.tvRightHour.setTag(null);
        this.tvRightMinute.setTag(null);
        this.tvRightSecond.setTag(null);
        // Links the roots to this binding; invalidateAll then replaces the initial -1 with 0x2 and
        // schedules the first executeBindings.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is pending; executeBindings resets the field to 0 once it
            // has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 alone is enough because executeBindings treats
            // either 0x1 or 0x2 as a reason to rebind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId) {
        // Returns false for every field, so nothing inside the item is observed; the views change
        // only after setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setItem arriving while views are
        // being set adds a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean itemModeIsHOUR_AND_MINUTE = false;
            boolean itemModeIsMINUTE_AND_SECOND = false;
            kr.solvavik.abouthere.common.ui.CountDownTimerView.Mode itemMode = null;
            int llLeftBulletVisibility = 0;
            java.lang.String itemLeftSeconds = null;
            java.lang.String itemRightHours = null;
            java.lang.String itemLeftHours = null;
            int llRightBulletVisibility = 0;
            java.lang.String itemRightSeconds = null;
            java.lang.String itemRightMinutes = null;
            // Reads mItem once so the whole pass works from one item even if setItem runs
            // meanwhile.
            kr.solvavik.abouthere.common.ui.CountDownTimerView.UiData item = mItem;
            java.lang.String itemEndText = null;
            java.lang.String itemLeftMinutes = null;

            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null item every string and the mode stay null, both mode checks below
                    // are false, every text gets null and every group stays VISIBLE.
                    if (item != null) {
                        // read item.rightHours
                        itemRightHours = item.getRightHours();
                        // read item.mode
                        itemMode = item.getMode();
                        // read item.leftMinutes
                        itemLeftMinutes = item.getLeftMinutes();
                        // read item.leftSeconds
                        itemLeftSeconds = item.getLeftSeconds();
                        // read item.leftHours
                        itemLeftHours = item.getLeftHours();
                        // read item.rightMinutes
                        itemRightMinutes = item.getRightMinutes();
                        // read item.rightSeconds
                        itemRightSeconds = item.getRightSeconds();
                        // read item.endText
                        itemEndText = item.getEndText();
                    }


                    // read item.mode == CountDownTimerView.Mode.HOUR_AND_MINUTE
                    itemModeIsHOUR_AND_MINUTE = (itemMode) == (kr.solvavik.abouthere.common.ui.CountDownTimerView.Mode.HOUR_AND_MINUTE);
                    // read item.mode == CountDownTimerView.Mode.MINUTE_AND_SECOND
                    itemModeIsMINUTE_AND_SECOND = (itemMode) == (kr.solvavik.abouthere.common.ui.CountDownTimerView.Mode.MINUTE_AND_SECOND);
                // The bits 0x4 to 0x20 record which mode branch was taken and go only into the
                // local copy, never back into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemModeIsHOUR_AND_MINUTE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemModeIsMINUTE_AND_SECOND) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read itemModeIsMINUTE_AND_SECOND ? View.GONE : View.VISIBLE
                    llLeftBulletVisibility = ((itemModeIsMINUTE_AND_SECOND) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read itemModeIsHOUR_AND_MINUTE ? View.GONE : View.VISIBLE
                    llRightBulletVisibility = ((itemModeIsHOUR_AND_MINUTE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Example: mode HOUR_AND_MINUTE makes itemModeIsHOUR_AND_MINUTE true, so
        // llRightBulletVisibility is GONE and the right bullet and both second labels hide while
        // the left bullet and hour labels stay VISIBLE; MINUTE_AND_SECOND instead hides the left
        // bullet and both hour labels; any other mode shows all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llLeftBullet.setVisibility(llLeftBulletVisibility);
            this.llRightBullet.setVisibility(llRightBulletVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftSecondText, itemLeftSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightSecondText, itemRightSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftHourText, itemLeftHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightHourText, itemRightHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftMinuteText, itemLeftMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightMinuteText, itemRightMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndText, itemEndText);
            // Hour labels reuse the left bullet's visibility and second labels the right bullet's,
            // so each appears or disappears with its group.
            this.tvLeftHour.setVisibility(llLeftBulletVisibility);
            this.tvLeftSecond.setVisibility(llRightBulletVisibility);
            this.tvRightHour.setVisibility(llLeftBulletVisibility);
            this.tvRightSecond.setVisibility(llRightBulletVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false so the caller knows the variable is
        // not part of this binding.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.common.ui.CountDownTimerView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.common.ui.CountDownTimerView.UiData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, then schedules executeBindings, which reads
        // the new item once it sees bit 0x1.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
