/*
 * Base type for the event list row binding, holding the EventItemUiDdata shown in the row. getItem
 * returns mItem, which subclasses set in setItem. The inflate overloads create the list_item_event
 * layout through inflateInternal, and the bind overloads wrap an existing view. In each pair, the
 * overload without a component argument fills in DataBindingUtil's default component and calls the
 * deprecated one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

public abstract class ListItemEventBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata mItem;
    /**
     * No child views are declared here, so the constructor only passes its arguments to
     * ViewDataBinding.
     */
    public ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@androidx.annotation.Nullable kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata item);
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ListItemEventBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEventBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ListItemEventBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_event, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ListItemEventBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEventBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ListItemEventBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_event, root, attachToRoot, component);
    }
    public static ListItemEventBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component to wrap a view already inflated from list_item_event.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEventBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ListItemEventBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_event);
    }
}
