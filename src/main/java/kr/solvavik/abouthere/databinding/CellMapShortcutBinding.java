/*
 * Typed handle for the cell_map_shortcut layout: a find-road container, a dim view and two rows of
 * four icon views, one row with tab-layout ids and one with app-interaction ids. It declares no
 * variables, so it only exposes views. The static overloads inflate or bind that layout id through
 * the data binding runtime, and the shorter forms fill in the default binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellMapShortcutBinding extends ViewDataBinding {
    @NonNull
    public final View icAppInteractionDriver;

    @NonNull
    public final View icAppInteractionNavi;

    @NonNull
    public final View icAppInteractionTaxi;

    @NonNull
    public final View icAppInteractionWalk;

    @NonNull
    public final View icTabLayoutDriver;

    @NonNull
    public final View icTabLayoutNavi;

    @NonNull
    public final View icTabLayoutTaxi;

    @NonNull
    public final View icTabLayoutWalk;

    @NonNull
    public final LinearLayout llFindRoadContainer;

    @NonNull
    public final View vDim;

    /**
     * Arguments come in alphabetical field order (the driver, navi, taxi and walk app-interaction
     * views, then the tab-layout views, the container and the dim view), so a subclass must pass
     * its slots in exactly this order.
     */
    public CellMapShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View icAppInteractionDriver, View icAppInteractionNavi, View icAppInteractionTaxi,
            View icAppInteractionWalk, View icTabLayoutDriver, View icTabLayoutNavi,
            View icTabLayoutTaxi, View icTabLayoutWalk, LinearLayout llFindRoadContainer, View vDim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAppInteractionDriver = icAppInteractionDriver;
        this.icAppInteractionNavi = icAppInteractionNavi;
        this.icAppInteractionTaxi = icAppInteractionTaxi;
        this.icAppInteractionWalk = icAppInteractionWalk;
        this.icTabLayoutDriver = icTabLayoutDriver;
        this.icTabLayoutNavi = icTabLayoutNavi;
        this.icTabLayoutTaxi = icTabLayoutTaxi;
        this.icTabLayoutWalk = icTabLayoutWalk;
        this.llFindRoadContainer = llFindRoadContainer;
        this.vDim = vDim;
    }

    @NonNull
    public static CellMapShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellMapShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMapShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here or in the parent-less overload, both keyed on the
        // cell_map_shortcut layout id.
        return ViewDataBinding.<CellMapShortcutBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_map_shortcut, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellMapShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellMapShortcutBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_map_shortcut, null, false, component);
    }

    public static CellMapShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMapShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from another layout.
        return (CellMapShortcutBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_map_shortcut);
    }
}
