/*
 * Binds one row of the list_item_room_information layout: a content TextView inside an llLine
 * container, fed by a single String item. getItem returns the stored string, and setItem is left
 * to the implementation, which marks the row dirty. The bind and inflate overloads pass this
 * layout id to ViewDataBinding's bind and inflateInternal, using DataBindingUtil's default
 * component when none is given.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public abstract class ListItemRoomInformationBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayoutCompat llLine;
    /**
     * The string last passed to setItem, null until set; it is the only bound input.
     */
    public String mItem;

    /**
     * Both views arrive already mapped from the inflated root; the container is exposed alongside
     * the text.
     */
    public ListItemRoomInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, LinearLayoutCompat llLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.llLine = llLine;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public static ListItemRoomInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRoomInformationBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The parent returns a generic ViewDataBinding for the layout id; the cast narrows it.
        return (ListItemRoomInformationBinding)bind(component, view, R.layout.list_item_room_information);
    }

    @NonNull
    public static ListItemRoomInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRoomInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return (ListItemRoomInformationBinding)inflateInternal(inflater, R.layout.list_item_room_information,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRoomInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRoomInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the row for the caller to add.
        return (ListItemRoomInformationBinding)inflateInternal(inflater, R.layout.list_item_room_information,
                null, false, component);
    }
}
