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
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

/**
 * This is the Data Binding class for the layout file
 * {@see R.layout.cell_home_module_product}.
 */
public abstract class CellHomeModuleProductBinding extends ViewDataBinding {

    /**
     * Generated from the layout's view id. It is non-null after inflation.
     */
    @NonNull
    public final RecyclerView rvProduct;
    /**
     * Bound variable. Use setItem so a rebind is scheduled.
     */
    public ComponentUiData.Product mItem;

    public CellHomeModuleProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProduct = rvProduct;
    }

    @Nullable
    public ComponentUiData.Product getItem() {
        return mItem;
    }

    /**
     * The implementation marks the item dirty and requests a rebind. Null clears the list input.
     */
    public abstract void setItem(@Nullable ComponentUiData.Product item);

    /**
     * Bind an inflated view to the binding object.
     *
     * @param view The view that was inflated (or otherwise found) for this binding object.
     * @return The associated binding.
     */
    public static CellHomeModuleProductBinding bind(@NonNull View view) {
        // Uses the default binding component.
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
    public static CellHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater            A LayoutInflater for inflating the view.
     * @return The associated binding.
     */
    @NonNull
    public static CellHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout tag choosing this implementation.
        return (CellHomeModuleProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved.
        return (CellHomeModuleProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product, null, false, component);
    }

    @Deprecated
    public static CellHomeModuleProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout.
        return (CellHomeModuleProductBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_product);
    }
}
