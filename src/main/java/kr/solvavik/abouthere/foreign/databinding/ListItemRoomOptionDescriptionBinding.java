/*
 * Binds one row of the list_item_room_option_description layout, exposing its single TextView and
 * holding the Content item whose text and icon fill the row. getItem returns the stored Content,
 * and setItem is abstract and supplied by the implementation. Every bind and inflate overload
 * reaches ViewDataBinding's bind or inflateInternal with this layout id, defaulting the component
 * to DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.data.Content;

public abstract class ListItemRoomOptionDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLocationName;
    /**
     * Last Content handed to setItem; null until then.
     */
    public Content mItem;

    /**
     * Only the text view is exposed; the subclass maps the container and icon itself.
     */
    public ListItemRoomOptionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocationName = tvLocationName;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable Content item);

    @Nullable
    public Content getItem() {
        return mItem;
    }

    public static ListItemRoomOptionDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRoomOptionDescriptionBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Narrows the generic ViewDataBinding returned for this layout id.
        return (ListItemRoomOptionDescriptionBinding)bind(component, view, R.layout.list_item_room_option_description);
    }

    @NonNull
    public static ListItemRoomOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Forwards with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRoomOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        return (ListItemRoomOptionDescriptionBinding)inflateInternal(inflater, R.layout.list_item_room_option_description,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRoomOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRoomOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflated with no parent and not attached.
        return (ListItemRoomOptionDescriptionBinding)inflateInternal(inflater, R.layout.list_item_room_option_description,
                null, false, component);
    }
}
