/*
 * Typed binding for the restaurant map list row. It holds the star and thumbnail images, the
 * category, restaurant name, review count and review score text views, the view named
 * tvDiscountPrice, and the RestaurantMapUiData bound to the row. Static inflate overloads load
 * R.layout.list_item_map_restaurant standalone or into a parent, and bind overloads attach to an
 * already inflated view. Overloads without a component use DataBindingUtil's default and forward
 * to the ones that take it. Subclasses implement setItem to store the restaurant and request a
 * rebind.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData;

public abstract class ListItemMapRestaurantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStar;
    @NonNull
    public final AppCompatImageView ivThumbnail;
    @NonNull
    public final AppCompatTextView tvCategory;
    /**
     * This field is typed as AppCompatImageView, so only image view methods apply to it.
     */
    @NonNull
    public final AppCompatImageView tvDiscountPrice;
    @NonNull
    public final AppCompatTextView tvRestaurantName;
    @NonNull
    public final AppCompatTextView tvReviewCount;
    @NonNull
    public final AppCompatTextView tvReviewScore;
    /**
     * The restaurant last passed to setItem; it is null until set and returned as is by getItem.
     */
    public RestaurantMapUiData mItem;

    /**
     * The seven views arrive already resolved in constructor order, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ListItemMapRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivStar, AppCompatImageView ivThumbnail, AppCompatTextView tvCategory, AppCompatImageView tvDiscountPrice, AppCompatTextView tvRestaurantName, AppCompatTextView tvReviewCount, AppCompatTextView tvReviewScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStar = ivStar;
        this.ivThumbnail = ivThumbnail;
        this.tvCategory = tvCategory;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvRestaurantName = tvRestaurantName;
        this.tvReviewCount = tvReviewCount;
        this.tvReviewScore = tvReviewScore;
    }

    /**
     * Implementations store the value in mItem, which getItem reads directly, and schedule a
     * rebind.
     */
    public abstract void setItem(@Nullable RestaurantMapUiData item);

    @Nullable
    public RestaurantMapUiData getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMapRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMapRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMapRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back detached, without parent layout params.
        return (ListItemMapRestaurantBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_restaurant, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemMapRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params and, when attachToRoot is true, also receives the
        // inflated layout.
        return (ListItemMapRestaurantBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_restaurant,
                root, attachToRoot, component);
    }

    public static ListItemMapRestaurantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMapRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from list_item_map_restaurant instead of inflating a
        // new one.
        return (ListItemMapRestaurantBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item_map_restaurant);
    }
}
