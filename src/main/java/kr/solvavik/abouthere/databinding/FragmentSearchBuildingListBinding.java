/*
 * Declares the views and the view model field of the search building list layout, together with
 * static ways to create it, all tied to fragment_search_building_list. The bind and inflate
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which do the binding or inflation and cast the result. Subclasses must
 * implement setViewModel, where marking bindings dirty and requesting a rebind are handled.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.search.result.SearchBuildingListViewModel;

public abstract class FragmentSearchBuildingListBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and written by the subclass's setViewModel.
     */
    public SearchBuildingListViewModel mViewModel;

    @NonNull
    public final RecyclerView rvProduct;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves.
     */
    public FragmentSearchBuildingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProduct = rvProduct;
    }
    public abstract void setViewModel(@Nullable SearchBuildingListViewModel viewModel);
    @Nullable
    public SearchBuildingListViewModel getViewModel() {
        return mViewModel;
    }


    public static FragmentSearchBuildingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentSearchBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentSearchBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FragmentSearchBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id; the cast holds only when the view
        // comes from this layout.
        return (FragmentSearchBuildingListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_building_list);
    }


    @Deprecated
    @NonNull
    public static FragmentSearchBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when one is given, and attachToRoot decides whether the new view is
        // added to it.
        return (FragmentSearchBuildingListBinding)inflateInternal(inflater, R.layout.fragment_search_building_list, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static FragmentSearchBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return (FragmentSearchBuildingListBinding)inflateInternal(inflater, R.layout.fragment_search_building_list, null, false, component);
    }

}
