package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

/**
 * This class holds all {@link View}s, which have ids inside layout
 * and required by data bindings.
 * <br/>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}.
 */
public abstract class CellFilterButtonMoreBinding extends ViewDataBinding {

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     */
    @NonNull
    public static CellFilterButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellFilterButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CellFilterButtonMoreBinding)inflateInternal(inflater, R.layout.cell_filter_button_more, null, false, bindingComponent);
    }

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent {@code true} to attach the inflated view hierarchy to {@code parent}.
     */
    @NonNull
    public static CellFilterButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static CellFilterButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (CellFilterButtonMoreBinding)inflateInternal(inflater, R.layout.cell_filter_button_more, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view hierarchy that was inflated elsewhere from the layout
     * associated with this binding.
     *
     * @param view the view hierarchy that was created using a layout resource file associated
     * with this binder
     */
    public static CellFilterButtonMoreBinding bind(@NonNull View view) {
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
    public static CellFilterButtonMoreBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CellFilterButtonMoreBinding)bind(bindingComponent, view, R.layout.cell_filter_button_more);
    }

    @NonNull
    public final TextView tv;
    public CellFilterButtonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
