/*
 * Implements the nickname binding with no data-bound expressions. It finds the root LinearLayout
 * and the three views with ids, but it registers no observables and writes nothing to the views.
 * setViewModel only stores the model for getViewModel, and executeBindings only clears the dirty
 * flags that construction and invalidateAll set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentChangeNicknameBindingImpl extends FragmentChangeNicknameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view the base class needs is found by id here; slot 0, the root, is taken
        // separately in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cv_nick_name, 2);
        sViewsWithIds.put(R.id.bt_change_save, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public FragmentChangeNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, so onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[2]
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
                // This is the only flag; it marks the pending first pass, so hasPendingBindings
                // reports true until executeBindings runs.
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
            setViewModel((kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        // Stores the model without setting a dirty bit, notifying, or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings turns false; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
