/*
 * Abstract binding for the range-filter cell layout: it holds the price container, the range seek
 * bar and the min and max price text views, plus the bound FilterUiData.Range. Its static inflate
 * and bind methods go through ViewDataBinding with the cell_filter_range layout id and cast the
 * result to this type. The overloads without a component use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.ui.FilterUiData;
import kr.solvavik.abouthere.common.ui.RangeSeekBar;

public abstract class CellFilterRangeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPrice;
    @NonNull
    public final RangeSeekBar rsbPrice;
    @NonNull
    public final TextView tvMaxPrice;
    @NonNull
    public final TextView tvMinPrice;
    /**
     * Written only by the subclass's setItem; getItem returns it unchanged, and it is null until
     * an item is set.
     */
    public FilterUiData.Range mItem;
    public CellFilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flPrice
        , RangeSeekBar rsbPrice
        , TextView tvMaxPrice
        , TextView tvMinPrice
    ) {
        // _localFieldCount sizes the base class's observable slots; the concrete class passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPrice = flPrice;
        this.rsbPrice = rsbPrice;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
    }
    public abstract void setItem(@Nullable FilterUiData.Range Item);
    @Nullable
    public FilterUiData.Range getItem() {
        return mItem;
    }
    @NonNull
    public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the caller needs no DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is never attached and the caller must add
        // the returned root to a container itself.
        return (CellFilterRangeBinding)ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.cell_filter_range, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the root still comes back wrapped in
        // the binding.
        return (CellFilterRangeBinding)ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.cell_filter_range, root, attachToRoot, component);
    }
    public static CellFilterRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellFilterRangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, using the same layout id to select the binding.
        return (CellFilterRangeBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.base.R.layout.cell_filter_range);
    }
}
