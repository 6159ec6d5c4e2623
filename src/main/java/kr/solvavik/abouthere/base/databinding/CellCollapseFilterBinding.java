/*
 * Exposes typed references to the collapsed filter bar's views (filter, sort and taste buttons,
 * the row that holds them and a background view), plus static factories that create or attach a
 * binding for R.layout.cell_collapse_filter. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes a
 * component. That overload either inflates through inflateInternal or binds an existing view
 * through ViewDataBinding.bind. The concrete subclass supplies the views through the constructor,
 * so these fields are final and set once.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.common.ui.NewableButton;

public abstract class CellCollapseFilterBinding extends ViewDataBinding {

    @NonNull public final NewableButton btnFilter;
    @NonNull public final NewableButton btnSort;
    @NonNull public final NewableButton btnTaste;
    @NonNull public final LinearLayout llCollapsedFilter;
    @NonNull public final View viewBackground;
    
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already cast, in the order declared here.
     */
    public CellCollapseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,NewableButton btnFilter, NewableButton btnSort, NewableButton btnTaste, LinearLayout llCollapsedFilter, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;this.btnSort = btnSort;this.btnTaste = btnTaste;this.llCollapsedFilter = llCollapsedFilter;this.viewBackground = viewBackground;
    }

    @NonNull
    public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached
        // anywhere and the caller must add it to a hierarchy.
        return (CellCollapseFilterBinding) inflateInternal(inflater, R.layout.cell_collapse_filter, null, false, component);
    }

    @NonNull
    public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellCollapseFilterBinding) inflateInternal(inflater, R.layout.cell_collapse_filter, root, attachToRoot, component);
    }

    public static CellCollapseFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellCollapseFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellCollapseFilterBinding) ViewDataBinding.bind(component, view, R.layout.cell_collapse_filter);
    }
}
