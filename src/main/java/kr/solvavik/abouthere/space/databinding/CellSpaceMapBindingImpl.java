/*
 * Connects the cell_space_map views to this binding. On each full rebind it gives the address
 * TextView an outline provider sized from a dimension resource. The binding has no variables, so
 * apart from the initial all-ones value, invalidateAll is the only thing that sets a dirty bit and
 * triggers that work.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public class CellSpaceMapBindingImpl extends CellSpaceMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // fl_map and map are found by id and stored in slots 2 and 3. Slot 0 holds the root and
        // slot 1 the address view.
        sViewsWithIds.put(R.id.fl_map, 2);
        sViewsWithIds.put(R.id.map, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellSpaceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpaceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // The address view's tag is reset once lookup is done, just like the root's.
        this.cvAddress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit that executeBindings tests, so setting it repeats the
                // outline setup.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns the padding_16 value already converted to pixels as a float, so
            // the value passed here follows the screen density.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.cvAddress, kr.solvavik.abouthere.common.ui.RoundViewOutline.All.INSTANCE, this.cvAddress.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_16));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
