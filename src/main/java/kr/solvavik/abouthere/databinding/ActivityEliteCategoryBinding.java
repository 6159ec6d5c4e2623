/*
 * Declares the typed binding for the R.layout.activity_elite_category screen. It holds final
 * references to an empty-state view, a toolbar and a ViewPager2, plus the EliteCategoryViewModel
 * slot that a concrete subclass fills through setViewModel. Callers get an instance from one of
 * the inflate overloads or from bind on an existing view. Every short overload supplies
 * DataBindingUtil.getDefaultComponent() and ends in the overload that takes a component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.elite.EliteCategoryViewModel;

public abstract class ActivityEliteCategoryBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView cvEmpty;

    @NonNull
    public final ListToolbar toolbar;

    @NonNull
    public final ViewPager2 vpElite;

    /**
     * Holds the view model last passed to setViewModel, and getViewModel returns it as is; it is
     * null until one is set.
     */
    public EliteCategoryViewModel mViewModel;

    /**
     * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
     * tells the base class how many observed slots the subclass will register.
     */
    public ActivityEliteCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView cvEmpty, ListToolbar toolbar, ViewPager2 vpElite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmpty = cvEmpty;
        this.toolbar = toolbar;
        this.vpElite = vpElite;
    }

    public abstract void setViewModel(@Nullable EliteCategoryViewModel viewModel);

    @Nullable
    public EliteCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEliteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEliteCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEliteCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEliteCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_category, parent, attachToParent, component);
    }

    public static ActivityEliteCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEliteCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from R.layout.activity_elite_category instead of inflating
        // a new one.
        return (ActivityEliteCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_elite_category);
    }
}
