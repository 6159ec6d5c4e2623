/*
 * Declares the typed view holder for the list_item_new_history_manager layout. It exposes a count
 * text, a delete image, a description and a title, and has one bindable variable, item, of type
 * MANAGER_MENU. The setter is abstract and the getter returns the stored field. The static inflate
 * and bind overloads resolve the layout through ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil's default one.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.MANAGER_MENU;

public abstract class ListItemNewHistoryManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final AppCompatImageView delete;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    /**
     * Holds the last value handed to setItem, which getItem returns unchanged.
     */
    public MANAGER_MENU mItem;
    /**
     * Stores views already found in the inflated layout. _localFieldCount is passed on so the base
     * class knows how many observed fields exist.
     */
    public ListItemNewHistoryManagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView count, AppCompatImageView delete, TextView description,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.delete = delete;
        this.description = description;
        this.title = title;
    }
    public abstract void setItem(@Nullable MANAGER_MENU Item);
    @Nullable
    public MANAGER_MENU getItem() {
        return mItem;
    }

    /**
     * Fills in the default component and defers to the four-argument inflate.
     */
    @NonNull
    public static ListItemNewHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewHistoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return (ListItemNewHistoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_history_manager, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListItemNewHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemNewHistoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_history_manager, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from list_item_new_history_manager, using the default
     * component.
     */
    public static ListItemNewHistoryManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewHistoryManagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListItemNewHistoryManagerBinding) ViewDataBinding.bind(component, view, R.layout.list_item_new_history_manager);
    }
}
