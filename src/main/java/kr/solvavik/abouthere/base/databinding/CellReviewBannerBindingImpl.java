/*
 * Builds the cell_review_banner binding from one root view. The banner image is mapped by view id
 * and the root LinearLayout by tag. The layout binds no variables or observed fields, so
 * invalidateAll and executeBindings only set and clear a single dirty flag.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public class CellReviewBannerBindingImpl extends CellReviewBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 comes from the banner_ id and slot 0 is the root, found by tag, which gives the
        // count of 2 passed to mapBindings.
        viewsWithIds.put(R.id.banner_, 1);
    }
    /**
     * All bits set so bindings read as pending until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root LinearLayout is exposed only on this class, since the base type declares no field
     * for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public CellReviewBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public CellReviewBannerBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read; the banner, found by id, needs no such
        // reset.
        this.rootLayout.setTag(null);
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
            // No expressions are bound, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
