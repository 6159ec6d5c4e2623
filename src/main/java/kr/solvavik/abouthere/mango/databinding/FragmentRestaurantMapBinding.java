/*
 * Declares the binding for the restaurant map layout: public references to its refresh-location
 * container, my-location icon, map container, toolbar and restaurant ViewPager2, plus the nullable
 * RestaurantMapViewModel that an implementation binds. Static inflate and bind methods resolve
 * R.layout.fragment_restaurant_map. The overloads without a component pass DataBindingUtil's
 * default component to the Deprecated overloads, which do the actual inflation or binding and cast
 * the result to this type.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

public abstract class FragmentRestaurantMapBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRefreshLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMyLocation;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView map;
    @NonNull
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpRestaurant;

    /**
     * Protected so the implementing class can assign it in setViewModel; callers read it back
     * through getViewModel.
     */
    @Nullable
    protected kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel viewModel;

    /**
     * Receives views already resolved by the subclass; _localFieldCount is the number of
     * observables the subclass tracks.
     */
    public FragmentRestaurantMapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRefreshLocation, androidx.appcompat.widget.AppCompatImageView ivMyLocation, androidx.fragment.app.FragmentContainerView map, kr.solvavik.abouthere.common.ui.BaseToolbar toolbar, androidx.viewpager2.widget.ViewPager2 vpRestaurant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRefreshLocation = clRefreshLocation;
        this.ivMyLocation = ivMyLocation;
        this.map = map;
        this.toolbar = toolbar;
        this.vpRestaurant = vpRestaurant;
    }
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel viewModel);

    @Nullable
    public kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of fragment_restaurant_map, since the result is cast to
     * this type.
     */
    public static FragmentRestaurantMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRestaurantMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRestaurantMapBinding)bind(component, view, R.layout.fragment_restaurant_map);
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned without being attached
        // anywhere.
        return (FragmentRestaurantMapBinding)inflateInternal(inflater, R.layout.fragment_restaurant_map, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with true the inflated layout is
        // added to root.
        return (FragmentRestaurantMapBinding)inflateInternal(inflater, R.layout.fragment_restaurant_map, root, attachToRoot, component);
    }
}
