/*
 * Concrete binding for the marketing agreement dialog: it only locates the root FrameLayout and
 * the cancel and confirm text views, and binds no data. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings simply clears the flags, so a pass only settles
 * hasPendingBindings.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class DialogMarketingAgreementBindingImpl extends DialogMarketingAgreementBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two text views to slots 1 and 2 of the three-entry bindings array; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(R.id.tv_confirm, 2);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout root;

    public DialogMarketingAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public DialogMarketingAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending until the first executeBindings clears it.
        this.invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expression is bound, so clearing the flags under the lock is the whole pass
                // and makes hasPendingBindings return false.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
