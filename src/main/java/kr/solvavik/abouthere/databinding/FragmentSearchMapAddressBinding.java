/*
 * Holds the six views of the map address search layout and its view model, and offers static bind
 * and inflate entry points tied to fragment_search_map_address. The overloads without a component
 * supply DataBindingUtil's default component and hand off to the deprecated overloads, which bind
 * or inflate and cast to this type. Subclasses supply setViewModel and so decide how a new view
 * model reaches the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState;
import kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public abstract class FragmentSearchMapAddressBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; only a subclass's setViewModel writes it.
     */
    public SearchMapAddressViewModel mViewModel;

    @NonNull
    public final GCEmptyState cvEmpty;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final InfinityRecyclerView rvAddress;
    @NonNull
    public final TextView tvCancel;

    /**
     * Stores the views a subclass maps from the inflated layout; the fields are final, so each
     * binding keeps the same views for its whole life.
     */
    public FragmentSearchMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GCEmptyState cvEmpty
        , EditText etSearch
        , AppCompatImageView ivClear
        , AppCompatImageView ivSearch
        , InfinityRecyclerView rvAddress
        , TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmpty = cvEmpty;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.rvAddress = rvAddress;
        this.tvCancel = tvCancel;
    }
    public abstract void setViewModel(@Nullable SearchMapAddressViewModel viewModel);
    @Nullable
    public SearchMapAddressViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Binds an existing view using the default component.
     */
    public static FragmentSearchMapAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentSearchMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentSearchMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FragmentSearchMapAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_search_map_address.
        return (FragmentSearchMapAddressBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_map_address);
    }


    @Deprecated
    @NonNull
    public static FragmentSearchMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when one is given, and attachToRoot decides whether the new view is
        // added to it.
        return (FragmentSearchMapAddressBinding)inflateInternal(inflater, R.layout.fragment_search_map_address, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static FragmentSearchMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return (FragmentSearchMapAddressBinding)inflateInternal(inflater, R.layout.fragment_search_map_address, null, false, component);
    }

}
