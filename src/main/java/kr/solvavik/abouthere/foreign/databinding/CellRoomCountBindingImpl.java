/*
 * Implements the room-count binding without expressions. The constructor maps the root and the
 * three child views into four slots, passes the children to the base class, records this binding
 * on the root and marks it dirty. executeBindings only clears the flag under the instance lock, so
 * the stepper, divider and title stay as the layout and callers set them.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.foreign.R;

public class CellRoomCountBindingImpl extends CellRoomCountBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, stepper and divider are found by ID into slots 1, 2 and 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_room_title, 1);
        sViewsWithIds.put(R.id.cv_room, 2);
        sViewsWithIds.put(R.id.divider_room, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public CellRoomCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, title, stepper and divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellRoomCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor argument order (2, 3, 1), not in slot order. A wrong index
        // would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything because the layout binds no values.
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
        // Returns true for every id while storing nothing; executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
