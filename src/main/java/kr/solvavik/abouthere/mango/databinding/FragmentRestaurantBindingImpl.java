/*
 * Binds the restaurant screen. mapBindings fills five slots: the root CoordinatorLayout at 0, then
 * the toolbar, pager, map button and empty view at slots 1 to 4, found by id and passed up to the
 * parent constructor. setViewModel stores the model only; nothing is observed, and executeBindings
 * only clears the flags.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.R;

public class FragmentRestaurantBindingImpl extends FragmentRestaurantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for the four child views, with their slot numbers in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vp_restaurants, 2);
        sViewsWithIds.put(R.id.fl_map, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value is cast to RestaurantViewModel; any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.restaurant.RestaurantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.restaurant.RestaurantViewModel viewModel) {
        // Only the field changes. No dirty bit is set and no rebind is requested, and
        // executeBindings here has nothing to write.
        this.viewModel = viewModel;
    }

    // observers
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observer slots, every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public FragmentRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots. The casts pick slots 3, 1, 4 and 2 to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (kr.solvavik.abouthere.mango.ui.widget.FloatingButtonMap) bindings[3]
                , (kr.solvavik.abouthere.mango.ui.widget.TabToolbar) bindings[1]
                , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.clRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        // The all-ones flags from the field initializer become 0x2, and a rebind is requested.
        invalidateAll();
    }
    // Instance fields
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        // Resets the flags only; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings returns true until the next pass.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }
}
