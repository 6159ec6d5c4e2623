/*
 * Typed entry point for the list_item_event_coupon_noti layout, exposing its single subject text
 * view. The static bind and inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout and cast the result to this type. The layout declares no
 * variables, so no item getter or setter exists.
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

public abstract class ListItemEventCouponNotiBinding extends ViewDataBinding {
    @NonNull
    public final TextView subject;

    /**
     * Subclasses pass the view already found for subject. The field is final, so it cannot be
     * replaced later.
     */
    public ListItemEventCouponNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subject = subject;
    }
    public static ListItemEventCouponNotiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEventCouponNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEventCouponNotiBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding found for this view being created from this layout.
        return (ListItemEventCouponNotiBinding)bind(bindingComponent, view, R.layout.list_item_event_coupon_noti);
    }
    @Deprecated
    @NonNull
    public static ListItemEventCouponNotiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or only uses root for
        // layout parameters.
        return (ListItemEventCouponNotiBinding)inflateInternal(inflater, R.layout.list_item_event_coupon_noti, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemEventCouponNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemEventCouponNotiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ListItemEventCouponNotiBinding)inflateInternal(inflater, R.layout.list_item_event_coupon_noti, null, false, bindingComponent);
    }
}
