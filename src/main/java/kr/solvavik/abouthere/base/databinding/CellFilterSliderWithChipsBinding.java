/*
 * Abstract binding for the slider-with-chips filter cell. It exposes no view fields and holds only
 * the bound FilterUiData.SliderWithChips. Its static inflate and bind methods go through
 * ViewDataBinding with the cell_filter_slider_with_chips layout id, using the default component or
 * one that is given. The subclass implements setItem and chooses which item values to observe.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class CellFilterSliderWithChipsBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setItem and null until then; getItem returns it unchanged.
     */
    public FilterUiData.SliderWithChips mItem;
    public CellFilterSliderWithChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view references are passed up; the concrete class supplies a field count of 3.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable FilterUiData.SliderWithChips Item);
    @Nullable
    public FilterUiData.SliderWithChips getItem() {
        return mItem;
    }
    @NonNull
    public static CellFilterSliderWithChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellFilterSliderWithChipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFilterSliderWithChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is never attached to anything.
        return (CellFilterSliderWithChipsBinding)ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.cell_filter_slider_with_chips, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellFilterSliderWithChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellFilterSliderWithChipsBinding)ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.cell_filter_slider_with_chips, root, attachToRoot, component);
    }
    public static CellFilterSliderWithChipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellFilterSliderWithChipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout.
        return (CellFilterSliderWithChipsBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.base.R.layout.cell_filter_slider_with_chips);
    }
}
