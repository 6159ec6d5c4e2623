/*
 * Declares the view references and item slot for the revisit rent-product row layout, plus static
 * factories that either inflate that layout or bind an existing view of it. The concrete binding
 * passes the located views through the constructor. setItem is left abstract; the implementing
 * class stores the item in mItem and schedules a rebind, and getItem simply reads mItem back.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;

public abstract class ListItemRentProductRevisitBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvRentRoomName;
    @NonNull
    public final TextView tvRentRoomPrice;
    @NonNull
    public final TextView tvRentRoomReserve;
    @NonNull
    public final TextView tvRentRoomTime;
    @NonNull
    public final TextView tvRentRoomType;
    /**
     * Holds the item last passed to setItem; it stays null until then and may be set back to null.
     */
    public RentHomeResponse.RentHome mItem;

    /**
     * Stores the views located by the concrete binding; the local field count tells the base class
     * how many observable slots to keep.
     */
    public ListItemRentProductRevisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fl, AppCompatImageView image, LinearLayout ll, TextView tvRentRoomName,
        TextView tvRentRoomPrice, TextView tvRentRoomReserve, TextView tvRentRoomTime,
        TextView tvRentRoomType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.image = image;
        this.ll = ll;
        this.tvRentRoomName = tvRentRoomName;
        this.tvRentRoomPrice = tvRentRoomPrice;
        this.tvRentRoomReserve = tvRentRoomReserve;
        this.tvRentRoomTime = tvRentRoomTime;
        this.tvRentRoomType = tvRentRoomType;
    }

    public abstract void setItem(@Nullable RentHomeResponse.RentHome item);

    @Nullable
    public RentHomeResponse.RentHome getItem() {
        return mItem;
    }

    /**
     * These overloads fill in DataBindingUtil's default component and delegate to the variants
     * that take an explicit component.
     */
    @NonNull
    public static ListItemRentProductRevisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRentProductRevisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRentProductRevisitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRentProductRevisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflation goes through inflateInternal with the revisit layout; attachToRoot
        // decides whether the inflated row is added to root.
        return ViewDataBinding.<ListItemRentProductRevisitBinding>inflateInternal(inflater, R.layout.list_item_rent_product_revisit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemRentProductRevisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach flag, so the row is created detached.
        return ViewDataBinding.<ListItemRentProductRevisitBinding>inflateInternal(inflater, R.layout.list_item_rent_product_revisit, null, false, component);
    }

    @Deprecated
    public static ListItemRentProductRevisitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of the base bind for the revisit layout, so the view must come from
        // that layout.
        return (ListItemRentProductRevisitBinding)bind(component, view, R.layout.list_item_rent_product_revisit);
    }
}
