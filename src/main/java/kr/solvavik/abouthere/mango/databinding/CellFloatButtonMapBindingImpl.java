package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

/**
 * Concrete binding for cell_float_button_map, which binds no variables. It only locates views and
 * tracks one dirty bit. The constructor maps an array of root views into seven slots, clears the
 * binding tags on the tag-located views, then invalidates so one rebind runs. executeBindings
 * merely resets the flag.
 */
public class CellFloatButtonMapBindingImpl extends CellFloatButtonMapBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIntArray;
    public long dirtyFlags;

    static {
        // Views found by resource id instead of binding tag get fixed slots: the icon in slot 5
        // and the title in slot 6, after the five tagged views in slots 0 to 4.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sparseIntArray = viewsWithIds;
        viewsWithIds.put(R.id.iv_icon, 5);
        viewsWithIds.put(R.id.tv_title, 6);
    }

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

    public CellFloatButtonMapBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 7, includedLayouts, sparseIntArray));
    }

    public CellFloatButtonMapBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from parameter order. The container comes from slot 4, the Space
        // views from slots 1, 2, 3 and 0, and the icon and title from slots 5 and 6. views[0]
        // serves as the root.
        super(dataBindingComponent, views[0], 0, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (Space) bindings[1], (Space) bindings[2], (Space) bindings[3], (Space) bindings[0], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.clFloatingViewLayout.setTag(null);
        this.spBgl.setTag(null);
        this.spLgl.setTag(null);
        this.spRgl.setTag(null);
        this.spTgl.setTag(null);
        setRootTag(views);
        invalidateAll();
    }
}
