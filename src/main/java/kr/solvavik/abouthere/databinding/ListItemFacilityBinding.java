/*
 * Typed entry point for the list_item_facility layout, exposing its image and name views and the
 * ThemeItem currently shown. setItem is left to the subclass, which stores the item and schedules
 * a rebind; getItem just returns what was last stored. The static bind and inflate overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads.
 * Those cast the ViewDataBinding result for this layout.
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
import kr.solvavik.abouthere.base.model.external.data.ThemeItem;

public abstract class ListItemFacilityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;

    /**
     * This field is written by the subclass's setItem. It stays null until an item is set, and
     * getItem returns it unchanged.
     */
    public ThemeItem mItem;

    public ListItemFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }
    /**
     * Implementations must store the item and schedule a rebind so the image and name follow it.
     */
    public abstract void setItem(@Nullable ThemeItem item);
    @Nullable
    public ThemeItem getItem() {
        return mItem;
    }
    public static ListItemFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemFacilityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from list_item_facility.
        return (ListItemFacilityBinding)bind(bindingComponent, view, R.layout.list_item_facility);
    }
    @Deprecated
    @NonNull
    public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemFacilityBinding)inflateInternal(inflater, R.layout.list_item_facility, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not yet in any view hierarchy.
        return (ListItemFacilityBinding)inflateInternal(inflater, R.layout.list_item_facility, null, false, bindingComponent);
    }
}
