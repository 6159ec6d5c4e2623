/*
 * Declares the binding for one accommodation list row: a MaterialCardView root and the nullable
 * AccommodationUiData.Accommodation item that an implementation renders. Static inflate and bind
 * methods resolve R.layout.list_item_accommodation. They hand DataBindingUtil's default component
 * to the Deprecated overloads, which perform the inflation or binding and cast the result to this
 * type.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

public abstract class ListItemAccommodationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView viewCard;

    /**
     * Public, but the implementation writes it through setItem, which also schedules a rebind;
     * assigning the field directly does not.
     */
    @Nullable
    public kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation item;

    public ListItemAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView viewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewCard = viewCard;
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation item);

    @Nullable
    public kr.solvavik.abouthere.mango.model.ui.AccommodationUiData.Accommodation getItem() {
        return item;
    }

    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAccommodationBinding bind(@NonNull View view) {
        // The view is expected to be the root of list_item_accommodation, since the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAccommodationBinding)bind(component, view, R.layout.list_item_accommodation);
    }
    @Deprecated
    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a root that is not attached anywhere.
        return (ListItemAccommodationBinding)inflateInternal(inflater, R.layout.list_item_accommodation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ListItemAccommodationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemAccommodationBinding)inflateInternal(inflater, R.layout.list_item_accommodation, root, attachToRoot, component);
    }
}
