/*
 * Base binding for a filter section shown as a list of buttons: it holds the RecyclerView and the
 * bound FilterUiData.Button, and offers factories for R.layout.cell_filter_button. The subclass
 * implements setItem, which must store the value in item and schedule the rebind that pushes
 * title, visibility and the list into the views. getItem only returns that stored field. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CellFilterButtonBinding extends ViewDataBinding {

    @NonNull public final RecyclerView rvButton;
    /**
     * Starts null; the subclass's setItem writes it and executeBindings reads it.
     */
    public FilterUiData.Button item;
    
    public CellFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView rvButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvButton = rvButton;
    }

    public abstract void setItem(@Nullable FilterUiData.Button item);
    @Nullable
    public FilterUiData.Button getItem() {
        return item;
    }

    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellFilterButtonBinding) inflateInternal(inflater, R.layout.cell_filter_button, null, false, component);
    }

    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return (CellFilterButtonBinding) inflateInternal(inflater, R.layout.cell_filter_button, root, attachToRoot, component);
    }

    public static CellFilterButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellFilterButtonBinding) ViewDataBinding.bind(component, view, R.layout.cell_filter_button);
    }
}
