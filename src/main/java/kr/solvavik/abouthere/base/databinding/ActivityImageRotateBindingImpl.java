/*
 * Fills an ActivityImageRotateBinding from the inflated layout. Five views are found by id and the
 * root LinearLayout by its tag. The view model is only stored and no view reads it, so
 * executeBindings has nothing to compute beyond clearing the dirty bits.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ActivityImageRotateBindingImpl extends ActivityImageRotateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5. Slot 0 is the root, which is located by its tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.prev_, 2);
        sViewsWithIds.put(R.id.progress_, 3);
        sViewsWithIds.put(R.id.rotate_, 4);
        sViewsWithIds.put(R.id.confirm_, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityImageRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public ActivityImageRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only this bit replaces the all-ones start value, so hasPendingBindings
                // returns false once the first pass clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel ViewModel) {
        // Stores the model without setting a dirty bit or notifying, so this call is not followed
        // by a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bits, since no bound expression exists to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
