/*
 * Typed binding for the eat deal map list row, holding the thumbnail image, the category, discount
 * price and price text views, and the EatDealMapUiData bound to the row. Static inflate overloads
 * load R.layout.list_item_map_eat_deal either standalone or into a given parent. The bind
 * overloads attach to an existing view. Versions without a component fetch DataBindingUtil's
 * default and forward to the ones that take it. The subclass implements setItem to store the deal
 * and schedule the views' refresh.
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
import kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData;

public abstract class ListItemMapEatDealBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivThumbnail;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvDiscountPrice;
    @NonNull
    public final AppCompatTextView tvPrice;
    /**
     * The deal last passed to setItem, read by getItem and by the subclass during rebinding; it is
     * null before any call.
     */
    public EatDealMapUiData mItem;

    /**
     * The views are passed in already resolved, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ListItemMapEatDealBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivThumbnail, AppCompatTextView tvCategory, AppCompatTextView tvDiscountPrice, AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvCategory = tvCategory;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations must both store the value in mItem, which getItem reads directly, and
     * request a rebind.
     */
    public abstract void setItem(@Nullable EatDealMapUiData item);

    @Nullable
    public EatDealMapUiData getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMapEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // This shorter overload uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMapEatDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMapEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a root that is not attached anywhere.
        return (ListItemMapEatDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_eat_deal, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemMapEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params and, when attachToRoot is true, also receives the
        // inflated layout as a child.
        return (ListItemMapEatDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_eat_deal,
                root, attachToRoot, component);
    }

    public static ListItemMapEatDealBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMapEatDealBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ListItemMapEatDealBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item_map_eat_deal);
    }
}
