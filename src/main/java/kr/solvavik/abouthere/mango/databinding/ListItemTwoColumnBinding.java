/*
 * Declares the binding for the list_item_two_column layout. It exposes the layout's thumbnail
 * image, category and name texts and ProductRatingView, and holds the RestaurantUiData.Product
 * they show. The subclass implements setItem and fills the views. The static inflate and bind
 * overloads all resolve to ViewDataBinding helpers with the same layout id, and the shorter ones
 * substitute DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.ProductRatingView;
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData;

public abstract class ListItemTwoColumnBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setItem and returned by getItem. It is null until an item is set.
     */
    public RestaurantUiData.Product mItem;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final ProductRatingView viewRating;

    /**
     * The subclass casts these four views out of its mapped bindings array (slots 1 to 4) and
     * passes them in. _localFieldCount is the number of observable slots, which is 0 for this
     * layout.
     */
    public ListItemTwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivThumb
        , android.widget.TextView tvCategory
        , android.widget.TextView tvName
        , ProductRatingView viewRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
        this.viewRating = viewRating;
    }

    /**
     * In the shown subclass this stores the product, marks bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable RestaurantUiData.Product Item);
    @Nullable
    public RestaurantUiData.Product getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root, if given, only supplies layout parameters, and the caller
        // attaches the view.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.mango.R.layout.list_item_two_column, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.mango.R.layout.list_item_two_column, null, false, component);
    }
    public static ListItemTwoColumnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTwoColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view comes from list_item_two_column, which is the layout id
        // passed to ViewDataBinding.bind.
        return (ListItemTwoColumnBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.mango.R.layout.list_item_two_column);
    }
}
