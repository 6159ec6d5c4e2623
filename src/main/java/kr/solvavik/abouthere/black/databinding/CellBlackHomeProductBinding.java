/*
 * Declares the binding for the cell_black_home_product layout: a RecyclerView, a title text view
 * and a subtitle text view, plus two variables. One variable is a BlackHomeProductViewModel (vm)
 * and the other a BlackUiData.Product (data). Subclasses implement setVm and setData and decide
 * how each variable reaches the views. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the short overloads use DataBindingUtil's default component.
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

public abstract class CellBlackHomeProductBinding extends ViewDataBinding {

    // variables
    public kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel mVm;
    /**
     * Holds the value last passed to setData, read back by getData.
     */
    public kr.solvavik.abouthere.black.model.ui.BlackUiData.Product mData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The three views arrive already located by the subclass. _localFieldCount tells the base how
     * many observed fields it will track.
     */
    public CellBlackHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvProduct
            , android.widget.TextView tvSubTitle
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProduct = rvProduct;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    //getters
    @Nullable
    public kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel getVm() {
        // Returns the view model from the last setVm call, or null if none was set.
        return mVm;
    }
    @Nullable
    public kr.solvavik.abouthere.black.model.ui.BlackUiData.Product getData() {
        return mData;
    }

    //setters
    public abstract void setVm(@Nullable kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel vm);
    public abstract void setData(@Nullable kr.solvavik.abouthere.black.model.ui.BlackUiData.Product data);
    @NonNull
    public static CellBlackHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackHomeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellBlackHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are the ones the short forms above delegate to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_product, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellBlackHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_product, null, false, component);
    }
    @Deprecated
    public static CellBlackHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the layout id is cast to this type.
        return (CellBlackHomeProductBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_product);
    }
}
