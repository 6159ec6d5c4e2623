/*
 * Base type for an early-reservation content row whose bound value is a plain String instead of a
 * model object. It keeps the LinearLayoutCompat container as clEarlyReservation and the current
 * string in mItem, which getItem returns. Static inflate and bind overloads target the
 * list_item_early_reservation_content layout. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

public abstract class ListItemEarlyReservationContentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clEarlyReservation;
    @androidx.annotation.Nullable
    public java.lang.String mItem;
    /**
     * The container view comes in from the subclass, which passes bindings[0], and is stored after
     * super(...) returns.
     */
    public ListItemEarlyReservationContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat clEarlyReservation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEarlyReservation = clEarlyReservation;
    }
    /**
     * Null is allowed; ListItemEarlyReservationContentBindingImpl stores the string in mItem and
     * requests a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable java.lang.String item);
    @androidx.annotation.Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ListItemEarlyReservationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEarlyReservationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row is inflated detached.
        return (ListItemEarlyReservationContentBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_early_reservation_content, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ListItemEarlyReservationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEarlyReservationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ListItemEarlyReservationContentBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_early_reservation_content, root, attachToRoot, component);
    }
    public static ListItemEarlyReservationContentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEarlyReservationContentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ListItemEarlyReservationContentBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_early_reservation_content);
    }
}
