/*
 * Holds the banner cell's three views (logo image, indicator frame and auto-scrolling pager) and
 * runs the data-binding dirty-flag cycle for them. The first constructor has mapBindings collect
 * the views from the roots array. The second passes them to the superclass, clears their tags and
 * calls invalidateAll, which schedules one rebind. No variables are bound, so executeBindings only
 * resets dirtyFlags, after which hasPendingBindings returns false.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBannerBindingImpl extends CellBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    static {
        includedLayouts = null;
        viewIdIndices = null;
    }

    /**
     * Starts as -1 with every bit set, so the binding counts as pending until the first
     * executeBindings; invalidateAll sets only bit 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        @Nullable final Object variable,
        final int variableId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

        public CellBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for 3 slots, filled from the given roots with no included layouts and
        // no id lookup table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewIdIndices));
    }
    public CellBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager) bindings[1]
            );
        this.ivLogo.setTag(null);
        this.llIndicator.setTag(null);
        this.vpBanner.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0x0L;
        }
    }

}
