/*
 * Abstract binding for the fragment_point layout that holds its empty view, point list and toolbar
 * along with the bindable PointViewModel. The two-argument and one-argument inflate and bind
 * methods pass the default DataBindingComponent to the deprecated overloads. Those overloads hand
 * the layout id to ViewDataBinding, and a subclass supplies setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPointBinding extends ViewDataBinding {

    @NonNull
    public final kr.solvavik.abouthere.common.ui.EmptyView cvEmpty;
    @NonNull
    public final kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView rvPoint;
    @NonNull
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it without triggering a binding
     * pass.
     */
    @Bindable
    public kr.solvavik.abouthere.ui.point.PointViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the view
     * arguments are stored as-is in the final fields.
     */
    public FragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.solvavik.abouthere.common.ui.EmptyView cvEmpty
        , kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView rvPoint
        , kr.solvavik.abouthere.common.ui.BaseToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmpty = cvEmpty;
        this.rvPoint = rvPoint;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.point.PointViewModel viewModel);
    @Nullable
    public kr.solvavik.abouthere.ui.point.PointViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, so callers need not pass one.
     */
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root for layout parameters and attaches the inflated view to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_point, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the view is neither attached nor given a parent's layout parameters.
        return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_point, null, false, component);
    }
    @Deprecated
    public static FragmentPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for a view already inflated
        // from fragment_point.
        return (FragmentPointBinding)bind(component, view, kr.solvavik.abouthere.R.layout.fragment_point);
    }
}
