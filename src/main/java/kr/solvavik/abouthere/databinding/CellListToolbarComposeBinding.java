/*
 * Typed handle for the cell_list_toolbar_compose layout that exposes its title and filter
 * ComposeView hosts, so callers can set Compose content into them. Every static inflate and bind
 * overload ends in the data binding runtime with that layout id. The shorter overloads fill in the
 * default binding component, and bind casts the result of binding a view that is already inflated.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellListToolbarComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView toolbarFilter;

    @NonNull
    public final ComposeView toolbarTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views
     * arrive already located by the subclass from the inflated tree.
     */
    public CellListToolbarComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView toolbarFilter, ComposeView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarFilter = toolbarFilter;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static CellListToolbarComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and does not attach
        // the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellListToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params to the inflated tree unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellListToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellListToolbarComposeBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_list_toolbar_compose, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellListToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellListToolbarComposeBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_list_toolbar_compose, null, false, component);
    }

    public static CellListToolbarComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellListToolbarComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_list_toolbar_compose, since the runtime
        // picks the binding class by that layout id.
        return (CellListToolbarComposeBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_list_toolbar_compose);
    }
}
