package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Concrete binding for activity_mango, which has no bound variables or expressions, so its whole
 * state is one dirty bit. Construction maps the root into a single slot, clears the container's
 * binding tag, marks the binding dirty and schedules a rebind. executeBindings then only resets
 * the flag, because nothing has to be written to the views.
 */
public class ActivityMangoBindingImpl extends ActivityMangoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIntArray = null;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ActivityMangoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot is enough because the container is the only mapped view. There are no included
        // layouts and no id-only views, hence the two null tables.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, sparseIntArray));
    }

    public ActivityMangoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.navHostFragment.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind. After the first binding pass,
        // hasPendingBindings reports false.
        invalidateAll();
    }
}
