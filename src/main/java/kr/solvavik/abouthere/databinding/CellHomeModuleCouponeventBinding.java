/*
 * Declares a binding type for the coupon event cell that exposes no views and no variables, only
 * static inflate and bind methods for cell_home_module_couponevent. Methods without a component
 * argument pass DataBindingUtil's default component to the ones that take it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellHomeModuleCouponeventBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout exposes none by id.
     */
    public CellHomeModuleCouponeventBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellHomeModuleCouponeventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleCouponeventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_couponevent, root, attachToRoot, component);
    }
    @NonNull
    public static CellHomeModuleCouponeventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleCouponeventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_couponevent, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from cell_home_module_couponevent.
     */
    public static CellHomeModuleCouponeventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHomeModuleCouponeventBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleCouponeventBinding)bind(component, view, R.layout.cell_home_module_couponevent);
    }
}
