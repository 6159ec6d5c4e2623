/*
 * Declares the binding for the hotel card row of list_item_home_hotel_card. It holds twelve final
 * view references that the subclass constructor passes in, the HomeBuildingUiData item, and static
 * bind and inflate helpers. Subclasses implement setItem, and getItem returns whatever that method
 * last stored.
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
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

/**
 * Holds no binding logic; a subclass fills the view fields and decides how the item reaches them.
 */
public abstract class ListItemHomeHotelCardBinding extends ViewDataBinding {
    @NonNull
    public final View dot;
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final LinearLayout llOvernightPrice;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final LinearLayout llRateAddress;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOvernightOriginPrice;
    @NonNull
    public final TextView tvOvernightPrice;
    @NonNull
    public final TextView tvOvernightPriceLabel;
    /**
     * Written by a subclass's setItem and read back by getItem; null until set.
     */
    public HomeBuildingUiData mItem;
    /**
     * The views are stored in parameter order. There are four LinearLayouts and five TextViews, so
     * swapping two arguments of the same type would still compile but would wire the wrong view to
     * the field.
     */
    public ListItemHomeHotelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View dot, FrameLayout flImage,
            AppCompatImageView ivImage, LinearLayout llOvernightPrice, LinearLayout llPrice, LinearLayout llProduct,
            LinearLayout llRateAddress, TextView tvAddress, TextView tvName, TextView tvOvernightOriginPrice,
            TextView tvOvernightPrice, TextView tvOvernightPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.flImage = flImage;
        this.ivImage = ivImage;
        this.llOvernightPrice = llOvernightPrice;
        this.llPrice = llPrice;
        this.llProduct = llProduct;
        this.llRateAddress = llRateAddress;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvOvernightOriginPrice = tvOvernightOriginPrice;
        this.tvOvernightPrice = tvOvernightPrice;
        this.tvOvernightPriceLabel = tvOvernightPriceLabel;
    }
    /**
     * Subclasses decide how storing the item leads to a view update.
     */
    public abstract void setItem(@Nullable HomeBuildingUiData Item);
    @Nullable
    public HomeBuildingUiData getItem() {
        return mItem;
    }
    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component.
     */
    public static ListItemHomeHotelCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeHotelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeHotelCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the hotel card layout.
        return (ListItemHomeHotelCardBinding)bind(bindingComponent, view, R.layout.list_item_home_hotel_card);
    }
    @Deprecated
    @NonNull
    public static ListItemHomeHotelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The attachToRoot choice is passed straight through to inflateInternal.
        return (ListItemHomeHotelCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_hotel_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeHotelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeHotelCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the caller must attach the returned root
        // view itself.
        return (ListItemHomeHotelCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_hotel_card, null, false, bindingComponent);
    }
}
