/*
 * Declares the recent-items cell binding: a name text view, a RecyclerView of recent entries and a
 * more button, plus two variables, a Recent item and a RecentViewModel. Subclasses implement both
 * setters; the getters return the stored fields. Creation goes through the inflate and bind
 * overloads, each keyed on cell_home_module_recent and defaulting to DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.recent.RecentViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

public abstract class CellHomeModuleRecentBinding extends ViewDataBinding {

    @NonNull
    public final MoreButtonView cvMore;

    @NonNull
    public final RecyclerView rvRecent;

    @NonNull
    public final TextView tvName;

    /**
     * Both variables start null; getItem and getRecentViewModel return them unchanged.
     */
    public ComponentUiData.Recent mItem;
    public RecentViewModel mRecentViewModel;

    public CellHomeModuleRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, MoreButtonView cvMore, RecyclerView rvRecent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMore = cvMore;
        this.rvRecent = rvRecent;
        this.tvName = tvName;
    }

    /**
     * Implementations must store the item and request a rebind for the views that depend on it.
     */
    public abstract void setItem(@Nullable ComponentUiData.Recent item);

    @Nullable
    public ComponentUiData.Recent getItem() {
        return mItem;
    }

    /**
     * Set independently of the item, so either can change without the other.
     */
    public abstract void setRecentViewModel(@Nullable RecentViewModel recentViewModel);

    @Nullable
    public RecentViewModel getRecentViewModel() {
        return mRecentViewModel;
    }

    @NonNull
    public static CellHomeModuleRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHomeModuleRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root and this binding is still
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes cell_home_module_recent yields this binding type.
        return (CellHomeModuleRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_recent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CellHomeModuleRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_recent, null, false, component);
    }

    public static CellHomeModuleRecentBinding bind(@NonNull View view) {
        // Binds a view that already holds the recent layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellHomeModuleRecentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleRecentBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_recent);
    }
}
