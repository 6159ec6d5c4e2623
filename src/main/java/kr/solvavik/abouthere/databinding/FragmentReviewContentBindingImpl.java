/*
 * Ties the review-content layout's views to this binding without binding any expressions. The
 * constructor maps the root and six views that carry ids. The view model is only stored, and
 * executeBindings just clears the pending flags.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentReviewContentBindingImpl extends FragmentReviewContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child view here has an id, in slots 1 through 6, so mapBindings is sized at 7.
        // Only the root at slot 0 is found by its tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.cv_ok, 6);
    }

    public FragmentReviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentReviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. It makes hasPendingBindings report true
                // until the next pass clears it.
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
        // 87 is the id of the viewModel variable
        if (87 == variableId) {
            // A value that is not a ReviewContentViewModel fails this cast with a
            // ClassCastException. Other ids return false.
            setViewModel((kr.solvavik.abouthere.ui.review.content.ReviewContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.review.content.ReviewContentViewModel ViewModel) {
        // Stores the reference for getViewModel. executeBindings reads no view-model value, so no
        // dirty bit, notifyPropertyChanged or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does. This ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
