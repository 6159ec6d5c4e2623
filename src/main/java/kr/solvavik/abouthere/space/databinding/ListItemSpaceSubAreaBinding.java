/*
 * Declares the abstract binding for the list_item_space_sub_area row, whose only view is a
 * RecyclerView and whose bound item is an AreaUiData.SubArea. The static inflate and bind
 * overloads are the ways to obtain it; those without a component argument supply DataBindingUtil's
 * default component and forward to the ones calling inflateInternal or bind with this layout.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.AreaUiData;

public abstract class ListItemSpaceSubAreaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSubArea;



    /**
     * The subclass passes the RecyclerView it found in slot 0, which is also the layout's root.
     */
    public ListItemSpaceSubAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSubArea
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubArea = rvSubArea;
    }
    /**
     * Implementations store the SubArea and schedule a rebind that pushes its areas into the
     * RecyclerView.
     */
    public abstract void setItem(@Nullable AreaUiData.SubArea Item);

    @Nullable
    public AreaUiData.SubArea getItem() {
        return item;
    }

    /**
     * Protected, so code outside this package and its subclasses changes it only through setItem,
     * which also marks it dirty and rebinds.
     */
    @Nullable
    protected AreaUiData.SubArea item;
    /**
     * With attachToRoot false, root supplies layout parameters only and the row is not added to
     * it.
     */
    @NonNull
    public static ListItemSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }
    @NonNull
    public static ListItemSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (ListItemSpaceSubAreaBinding)inflateInternal(inflater, R.layout.list_item_space_sub_area, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        return (ListItemSpaceSubAreaBinding)inflateInternal(inflater, R.layout.list_item_space_sub_area, root, attachToRoot, _bindingComponent);
    }
    /**
     * Binds to an existing list_item_space_sub_area view rather than inflating a new one.
     */
    public static ListItemSpaceSubAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSpaceSubAreaBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ListItemSpaceSubAreaBinding)bind(_bindingComponent, view, R.layout.list_item_space_sub_area);
    }
    }
