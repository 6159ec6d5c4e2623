/*
 * Declares the binding for the list_item_sub_area layout. It exposes the layout's RecyclerView and
 * holds the AreaUiData.SubArea item, while the concrete subclass supplies setItem and the refresh
 * logic. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The shorter forms only fill in DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public abstract class ListItemSubAreaBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setItem and returned by getItem. It is null until an item is set.
     */
    public AreaUiData.SubArea mItem;

    @NonNull
    public final RecyclerView rvSubArea;

    public ListItemSubAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSubArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubArea = rvSubArea;
    }

    /**
     * In the shown subclass this stores the item and schedules a rebind, so the RecyclerView
     * updates in the next binding pass and not during the call.
     */
    public abstract void setItem(@Nullable AreaUiData.SubArea Item);
    @Nullable
    public AreaUiData.SubArea getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSubAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSubAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSubAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if given, is
        // used only as the parent context.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.mango.R.layout.list_item_sub_area, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemSubAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, because both root and attachToRoot are fixed to null and
        // false.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.mango.R.layout.list_item_sub_area, null, false, component);
    }
    public static ListItemSubAreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSubAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from list_item_sub_area, using
        // the given component.
        return (ListItemSubAreaBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.mango.R.layout.list_item_sub_area);
    }
}
