/*
 * Base type for the discount list row binding: it holds the Banner shown in the row and offers
 * static ways to inflate the list_item_discount layout or bind an existing view. Each inflate
 * overload without a component argument forwards to the deprecated one with DataBindingUtil's
 * default component, and that one calls inflateInternal with the layout id. The bind overloads do
 * the same through ViewDataBinding's bind. Subclasses implement setItem, which stores the value in
 * mItem for getItem to return.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

public abstract class ListItemDiscountBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.base.model.internal.Banner mItem;
    /**
     * No child view fields are declared, so the constructor only passes its arguments on to
     * ViewDataBinding.
     */
    public ListItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@androidx.annotation.Nullable kr.solvavik.abouthere.base.model.internal.Banner item);
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.base.model.internal.Banner getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ListItemDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ListItemDiscountBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_discount, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ListItemDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ListItemDiscountBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_discount, root, attachToRoot, component);
    }
    public static ListItemDiscountBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDiscountBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ListItemDiscountBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_discount);
    }
}
