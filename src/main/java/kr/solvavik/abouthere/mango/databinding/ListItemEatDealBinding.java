/*
 * Declares the binding for one eat-deal list row. It holds public references to the thumbnail
 * image, two Guidelines, the category and name texts and a nested CellPriceBinding for the price
 * cell. It also holds the nullable EatDealUiData.Product item that an implementation renders.
 * Static inflate and bind methods resolve R.layout.list_item_eat_deal; the overloads without a
 * component pass DataBindingUtil's default component to the Deprecated ones, which inflate or bind
 * and cast the result.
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

public abstract class ListItemEatDealBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lgl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rgl;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * A child binding rather than a plain view, so the price cell's own variables and bindings are
     * reached through this object.
     */
    @NonNull
    public final kr.solvavik.abouthere.mango.databinding.CellPriceBinding viewPrice;

    /**
     * Written through the abstract setItem, so an implementation can set its flag and rebind.
     */
    @Nullable
    public kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product item;

    /**
     * All views arrive already resolved; the constructor only stores them.
     */
    public ListItemEatDealBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivThumb, androidx.constraintlayout.widget.Guideline lgl, androidx.constraintlayout.widget.Guideline rgl, android.widget.TextView tvCategory, android.widget.TextView tvName, kr.solvavik.abouthere.mango.databinding.CellPriceBinding viewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.lgl = lgl;
        this.rgl = rgl;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
        this.viewPrice = viewPrice;
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product item);

    @Nullable
    public kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product getItem() {
        return item;
    }

    @NonNull
    public static ListItemEatDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEatDealBinding bind(@NonNull View view) {
        // The view is expected to be the root of list_item_eat_deal, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEatDealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemEatDealBinding)bind(component, view, R.layout.list_item_eat_deal);
    }
    @Deprecated
    @NonNull
    public static ListItemEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemEatDealBinding)inflateInternal(inflater, R.layout.list_item_eat_deal, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ListItemEatDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with false the row is returned
        // without being added to root.
        return (ListItemEatDealBinding)inflateInternal(inflater, R.layout.list_item_eat_deal, root, attachToRoot, component);
    }
}
