/*
 * Concrete binding for the image-rotate layout: it locates the views by id into a six-slot array,
 * passes them to the parent constructor and records itself on the root view. It keeps a dirty-flag
 * word like the other bindings, but executeBindings writes nothing to any view and only clears the
 * flags, so the view model is held just for callers to read back.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;
import kr.solvavik.abouthere.ui.image.ImageRotateViewModel;

public class ActivityImageRotateBindingImpl extends ActivityImageRotateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.prev_, 2);
        sViewsWithIds.put(R.id.progress_, 3);
        sViewsWithIds.put(R.id.rotate_, 4);
        sViewsWithIds.put(R.id.confirm_, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityImageRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityImageRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable fields, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CropImageView) bindings[2]
            , (LoadingProgressBar) bindings[3]
            , (FrameLayout) bindings[4]
            , (BaseToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit in the mapping below; requestRebind then schedules
                // a pass of executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            // The cast is unchecked here, so a value of another type throws ClassCastException.
            setViewModel((ImageRotateViewModel) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ImageRotateViewModel ViewModel) {
        // Only stores the reference; because executeBindings reads no variable, no flag is set and
        // no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2L when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
