/*
 * Declares the view fields and entry points for the list_item_home_module_area layout. The inflate
 * overloads and bind ask ViewDataBinding to build the binding for that layout id and cast the
 * result. The three views come in through the constructor, and subclasses implement setItem;
 * getItem returns the stored AreaCategory.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public abstract class ListItemHomeModuleAreaBinding extends ViewDataBinding {
    /**
     * Written by the subclass setItem; it stays null until an item is set.
     */
    public ContentUiData.AreaCategory mItem;

    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLabel;
    /**
     * An indicator view whose visibility the subclass drives from the item's isNew flag.
     */
    @NonNull
    public final View vCategoryNew;

    public ListItemHomeModuleAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCount, TextView tvLabel, View vCategoryNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.vCategoryNew = vCategoryNew;
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable ContentUiData.AreaCategory Item);
    @Nullable
    public ContentUiData.AreaCategory getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the root gets no parent layout params.
        return (ListItemHomeModuleAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_module_area, null, false, component);
    }

    @NonNull
    public static ListItemHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root.
        return (ListItemHomeModuleAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_module_area, root, attachToRoot, component);
    }

    /**
     * Uses the default DataBindingComponent to bind an existing view.
     */
    public static ListItemHomeModuleAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeModuleAreaBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for the view by layout id and casts it to this type.
        return (ListItemHomeModuleAreaBinding)bind(component, view, R.layout.list_item_home_module_area);
    }
}
