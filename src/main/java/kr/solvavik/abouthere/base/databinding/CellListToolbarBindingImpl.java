/*
 * Resolves the collapsing list toolbar's 28 binding slots, including an included date popup
 * layout, and keeps that nested binding in step with this one. Construction fills the slot array,
 * registers the include as observed field 0 and invalidates both bindings. When the include
 * reports a change, onChangeIcSearchDatePopup sets a flag and a rebind follows. executeBindings
 * then clears the flags and runs the include's pending bindings in the same pass. This layout
 * binds no expressions of its own, so those pending bindings are all the work it does.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class CellListToolbarBindingImpl extends CellListToolbarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the slot array for mapBindings at 28. Slots 0 and 1 hold the two views located by
        // tag, slot 2 holds the included binding, and slots 3 to 27 hold the views with ids mapped
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Declares that the view in slot 1 contains one include of cell_search_date_popup, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cell_search_date_popup"},
            new int[] {2},
            new int[] {R.layout.cell_search_date_popup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 3);
        sViewsWithIds.put(R.id.btn_date, 4);
        sViewsWithIds.put(R.id.btn_person, 5);
        sViewsWithIds.put(R.id.tab_category, 6);
        sViewsWithIds.put(R.id.divider_category, 7);
        sViewsWithIds.put(R.id.space_category, 8);
        sViewsWithIds.put(R.id.btn_filter, 9);
        sViewsWithIds.put(R.id.group_filter, 10);
        sViewsWithIds.put(R.id.divider_filter, 11);
        sViewsWithIds.put(R.id.rv_filter, 12);
        sViewsWithIds.put(R.id.group_taste, 13);
        sViewsWithIds.put(R.id.btn_taste, 14);
        sViewsWithIds.put(R.id.rv_taste, 15);
        sViewsWithIds.put(R.id.view_toolbar, 16);
        sViewsWithIds.put(R.id.cl_toolbar, 17);
        sViewsWithIds.put(R.id.view_background, 18);
        sViewsWithIds.put(R.id.iv_title, 19);
        sViewsWithIds.put(R.id.tv_action, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.iv_title_option, 22);
        sViewsWithIds.put(R.id.group_title_expand, 23);
        sViewsWithIds.put(R.id.tv_title_collapse, 24);
        sViewsWithIds.put(R.id.tv_subtitle, 25);
        sViewsWithIds.put(R.id.v_title_collapse_, 26);
        sViewsWithIds.put(R.id.group_title_collapse, 27);
    }

    public CellListToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 28, sIncludes, sViewsWithIds));
    }
    public CellListToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the count of observed local fields, used by the include. bindings[0] becomes
        // collapsingToolbar and bindings[1] becomes clExpand, matching the slot plan above.
        super(bindingComponent, roots[0], 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (kr.solvavik.abouthere.base.databinding.CellSearchDatePopupBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (kr.solvavik.abouthere.base.widget.recyclerview.FadeEdgeRecyclerView) bindings[12]
            , (kr.solvavik.abouthere.base.widget.recyclerview.FadeEdgeRecyclerView) bindings[15]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            );
        // Clears the binding tags that mapBindings read on the two views found without ids.
        this.clExpand.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.icSearchDatePopup);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for constant bindings. The include is invalidated too, so both
                // bindings rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        icSearchDatePopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (icSearchDatePopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData under the same lifecycle as this
        // binding.
        icSearchDatePopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcSearchDatePopup((kr.solvavik.abouthere.base.databinding.CellSearchDatePopupBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcSearchDatePopup(kr.solvavik.abouthere.base.databinding.CellSearchDatePopupBinding ViewDataBinding, int fieldId) {
        // BR._all means the include changed as a whole. Setting flag 0x1 and returning true makes
        // the base class request a rebind, so the include's bindings run in this binding's next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts. A change that arrives
            // during the pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings whatever flags were set, because no flag is tested
        // here.
        executeBindingsOn(icSearchDatePopup);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icSearchDatePopup
        flag 1 (0x2L): null
    flag mapping end*/
}
