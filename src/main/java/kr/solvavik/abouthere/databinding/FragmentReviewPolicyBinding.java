/*
 * Declares the typed view holder for the review-policy layout: the root LinearLayout, the sliding
 * tab strip, the toolbar and the policy ViewPager2, plus a ReviewPolicyViewModel slot whose setter
 * a subclass implements. The static inflate and bind helpers all resolve through ViewDataBinding
 * with R.layout.fragment_review_policy. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.review.policy.ReviewPolicyViewModel;
import kr.solvavik.abouthere.ui.widget.ext.tab.SlidingTabLayout;

public abstract class FragmentReviewPolicyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final SlidingTabLayout stlTab;

    @NonNull
    public final BaseToolbar toolbar;

    public ReviewPolicyViewModel viewModel;

    @NonNull
    public final ViewPager2 vpPolicy;

    /**
     * The subclass passes 0 for i because this layout observes no fields; the views come from its
     * slot array.
     */
    public FragmentReviewPolicyBinding(Object obj, View view, int i, LinearLayout linearLayout, SlidingTabLayout slidingTabLayout, BaseToolbar baseToolbar, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.ll = linearLayout;
        this.stlTab = slidingTabLayout;
        this.toolbar = baseToolbar;
        this.vpPolicy = viewPager2;
    }

    @NonNull
    public static FragmentReviewPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaches the inflated root to viewGroup only when the boolean is true.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewPolicyBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated review-policy view in its binding.
        return (FragmentReviewPolicyBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_review_policy);
    }

    @Nullable
    public ReviewPolicyViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The implementation only stores the model, so setting it updates no view.
     */
    public abstract void setViewModel(@Nullable ReviewPolicyViewModel reviewPolicyViewModel);

    @Deprecated
    @NonNull
    public static FragmentReviewPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentReviewPolicyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_review_policy, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentReviewPolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReviewPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReviewPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the caller must place the returned root.
        return (FragmentReviewPolicyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_review_policy, null, false, obj);
    }
}
