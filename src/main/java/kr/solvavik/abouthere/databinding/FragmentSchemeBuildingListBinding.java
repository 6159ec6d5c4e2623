/*
 * Declares the typed view holder for the scheme building list layout: the product RecyclerView, an
 * EmptyView and a SchemeBuildingListViewModel slot whose setter a subclass implements. Every
 * static inflate and bind helper resolves through ViewDataBinding with
 * R.layout.fragment_scheme_building_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.building.SchemeBuildingListViewModel;

public abstract class FragmentSchemeBuildingListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvProduct;

    /**
     * Read by getViewModel and written by the subclass setter; null until a model is set.
     */
    public SchemeBuildingListViewModel mViewModel;

    @NonNull
    public final EmptyView viewEmpty;

    /**
     * i is the observed local field count, passed straight through to ViewDataBinding.
     */
    public FragmentSchemeBuildingListBinding(Object obj, View view, int i, RecyclerView recyclerView, EmptyView emptyView) {
        super(obj, view, i);
        this.rvProduct = recyclerView;
        this.viewEmpty = emptyView;
    }

    @NonNull
    public static FragmentSchemeBuildingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchemeBuildingListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view of this layout in its binding.
        return (FragmentSchemeBuildingListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_scheme_building_list);
    }

    @Nullable
    public SchemeBuildingListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by a subclass, which decides what a new model refreshes.
     */
    public abstract void setViewModel(@Nullable SchemeBuildingListViewModel schemeBuildingListViewModel);

    @Deprecated
    @NonNull
    public static FragmentSchemeBuildingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentSchemeBuildingListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scheme_building_list, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentSchemeBuildingListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSchemeBuildingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSchemeBuildingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentSchemeBuildingListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scheme_building_list, null, false, obj);
    }
}
