/*
 * Base type for the empty list row binding, with no variables and no view fields. Its static
 * inflate overloads load the list_item_empty layout through inflateInternal, and its bind
 * overloads wrap an existing view. In both, the overloads without a component argument supply
 * DataBindingUtil's default component and delegate.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

public abstract class ListItemEmptyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Nothing but the root is kept; the local field count is passed straight to ViewDataBinding.
     */
    public ListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static ListItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The root is created without a parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ListItemEmptyBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_empty, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ListItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ListItemEmptyBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_empty, root, attachToRoot, component);
    }
    public static ListItemEmptyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from list_item_empty, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEmptyBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ListItemEmptyBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_empty);
    }
}
