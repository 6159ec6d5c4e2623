/*
 * Declares the usage history screen's view references, its view-model slot, and static factories
 * that either inflate R.layout.fragment_usage_history or bind a tree that is already inflated.
 * Each factory casts the binding returned by ViewDataBinding to this type. Callers then call
 * setViewModel, which the concrete subclass implements.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUsageHistoryBinding extends ViewDataBinding {

    @NonNull
    public final kr.solvavik.abouthere.common.ui.EmptyView cvEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;
    /**
     * Last view model set, returned by getViewModel and read by the subclass's bind pass; it is
     * null until set.
     */
    public kr.solvavik.abouthere.ui.history.UsageHistoryViewModel mViewModel;

    public FragmentUsageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.solvavik.abouthere.common.ui.EmptyView cvEmpty
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , kr.solvavik.abouthere.common.ui.BaseToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmpty = cvEmpty;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.history.UsageHistoryViewModel viewModel);
    @Nullable
    public kr.solvavik.abouthere.ui.history.UsageHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks up the binding registered for fragment_usage_history, and the
        // result is cast to this type.
        return (FragmentUsageHistoryBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_usage_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the new tree.
        return (FragmentUsageHistoryBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_usage_history, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated from fragment_usage_history instead of inflating
     * a new one.
     */
    public static FragmentUsageHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUsageHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentUsageHistoryBinding) ViewDataBinding.bind(component, view, kr.solvavik.abouthere.R.layout.fragment_usage_history);
    }
}
