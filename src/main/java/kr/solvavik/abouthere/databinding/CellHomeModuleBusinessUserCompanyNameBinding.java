/*
 * Declares the binding type for the business-user company-name cell. It holds the current item,
 * leaves to a subclass how setItem updates the views, and offers static inflate and bind entry
 * points that resolve the cell_home_module_business_user_company_name layout through
 * ViewDataBinding. The overloads that take a component pass it through, and the shorter ones fill
 * in DataBindingUtil's default component.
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
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleBusinessUserCompanyNameBinding extends ViewDataBinding {

    public ComponentUiData.BusinessUserCompanyName mItem;


    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can track.
     */
    public CellHomeModuleBusinessUserCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ComponentUiData.BusinessUserCompanyName item);
    @Nullable
    public ComponentUiData.BusinessUserCompanyName getItem() {
        return mItem;
    }

    @NonNull
    public static CellHomeModuleBusinessUserCompanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleBusinessUserCompanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_business_user_company_name, root, attachToRoot, component);
    }
    @NonNull
    public static CellHomeModuleBusinessUserCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleBusinessUserCompanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is returned detached and no parent layout parameters
        // are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_business_user_company_name, null, false, component);
    }
    public static CellHomeModuleBusinessUserCompanyNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHomeModuleBusinessUserCompanyNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (CellHomeModuleBusinessUserCompanyNameBinding)bind(component, view, R.layout.cell_home_module_business_user_company_name);
    }
}
