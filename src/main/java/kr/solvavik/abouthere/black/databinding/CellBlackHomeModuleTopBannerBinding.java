/*
 * Declares the binding for the cell_black_home_module_top_banner layout. It holds the
 * BlackHomeTopBannerView from that layout and the TopBanner item, and leaves setItem to
 * subclasses, which decide how the item reaches the view. The static inflate and bind methods pass
 * that layout id to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class CellBlackHomeModuleTopBannerBinding extends ViewDataBinding {

    // variables
    public kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner mItem;
    @NonNull
    public final kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView cvTopBanner;

    /**
     * _localFieldCount tells the base how many observed fields a subclass registers. The banner
     * view arrives already located by the subclass from its bindings array.
     */
    public CellBlackHomeModuleTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView cvTopBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTopBanner = cvTopBanner;
    }
    //getters
    @Nullable
    public kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner getItem() {
        // Returns the item stored by the last setItem call, or null before any call.
        return mItem;
    }

    //setters
    public abstract void setItem(@Nullable kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner item);
    @NonNull
    public static CellBlackHomeModuleTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackHomeModuleTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackHomeModuleTopBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellBlackHomeModuleTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own binding component. The other overloads route
        // through here or through the two-argument form below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_top_banner, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellBlackHomeModuleTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_top_banner, null, false, component);
    }
    @Deprecated
    public static CellBlackHomeModuleTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is looked up by the layout id, and its result is cast to this type.
        return (CellBlackHomeModuleTopBannerBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_module_top_banner);
    }
}
