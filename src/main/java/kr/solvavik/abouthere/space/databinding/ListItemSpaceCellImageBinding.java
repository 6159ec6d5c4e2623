/*
 * Declares the binding type for the list_item_space_cell_image layout. It holds one nullable
 * String, item, and an abstract setItem that a subclass implements to push the value into the
 * view. The static factories either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceCellImageBinding extends ViewDataBinding {

    @Nullable
    public String getItem() {
        return item;
    }

    /**
     * Implementations must store the value and schedule a rebind. Assigning the public item field
     * directly does neither, so nothing is redrawn until some other rebind runs.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String item;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this binding; the
     * image subclass passes 0.
     */
    public ListItemSpaceCellImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemSpaceCellImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceCellImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public
    static ListItemSpaceCellImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add it
        // to a container itself.
        return ViewDataBinding.<ListItemSpaceCellImageBinding>inflateInternal(inflater, R.layout.list_item_space_cell_image, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceCellImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpaceCellImageBinding>inflateInternal(inflater, R.layout.list_item_space_cell_image, root, attachToRoot, component);
    }

    public static ListItemSpaceCellImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSpaceCellImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout, through the runtime's
        // layout-to-binding mapping, and casts the result to this type.
        return (ListItemSpaceCellImageBinding)bind(component, view, R.layout.list_item_space_cell_image);
    }
}
