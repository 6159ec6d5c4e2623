/*
 * Binds activity_building_calendar. It locates the toolbar, bottom frame and completion text by id
 * and the calendar view by its binding tag, then keeps the calendar's LifecycleOwner in step with
 * the owner variable. Setters record changes as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits and applies only the
 * work they select. setVariable routes generic variable ids to the typed setters.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class ActivityBuildingCalendarBindingImpl extends ActivityBuildingCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed because the calendar view is found through its binding tag, and
        // slot 0 is the root, so the array has 5 entries.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_bottom, 3);
        sViewsWithIds.put(R.id.tv_date_selection_complete, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBuildingCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBuildingCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.calendar.GCCalendarView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The calendar's binding tag is no longer needed after mapping, so it is cleared like the
        // root's.
        this.viewCalendar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit. The 0x5 mask in executeBindings covers it, so a full
            // invalidation reapplies the owner.
            mDirtyFlags = 0x4L;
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
        // BR.owner and BR.viewModel, the same ids passed to
        // notifyPropertyChanged.
        if (kr.solvavik.abouthere.BR.owner == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.calendar.BuildingCalendarViewModel) variable);
        }
        else {
            // Unknown ids report false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            // Setting the bit under the lock means it cannot be lost between executeBindings' read
            // of the field and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.owner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.calendar.BuildingCalendarViewModel ViewModel) {
        // Only the field is stored here: no dirty bit is raised and no rebind is requested.
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means setter calls that arrive during a
            // pass set fresh bits and trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner owner = mOwner;
        // For example, after setOwner alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // owner is applied. A lone 0x2 bit gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewCalendar.setLifecycleOwner(owner);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): owner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
