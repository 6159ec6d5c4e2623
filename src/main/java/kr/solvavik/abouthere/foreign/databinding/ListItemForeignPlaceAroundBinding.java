/*
 * Binds one row of the list_item_foreign_place_around layout. It exposes the row container and the
 * distance and location-name text views, and keeps the AroundLocation item that feeds them. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * subclass implements setItem, which stores mItem and schedules a rebind, and getItem only reads
 * that field back.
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
import kr.solvavik.abouthere.foreign.model.data.AroundLocation;

public abstract class ListItemForeignPlaceAroundBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llAround;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvLocationName;
    /**
     * Last value handed to setItem; null until then, and read both by getItem and by the subclass
     * when it rebinds the views.
     */
    public AroundLocation mItem;

    /**
     * Receives views the subclass has already pulled out of the inflated hierarchy;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ListItemForeignPlaceAroundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llAround, TextView tvDistance, TextView tvLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAround = llAround;
        this.tvDistance = tvDistance;
        this.tvLocationName = tvLocationName;
    }

    /**
     * Implemented by the subclass, which also marks the item dirty so the views refresh on the
     * next pass.
     */
    public abstract void setItem(@Nullable AroundLocation item);

    @Nullable
    public AroundLocation getItem() {
        return mItem;
    }

    public static ListItemForeignPlaceAroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemForeignPlaceAroundBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The parent's bind returns a plain ViewDataBinding for the layout id, so the result is
        // cast to this type.
        return (ListItemForeignPlaceAroundBinding)bind(component, view, R.layout.list_item_foreign_place_around);
    }

    @NonNull
    public static ListItemForeignPlaceAroundBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemForeignPlaceAroundBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return (ListItemForeignPlaceAroundBinding)inflateInternal(inflater, R.layout.list_item_foreign_place_around,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForeignPlaceAroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemForeignPlaceAroundBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated row detached, for the caller
        // to attach later.
        return (ListItemForeignPlaceAroundBinding)inflateInternal(inflater, R.layout.list_item_foreign_place_around,
                null, false, component);
    }
}
