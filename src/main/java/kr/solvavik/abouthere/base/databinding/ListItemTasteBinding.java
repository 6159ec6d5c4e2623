/*
 * Declares the binding for a taste list row that holds a FilterItem and exposes no view fields.
 * The inflate and bind overloads resolve the list_item_taste layout through ViewDataBinding and
 * return the concrete subclass, which implements setItem.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.FilterItem;

public abstract class ListItemTasteBinding extends ViewDataBinding {
    /**
     * Exposed through getItem. Only the subclass's setItem marks it for rebinding.
     */
    public FilterItem mItem;

    /**
     * No views are handed in, only the component, the root and the local field count.
     */
    public ListItemTasteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable FilterItem Item);

    @Nullable
    public FilterItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_taste, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_taste, null, false, component);
    }
    public static ListItemTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTasteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_taste.
        return (ListItemTasteBinding)ViewDataBinding.bind(component, view, R.layout.list_item_taste);
    }
}
