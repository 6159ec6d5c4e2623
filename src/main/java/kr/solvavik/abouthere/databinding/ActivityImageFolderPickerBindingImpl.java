/*
 * Binds the image folder picker layout without any data expressions. The constructor collects all
 * five views, the root and four found by id, once and never updates them afterwards. The dirty
 * flags only record that a pass is pending, executeBindings just clears them, and no LiveData is
 * observed.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityImageFolderPickerBindingImpl extends ActivityImageFolderPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id and placed in slots 1 to 4. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.empty_, 2);
        sViewsWithIds.put(R.id.rv_location, 3);
        sViewsWithIds.put(R.id.complete_, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    /**
     * Only bit 0x2 is ever set, by invalidateAll, and executeBindings resets the flags to 0.
     */
    public long mDirtyFlags = -1;
    public ActivityImageFolderPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityImageFolderPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.PickerRecyclerView) bindings[3]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the pending flag.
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
        if (87 == variableId) {
            // Only variable id 87 is accepted. Any other id returns false.
            setViewModel((kr.solvavik.abouthere.base.ui.base.AppBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.base.AppBaseViewModel ViewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind, because no
        // view reads from it.
        this.mViewModel = ViewModel;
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
