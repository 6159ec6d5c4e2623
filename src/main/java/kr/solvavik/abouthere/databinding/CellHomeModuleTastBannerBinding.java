/*
 * Declares the abstract binding for the taste banner cell. It exposes a RecyclerView for the taste
 * list and the binding of an included product-title layout, and it holds the current TasteBanner
 * item. The static inflate and bind methods tie this type to the taste banner cell layout, and the
 * overloads without a component hand DataBindingUtil's default component to the deprecated
 * overloads.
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

public abstract class CellHomeModuleTastBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTaste;
    @NonNull
    public final CellHomeModuleProductTitleBinding title;

    /**
     * Set by the subclass's setItem. While it is null, both the list and the nested title receive
     * null.
     */
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner mItem;

    public CellHomeModuleTastBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTaste, CellHomeModuleProductTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTaste = rvTaste;
        this.title = title;
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner Item);
    @Nullable
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleTastBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The caller decides through attachToRoot whether the new root
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleTastBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleTastBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleTastBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_banner, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleTastBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller owns the returned root and must place it in a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_tast_banner, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleTastBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (CellHomeModuleTastBannerBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_tast_banner);
    }
}
