/*
 * Concrete binding for cell_base_calendar, which declares no variables or expressions. Its dirty
 * flag therefore only records whether a rebind is pending. The constructor maps the two views,
 * clears their tags, tags the root views and calls invalidateAll, and executeBindings only resets
 * the flag.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CellBaseCalendarBindingImpl extends CellBaseCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding reads as dirty even before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CellBaseCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a two-slot array from the root views. Slot 0 is llWeek and slot 1 is
        // rvCalendar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellBaseCalendarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.llWeek.setTag(null);
        this.rvCalendar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this layout uses, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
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
          // Returns true for any id, so setting a variable never reports that it was unknown.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
