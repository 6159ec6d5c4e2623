/*
 * Concrete binding for the shortcut layout: it fills a 12-slot array from the inflated tree and
 * passes ten views to the parent. It keeps the root ConstraintLayout and a FrameLayout itself. The
 * layout has no variables or observed fields, so executeBindings does no view work and only clears
 * the pending mark.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellMapShortcutBindingImpl extends CellMapShortcutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–11 come from view ids. Slots 0–2 (the root, the find-road container and the frame)
     * have no entry and are found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_tab_layout_walk, 3);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_tab_layout_navi, 4);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_tab_layout_taxi, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_tab_layout_driver, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_app_interaction_walk, 7);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_app_interaction_navi, 8);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_app_interaction_taxi, 9);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ic_app_interaction_driver, 10);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.v_dim, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.FrameLayout frameContainer;

    public long mDirtyFlags = -1L;

    public CellMapShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellMapShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ic_app_interaction_driver is mapped to slot 10, which is passed first to fill
        // icAppInteractionDriver. Each argument's slot must match the id map, or a view lands in
        // the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing the binding tag on tag-found views puts their tags back to null for app code.
        this.llFindRoadContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The frame is kept only on this class, not the parent, so code typed as
        // CellMapShortcutBinding cannot reach it.
        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the first pending pass.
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
        // Resetting the flags is all a pass does, so hasPendingBindings turns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
