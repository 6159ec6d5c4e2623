/*
 * Gives typed entry points for the fragment_map layout: bind wraps a view already inflated from
 * it, and inflate creates the view hierarchy; each returns the result cast to FragmentMapBinding.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which take the component as an Object and call ViewDataBinding with
 * R.layout.fragment_map. The type exposes no views or variables of its own.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

public abstract class FragmentMapBinding extends ViewDataBinding {

    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_map);
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to any parent.
        return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When viewGroup is given and attachToRoot is true, the inflated root is added to
        // viewGroup.
        return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, viewGroup, attachToRoot, component);
    }
    /**
     * _localFieldCount is the number of observer slots a subclass will use; FragmentMapBindingImpl
     * passes 0.
     */
    public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
