/*
 * Implements the cell_paging binding for a layout delivered as an array of root views, mapping its
 * two tagged views into the typed fields. The layout binds no variables or observable fields. So
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and
 * never touches a view.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class CellPagingBindingImpl extends CellPagingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public CellPagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // With no id map, mapBindings fills both slots from view tags; slot 0 becomes the image
        // and slot 1 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public CellPagingBindingImpl(DataBindingComponent bindingComponent, View[] root
            , Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (AppCompatImageView) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these two views.
        this.tvError.setTag(null);
        this.vpPaging.setTag(null);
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
            // With no bound expressions, running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
}
