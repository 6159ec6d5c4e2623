/*
 * Declares the restaurant screen layout's four views and its RestaurantViewModel variable, plus
 * factories that bind or inflate R.layout.fragment_restaurant. A subclass passes the views to the
 * constructor and implements setViewModel. getViewModel returns the viewModel field, which stays
 * null until a model is stored. The shorter bind and inflate overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.restaurant.RestaurantViewModel;
import kr.solvavik.abouthere.mango.ui.widget.FloatingButtonMap;
import kr.solvavik.abouthere.mango.ui.widget.TabToolbar;

public abstract class FragmentRestaurantBinding extends ViewDataBinding {

    @NonNull
    public final kr.solvavik.abouthere.mango.ui.widget.FloatingButtonMap flMap;

    @NonNull
    public final kr.solvavik.abouthere.mango.ui.widget.TabToolbar toolbar;

    @NonNull
    public final kr.solvavik.abouthere.common.ui.EmptyView viewEmpty;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpRestaurants;
    /**
     * Null until setViewModel stores a model; the subclass writes it and getViewModel reads it.
     */
    @Nullable public RestaurantViewModel viewModel;

    /**
     * The views arrive in the order map button, toolbar, empty view, pager, and each is stored in
     * its matching final field.
     */
    public FragmentRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            FloatingButtonMap flMap, TabToolbar toolbar, EmptyView viewEmpty, ViewPager2 vpRestaurants) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMap = flMap;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.vpRestaurants = vpRestaurants;
    }

    public static FragmentRestaurantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view using the fragment_restaurant layout id.
        return (FragmentRestaurantBinding)ViewDataBinding.bind(component, view, R.layout.fragment_restaurant);
    }
    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root itself.
        return (FragmentRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant, null, false, component);
    }
    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant, viewGroup, attachToRoot, component);
    }

    /**
     * Implementations decide whether storing a model also refreshes the views.
     */
    public abstract void setViewModel(@Nullable RestaurantViewModel viewModel);
    @Nullable
    public RestaurantViewModel getViewModel() { return viewModel; }
}
