/*
 * Wires the review-policy layout with no binding expressions: the views are only looked up by id,
 * and executeBindings does nothing but clear mDirtyFlags. Because nothing is observed, the super
 * call declares zero local fields and onFieldChange always returns false.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.review.policy.ReviewPolicyViewModel;
import kr.solvavik.abouthere.ui.widget.ext.tab.SlidingTabLayout;

public class FragmentReviewPolicyBindingImpl extends FragmentReviewPolicyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Set to -1 in the constructor, then replaced by 2 in invalidateAll; any nonzero value makes
     * hasPendingBindings true until executeBindings clears it.
     */
    public long mDirtyFlags;

    @NonNull
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Toolbar, tabs and pager fill slots 1 to 3 by id; slot 0 is the root, exposed as ll.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.stl_tab, 2);
        viewIds.put(R.id.vp_policy, 3);
    }

    public FragmentReviewPolicyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    public FragmentReviewPolicyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // ll and the root view are the same object, views[0].
        super(dataBindingComponent, view, 0, (LinearLayout) views[0], (SlidingTabLayout) views[2], (BaseToolbar) views[1], (ViewPager2) views[3]);
        this.mDirtyFlags = -1L;
        this.ll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 87 is accepted; any other id returns false.
        if (87 != i) {
            return false;
        }
        setViewModel((ReviewPolicyViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // kr.solvavik.abouthere.databinding.FragmentReviewPolicyBinding
    public void setViewModel(@Nullable ReviewPolicyViewModel reviewPolicyViewModel) {
        // Stores the reference only; it marks nothing dirty and requests no rebind, and
        // executeBindings reads no model.
        this.viewModel = reviewPolicyViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
