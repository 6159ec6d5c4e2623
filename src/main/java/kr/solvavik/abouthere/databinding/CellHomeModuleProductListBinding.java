/*
 * Holds the views and the single product variable for the cell_home_module_product_list layout,
 * and supplies the static ways to create or attach such a binding. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed on that layout id, falling back to DataBindingUtil's
 * default component when none is passed. The concrete subclass stores the item and redraws the
 * list when setItem runs.
 */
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

public abstract class CellHomeModuleProductListBinding extends ViewDataBinding {

    /**
     * Read by getItem and written through the subclass's setItem; it stays null until a product is
     * set.
     */
    public ComponentUiData.Product mItem;

    @NonNull
    public final RecyclerView rvProduct;

    @Nullable
    public ComponentUiData.Product getItem() {
        return mItem;
    }

    /**
     * Implementations must store the item and schedule a rebind, since the list contents are
     * derived from it.
     */
    public abstract void setItem(@Nullable ComponentUiData.Product item);

    public CellHomeModuleProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProduct = rvProduct;
    }

    @NonNull
    public static CellHomeModuleProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with no parent, so the inflated root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHomeModuleProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resolves to this binding type; root and attachToRoot
        // are passed through unchanged.
        return (CellHomeModuleProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CellHomeModuleProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product_list, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout instead of inflating a new one.
     */
    public static CellHomeModuleProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellHomeModuleProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleProductListBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_product_list);
    }
}
