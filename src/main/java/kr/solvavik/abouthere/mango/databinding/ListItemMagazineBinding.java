/*
 * Abstract base binding for the magazine card layout. It holds the thumbnail image, the subtitle
 * and title text views, and the current MagazineUiData.Product, and offers static inflate and bind
 * factories. Each factory ends in inflateInternal or bind with R.layout.list_item_magazine, and
 * uses DataBindingUtil's default component when none is given. setItem is abstract and its
 * implementation writes mItem.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData;

public abstract class ListItemMagazineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivThumb;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Holds the product last given to setItem; getItem returns it, and it is null before any item
     * is set.
     */
    public MagazineUiData.Product mItem;

    /**
     * The three views are taken from the subclass's mapped bindings in slots 1 to 3, and
     * _localFieldCount goes to the base class.
     */
    public ListItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivThumb, TextView tvSubtitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable MagazineUiData.Product item);

    @Nullable
    public MagazineUiData.Product getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument overload, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, a non-null root only shapes the layout params and does not
        // receive the view.
        return ViewDataBinding.<ListItemMagazineBinding>inflateInternal(inflater, R.layout.list_item_magazine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attaching, leaving the caller to place the card.
        return ViewDataBinding.<ListItemMagazineBinding>inflateInternal(inflater, R.layout.list_item_magazine, null, false, component);
    }

    public static ListItemMagazineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMagazineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_magazine.
        return (ListItemMagazineBinding)bind(component, view, R.layout.list_item_magazine);
    }
}
