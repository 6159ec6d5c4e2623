package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

/**
 * This is the Data Binding class for the layout file
 * {@see R.layout.cell_home_module_main_banner}.
 */
public abstract class CellHomeModuleMainBannerBinding extends ViewDataBinding {

    /**
     * Generated from the layout's view id. It is non-null for every inflated instance.
     */
    @NonNull
    public final BannerView cvBanner;
    /**
     * Bound variable. Read it through getItem, and change it only through setItem so a rebind is
     * scheduled.
     */
    public ComponentUiData.Banners mItem;

    public CellHomeModuleMainBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BannerView cvBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBanner = cvBanner;
    }

    @Nullable
    public ComponentUiData.Banners getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind. Null is accepted
     * and clears the banner data.
     */
    public abstract void setItem(@Nullable ComponentUiData.Banners item);

    /**
     * Bind an inflated view to the binding object.
     *
     * @param view The view that was inflated (or otherwise found) for this binding object.
     * @return The associated binding.
     */
    public static CellHomeModuleMainBannerBinding bind(@NonNull View view) {
        // Uses the process-wide default component. Pass one explicitly with the two-argument
        // overload if adapters need a custom one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater            A LayoutInflater for inflating the view.
     * @param viewGroup           The parent view group, or null.
     * @param attachToRoot        Whether the view should be attached to the parent.
     * @return The associated binding.
     */
    @NonNull
    public static CellHomeModuleMainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater            A LayoutInflater for inflating the view.
     * @return The associated binding.
     */
    @NonNull
    public static CellHomeModuleMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleMainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only for views inflated from this layout. Data binding picks the
        // implementation class by the layout's tag.
        return (CellHomeModuleMainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_main_banner, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleMainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return (CellHomeModuleMainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_main_banner, null, false, component);
    }

    @Deprecated
    public static CellHomeModuleMainBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout. Otherwise the binding lookup fails.
        return (CellHomeModuleMainBannerBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_main_banner);
    }
}
