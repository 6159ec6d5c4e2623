package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData;

/**
 * Gives typed access to the cell_price layout: the original-price and price TextViews plus an
 * EatDealUiData.Product variable that the subclass turns into text and visibility. getItem returns
 * the last value handed to setItem. Each bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with cell_price, and the shorter ones supply DataBindingUtil's default
 * component.
 */
public abstract class CellPriceBinding extends ViewDataBinding {
    /**
     * Read by getItem and written by the subclass's setItem. It may be null, in which case the
     * price views receive null text.
     */
    public EatDealUiData.Product item;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;

    public CellPriceBinding(Object bindingComponent, View view, int localFieldCount, TextView tvOriginPrice, TextView tvPrice) {
        super(bindingComponent, view, localFieldCount);
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
    }

    public static CellPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup at once; false uses viewGroup only for
        // layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellPriceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cell_price);
    }

    @NonNull
    public static CellPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CellPriceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_price, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (CellPriceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_price, null, false, bindingComponent);
    }

    @Nullable
    public EatDealUiData.Product getItem() {
        return this.item;
    }

    /**
     * The subclass stores the product, sets its dirty bit and requests a rebind, so the views
     * change on the next binding pass rather than immediately.
     */
    public abstract void setItem(@Nullable EatDealUiData.Product product);
}
