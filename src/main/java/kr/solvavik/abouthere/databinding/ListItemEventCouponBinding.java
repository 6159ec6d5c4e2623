/*
 * Base type for the event coupon row binding, holding a coupon from AffiliatesCouponsResponse and
 * six views of the list_item_event_coupon layout. The six views are the contents container, an
 * index text, a divider, two price texts and a subtitle. Subclasses pass those views to the
 * constructor and implement setItem to store a coupon in mItem for getItem. The static inflate and
 * bind overloads create or wrap the layout; those without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

public abstract class ListItemEventCouponBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCouponContents;
    @androidx.annotation.NonNull
    public final android.widget.TextView couponIndex;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView price;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subTitle;
    /**
     * Starts null and is read directly by getItem.
     */
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse.Coupons mItem;
    /**
     * The view arguments must come in this order, since each is stored in the field of the same
     * name without checks.
     */
    public ListItemEventCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCouponContents
        , android.widget.TextView couponIndex
        , android.view.View divider
        , android.widget.TextView price
        , android.widget.TextView priceText
        , android.widget.TextView subTitle
        ) {
        // The views are stored after super(...) returns, so they are not yet set while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponContents = clCouponContents;
        this.couponIndex = couponIndex;
        this.divider = divider;
        this.price = price;
        this.priceText = priceText;
        this.subTitle = subTitle;
    }
    public abstract void setItem(@androidx.annotation.Nullable kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse.Coupons item);
    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse.Coupons getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ListItemEventCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEventCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ListItemEventCouponBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_event_coupon, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ListItemEventCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemEventCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ListItemEventCouponBinding)inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_event_coupon, root, attachToRoot, component);
    }
    public static ListItemEventCouponBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from list_item_event_coupon, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEventCouponBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ListItemEventCouponBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_event_coupon);
    }
}
