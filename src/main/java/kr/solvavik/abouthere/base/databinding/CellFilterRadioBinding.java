/*
 * Base binding for a filter section shown as a radio list: it holds the RecyclerView rvRadio and
 * the bound FilterUiData, and offers factories for R.layout.cell_filter_radio. Unlike the button
 * and image cells, it binds the whole FilterUiData rather than a nested type and keeps it in
 * mItem. setItem is abstract, so the concrete subclass decides how the value is stored and how the
 * views are updated; getItem returns mItem. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class CellFilterRadioBinding extends ViewDataBinding {

    @NonNull public final RecyclerView rvRadio;
    /**
     * getItem reads this field, so a subclass's setItem has to write it for getItem to return the
     * new value.
     */
    public FilterUiData mItem;
    
    public CellFilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView rvRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRadio = rvRadio;
    }

    public abstract void setItem(@Nullable FilterUiData item);
    @Nullable
    public FilterUiData getItem() {
        return mItem;
    }

    @NonNull
    public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy
        // itself.
        return (CellFilterRadioBinding) inflateInternal(inflater, R.layout.cell_filter_radio, null, false, component);
    }

    @NonNull
    public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterRadioBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellFilterRadioBinding) inflateInternal(inflater, R.layout.cell_filter_radio, root, attachToRoot, component);
    }

    public static CellFilterRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellFilterRadioBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellFilterRadioBinding) ViewDataBinding.bind(component, view, R.layout.cell_filter_radio);
    }
}
