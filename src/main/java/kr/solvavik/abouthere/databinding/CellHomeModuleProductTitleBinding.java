/*
 * Declares the title cell binding: a text view plus a ProductTitle variable, with the same inflate
 * and bind entry points as the other cell bindings, all keyed on cell_home_module_product_title.
 * The concrete subclass turns the item's title text and visibility into view state. This class is
 * also the type of the included title inside the promotion cell.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleProductTitleBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; getItem returns it as is.
     */
    public ComponentUiData.ProductTitle mItem;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Nullable
    public ComponentUiData.ProductTitle getItem() {
        return mItem;
    }

    /**
     * Implementations must mark the item dirty and request a rebind so both the text and the
     * root's visibility are recomputed.
     */
    public abstract void setItem(@Nullable ComponentUiData.ProductTitle item);

    public CellHomeModuleProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the caller adds the root to the
        // parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cell_home_module_product_title; the cast assumes that layout yields this
        // binding type.
        return (CellHomeModuleProductTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CellHomeModuleProductTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_product_title, null, false, component);
    }

    public static CellHomeModuleProductTitleBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere from the same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellHomeModuleProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleProductTitleBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_product_title);
    }
}
