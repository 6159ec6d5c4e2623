/*
 * Builds the cell_person_count binding from a single root view by mapping four slots. The root is
 * found by its tag, and the title, description and stepper by view id. The layout carries no
 * variables or observed fields, so invalidation only sets a dirty flag that executeBindings clears
 * without updating any view.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;

public class CellPersonCountBindingImpl extends CellPersonCountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The id map gives slot 1 to the title, 2 to the description and 3 to the stepper, leaving
        // slot 0 for the root, which is found by tag; hence the slot count of 4.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_description, 2);
        viewsWithIds.put(R.id.cv_person, 3);
    }
    /**
     * All bits set at first, so bindings count as pending until the constructor's invalidateAll
     * sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CellPersonCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public CellPersonCountBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot order differs from parameter order: slot 3 goes to the stepper, slot 2 to the
        // description and slot 1 to the title, matching the id map above.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (GCStepperView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.clPersonCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Reports any variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound to views, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
