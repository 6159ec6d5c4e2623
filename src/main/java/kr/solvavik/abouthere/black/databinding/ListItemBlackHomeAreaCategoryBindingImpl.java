/*
 * Concrete binding for the home-area category row. It locates the four id'd views and the root
 * ConstraintLayout in one pass, and tracks a dirty flag even though the layout binds no variables.
 * mapBindings fills a five-slot array: slot 0 is the root and slots 1 to 4 follow the id table.
 * The constructor passes those slots to the parent fields. With no variables, setVariable,
 * onFieldChange and executeBindings only acknowledge calls or clear state.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public class ListItemBlackHomeAreaCategoryBindingImpl extends ListItemBlackHomeAreaCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table: mapBindings stores the view found for each id at the given array
        // index, and the constructor reads the views back from those indexes. Changing an index
        // here means changing the matching cast too.
        sViewsWithIds.put(R.id.tv_category_title, 1);
        sViewsWithIds.put(R.id.ll_category_count, 2);
        sViewsWithIds.put(R.id.tv_category_count, 3);
        sViewsWithIds.put(R.id.v_category_new, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBlackHomeAreaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, index 0 for the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemBlackHomeAreaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the count container, 3 the count text, 1 the title and 4 the marker view,
        // matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on the root,
        // so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value means a rebind is pending.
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
            // Returns true for any variable id even though nothing is stored, so every set call
            // looks accepted to the caller.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the dirty state, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
