/*
 * Declares the restaurant list layout's two views, a RecyclerView and an EmptyView, and its
 * RestaurantListViewModel variable, plus factories that bind or inflate
 * R.layout.fragment_restaurant_list. A subclass passes both views to the constructor and
 * implements setViewModel. getViewModel returns the viewModel field, which is null until a model
 * is stored. The shorter bind and inflate overloads fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take a component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel;

public abstract class FragmentRestaurantListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRestaurant;

    @NonNull
    public final kr.solvavik.abouthere.common.ui.EmptyView viewEmpty;
    /**
     * Nullable until a subclass's setViewModel stores a model.
     */
    @Nullable public RestaurantListViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass will use; the two
     * views are stored as given.
     */
    public FragmentRestaurantListBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            RecyclerView rvRestaurant, EmptyView viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRestaurant = rvRestaurant;
        this.viewEmpty = viewEmpty;
    }

    public static FragmentRestaurantListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRestaurantListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view using the fragment_restaurant_list layout id.
        return (FragmentRestaurantListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_restaurant_list);
    }
    @NonNull
    public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the root.
        return (FragmentRestaurantListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant_list, null, false, component);
    }
    @NonNull
    public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and viewGroup is given, the inflated root is added to
        // viewGroup.
        return (FragmentRestaurantListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant_list, viewGroup, attachToRoot, component);
    }

    /**
     * Left to the subclass, which decides whether storing a model also refreshes the views.
     */
    public abstract void setViewModel(@Nullable RestaurantListViewModel viewModel);
    @Nullable
    public RestaurantListViewModel getViewModel() { return viewModel; }
}
