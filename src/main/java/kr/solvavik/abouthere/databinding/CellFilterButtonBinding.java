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
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;

/**
 * This class holds all {@link View}s, which have ids inside layout
 * and required by data bindings.
 * <br/>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}.
 */
public abstract class CellFilterButtonBinding extends ViewDataBinding {

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     */
    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.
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
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root's layout params from the XML are not
        // applied by any parent.
        return (CellFilterButtonBinding)inflateInternal(inflater, R.layout.cell_filter_button, null, false, bindingComponent);
    }

    /**
     * Inflates the views using the passed-in {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater which should be used to inflate the view hierarchy
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent {@code true} to attach the inflated view hierarchy to {@code parent}.
     */
    @NonNull
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form using the default binding component.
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
    public static CellFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // parent is used for layout params; when attachToParent is true the root is also added to
        // it.
        return (CellFilterButtonBinding)inflateInternal(inflater, R.layout.cell_filter_button, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view hierarchy that was inflated elsewhere from the layout
     * associated with this binding.
     *
     * @param view the view hierarchy that was created using a layout resource file associated
     * with this binder
     */
    public static CellFilterButtonBinding bind(@NonNull View view) {
        // The view must come from cell_filter_button; a view from another layout yields no binding
        // of this type.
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
    public static CellFilterButtonBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding generated for cell_filter_button and casts it, so the view must be
        // that layout's root.
        return (CellFilterButtonBinding)bind(bindingComponent, view, R.layout.cell_filter_button);
    }

    @Nullable
    public FilterUiData.Button getItem() {
        return mItem;
    }

    @NonNull
    public final RecyclerView rvButton;
    @NonNull
    public final TextView tvTaste;
    /**
     * Bindable so notifyPropertyChanged for item reaches listeners of this binding.
     */
    @Bindable
    public FilterUiData.Button mItem;
    /**
     * Implementations must store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable FilterUiData.Button item);
    /**
     * _localFieldCount sets how many observable fields the subclass can register; the view
     * arguments are fixed for the life of the binding.
     */
    public CellFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvButton
        , TextView tvTaste
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvButton = rvButton;
        this.tvTaste = tvTaste;
    }
}
