package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterItem;

/**
 * This class holds all {@link View}s, which have ids inside layout
 * and required by data bindings.
 * <br/>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}.
 */
public abstract class CellFilterButtonContentBinding extends ViewDataBinding {

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     */
    @NonNull
    public static CellFilterButtonContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, null unless one was set globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     * @param bindingComponent The DataBindingComponent to bind any necessary data.
     */
    @Deprecated
    @NonNull
    public static CellFilterButtonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied.
        return (CellFilterButtonContentBinding)inflateInternal(inflater, R.layout.cell_filter_button_content, null, false, bindingComponent);
    }

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent {@code true} to attach the inflated view hierarchy to {@code parent}.
     */
    @NonNull
    public static CellFilterButtonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form using the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent {@code true} to attach the inflated view hierarchy to {@code parent}.
     * @param bindingComponent The DataBindingComponent to bind any necessary data.
     */
    @Deprecated
    @NonNull
    public static CellFilterButtonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent; otherwise parent only supplies
        // layout params.
        return (CellFilterButtonContentBinding)inflateInternal(inflater, R.layout.cell_filter_button_content, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view hierarchy that was inflated elsewhere from the layout
     * associated with this binding.
     *
     * @param view the view hierarchy that was created using a layout resource file associated
     * with this binder
     */
    public static CellFilterButtonContentBinding bind(@NonNull View view) {
        // The view must be the root of cell_filter_button_content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy that was inflated elsewhere from the layout
     * associated with this binding.
     *
     * @param view the view hierarchy that was created using a layout resource file associated
     * with this binder
     * @param bindingComponent The DataBindingComponent to bind any necessary data.
     */
    @Deprecated
    public static CellFilterButtonContentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the binding registered for cell_filter_button_content, so views from other layouts
        // do not fit.
        return (CellFilterButtonContentBinding)bind(bindingComponent, view, R.layout.cell_filter_button_content);
    }

    @Nullable
    public FilterItem getItem() {
        return mItem;
    }

    @NonNull
    public final TextView tv;
    @Bindable
    public FilterItem mItem;
    /**
     * Implementations store the item, flag it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable FilterItem item);
    /**
     * The single TextView is also the layout root.
     */
    public CellFilterButtonContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
