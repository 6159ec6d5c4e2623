/*
 * Concrete footer binding that pulls the root ConstraintLayout, the info text and the bottom view
 * out of the inflated layout and accepts the item variable. setItem only stores the Footer value;
 * it sets no dirty bit and requests no rebind. executeBindings writes nothing to the views, so the
 * item can only be read back through getItem. The constructor ends with invalidateAll, which
 * queues one pass that just clears the flags.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceDetailFooterBindingImpl extends CellSpaceDetailFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_footer_info maps to index 1 and bottom_ to index 2. The constructor relies on this
        // when it casts bindings[2] to View and bindings[1] to TextView.
        sViewsWithIds.put(R.id.tv_footer_info, 1);
        sViewsWithIds.put(R.id.bottom_, 2);
    }
    // pending rebind flags, all bits set until the first invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSpaceDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root at index 0 has no public field, so it is kept here and its tag is cleared like
        // the mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted. Any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((SpacePDPUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpacePDPUiData.Footer Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
