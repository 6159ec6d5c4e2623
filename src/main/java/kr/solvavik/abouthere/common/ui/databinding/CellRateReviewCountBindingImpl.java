/*
 * Concrete binding for cell_rate_review_count. The static sViewsWithIds table maps each view id to
 * its slot in the bindings array, and slot 0 holds the root LinearLayoutCompat, which is why
 * mapBindings is given a size of 5. The constructor passes the slots to the base fields in
 * declaration order, which differs from slot order, so ivArrow comes from slot 4 and ivStar from
 * slot 1. The layout has no variables, so the dirty flag only marks a pending rebind.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class CellRateReviewCountBindingImpl extends CellRateReviewCountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is reserved for the root layout. Adding an id to this
        // table means raising the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.tv_rate, 2);
        sViewsWithIds.put(R.id.tv_review_count, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public CellRateReviewCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellRateReviewCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root is kept in a field of its own because the base class exposes only the four
        // child views.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts set at -1, and invalidateAll narrows it to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          // Returns true for any id, although this layout declares no variables.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
