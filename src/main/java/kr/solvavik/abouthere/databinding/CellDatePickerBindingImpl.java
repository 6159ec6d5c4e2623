/*
 * Wires the date picker layout into its binding fields without binding any data. sViewsWithIds
 * gives fourteen views a slot in the bindings array by resource id, and the root LinearLayout
 * takes slot 0, which is why mapBindings is asked for fifteen slots. The constructor casts each
 * slot into the matching superclass argument. With no variables, the dirty flags only record that
 * the first pass is pending, and executeBindings merely clears them.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellDatePickerBindingImpl extends CellDatePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot must match the cast in the constructor: R.id.tv_year maps to 4, and
     * bindings[4] is passed as tvYear.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_, 1);
        sViewsWithIds.put(R.id.ll_date, 2);
        sViewsWithIds.put(R.id.ll_year, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.v_year, 5);
        sViewsWithIds.put(R.id.ll_month, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.v_month, 8);
        sViewsWithIds.put(R.id.ll_day, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.v_day, 11);
        sViewsWithIds.put(R.id.ll_message, 12);
        sViewsWithIds.put(R.id.iv_reply, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
    }

    public long mDirtyFlags = -1L;

    public CellDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 15 is the fourteen ids above plus the root in slot 0.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 15, sIncludes, sViewsWithIds));
    }
    public CellDatePickerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (View) bindings[8]
            , (View) bindings[5]
            );
        // Only the root's tag is cleared here; the other fourteen views come from sViewsWithIds.
        this.ll.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks the pending first pass, so hasPendingBindings reports true
                // until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is updated; clearing the flags is the whole pass.
                mDirtyFlags = 0x0L;
        }
    }
}
