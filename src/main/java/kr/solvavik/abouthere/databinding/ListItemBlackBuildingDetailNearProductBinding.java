/*
 * Gives typed access to the views of the list_item_black_building_detail_near_product layout and
 * holds the SellerCardsResponse.Item they display. The constructor only stores the ten views
 * handed in by a subclass. That subclass locates the views and implements setItem, which fills
 * title, prices, rating and address from the item. The static inflate and bind methods inflate
 * that layout or attach to an existing view, passing DataBindingUtil's default component when none
 * is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;

public abstract class ListItemBlackBuildingDetailNearProductBinding extends ViewDataBinding {

    /**
     * The only view the implementation locates through its id table; it binds no data to it.
     */
    @NonNull
    public final ConstraintLayout clThumbnail;

    /**
     * Root of the layout, held in slot 0 of the implementation's bindings array.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView productAddress;

    @NonNull
    public final TextView productGrade;

    @NonNull
    public final AppCompatImageView productImageView;

    /**
     * Shows the origin price; the implementation makes it visible only for a stay that is not sold
     * out and has a strike price.
     */
    @NonNull
    public final TextView productOriginPrice;

    @NonNull
    public final TextView productRating;

    /**
     * Shares its visibility with productRating, and both stay hidden unless the review count is
     * above zero.
     */
    @NonNull
    public final AppCompatImageView productRatingIcon;

    /**
     * Shows either the sold-out text or the price with a fixed suffix, using the disabled text
     * color when sold out.
     */
    @NonNull
    public final TextView productSalePrice;

    @NonNull
    public final TextView productTitle;

    /**
     * Null until setItem stores an item.
     */
    public SellerCardsResponse.Item mItem;

    /**
     * The parameter order must match the casts from the bindings array in the implementation's
     * constructor.
     */
    public ListItemBlackBuildingDetailNearProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         ConstraintLayout clThumbnail, ConstraintLayout itemLayout, TextView productAddress,
                                                         TextView productGrade, AppCompatImageView productImageView,
                                                         TextView productOriginPrice, TextView productRating,
                                                         AppCompatImageView productRatingIcon, TextView productSalePrice,
                                                         TextView productTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clThumbnail = clThumbnail;
        this.itemLayout = itemLayout;
        this.productAddress = productAddress;
        this.productGrade = productGrade;
        this.productImageView = productImageView;
        this.productOriginPrice = productOriginPrice;
        this.productRating = productRating;
        this.productRatingIcon = productRatingIcon;
        this.productSalePrice = productSalePrice;
        this.productTitle = productTitle;
    }

    public abstract void setItem(@Nullable SellerCardsResponse.Item item);

    @Nullable
    public SellerCardsResponse.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBlackBuildingDetailNearProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBlackBuildingDetailNearProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view from this layout rather than inflating a new one.
     */
    public static ListItemBlackBuildingDetailNearProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBlackBuildingDetailNearProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.list_item_black_building_detail_near_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemBlackBuildingDetailNearProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflateInternal(inflater, R.layout.list_item_black_building_detail_near_product, null, false, component);
    }

    @Deprecated
    public static ListItemBlackBuildingDetailNearProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBlackBuildingDetailNearProductBinding) ViewDataBinding.bind(component, view, R.layout.list_item_black_building_detail_near_product);
    }
}
