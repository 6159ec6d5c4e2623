/*
 * Binds the collapsing-toolbar cell layout, which has no data variables, to its views. The static
 * id table tells `mapBindings` which array slot gets each view, and the constructor passes those
 * slots on to the parent class. `invalidateAll` and `executeBindings` only set and clear a single
 * dirty bit, so a binding pass changes no view.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class CellBlackListToolbarBindingImpl extends CellBlackListToolbarBinding {

    /**
     * No layouts are included, so this stays null for `mapBindings`.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the `bindings` array. Slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_expand, 1);
        sViewsWithIds.put(R.id.tv_title_bottom, 2);
        sViewsWithIds.put(R.id.ll_date_change, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.cl_toolbar, 6);
        sViewsWithIds.put(R.id.view_background, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.cl_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_option, 11);
    }

    public CellBlackListToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Asks for 12 slots: index 0 for the root and 1 to 11 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellBlackListToolbarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 0 is the root
        // `CollapsingToolbarLayout` and slot 5 is the `NoClickableToolbar`.
        super(bindingComponent, root[0], 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[7]
            , (CollapsingToolbarLayout) bindings[0]
            , (NoClickableToolbar) bindings[5]
            );
        // Clears the root's tag before `setRootTag` stores this binding on the root views.
        this.viewCollapse.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one binding pass is scheduled, even though that pass
        // updates nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first `executeBindings` clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so `hasPendingBindings` returns false afterwards. No view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
