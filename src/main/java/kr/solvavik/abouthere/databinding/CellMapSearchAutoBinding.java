/*
 * Typed handle for the cell_map_search_auto layout, a row with an icon and a keyword text, plus
 * one MapAddr item variable. Subclasses supply setItem. The static overloads inflate or bind with
 * that layout id through the data binding runtime, and the shorter forms fill in the default
 * binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse;

public abstract class CellMapSearchAutoBinding extends ViewDataBinding {
    /**
     * Holds the last item passed to setItem, and getItem returns it. It stays null until an item
     * is set.
     */
    public MapSearchResponse.MapAddr mItem;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvKeyword;

    /**
     * The icon and keyword views are located by the subclass from the inflated tree before this
     * constructor runs.
     */
    public CellMapSearchAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivIcon, TextView tvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvKeyword = tvKeyword;
    }

    /**
     * Subclasses decide whether setting an item marks anything dirty or schedules a rebind.
     */
    public abstract void setItem(@Nullable MapSearchResponse.MapAddr item);

    @Nullable
    public MapSearchResponse.MapAddr getItem() {
        return mItem;
    }

    @NonNull
    public static CellMapSearchAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the caller must add the returned
        // root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellMapSearchAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMapSearchAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for its
        // layout id, cast to this type.
        return ViewDataBinding.<CellMapSearchAutoBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_map_search_auto, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellMapSearchAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellMapSearchAutoBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_map_search_auto, null, false, component);
    }

    public static CellMapSearchAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMapSearchAutoBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view belongs to a layout whose binding is of another
        // type.
        return (CellMapSearchAutoBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_map_search_auto);
    }
}
