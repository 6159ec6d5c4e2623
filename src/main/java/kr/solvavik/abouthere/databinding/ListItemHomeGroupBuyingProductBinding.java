/*
 * Declares the binding for a group-buying product row that holds one RecyclerView, along with
 * static bind and inflate entry points tied to list_item_home_group_buying_product. Subclasses
 * implement setItem, and getItem returns whatever that method last stored in mItem. The
 * non-deprecated overloads delegate to the deprecated ones using DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomeGroupBuyingProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProduct;
    /**
     * Null until a subclass's setItem assigns it.
     */
    public ComponentUiData.GroupBuyingProductList mItem;
    public ListItemHomeGroupBuyingProductBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProduct = rvProduct;
    }
    public abstract void setItem(@Nullable ComponentUiData.GroupBuyingProductList Item);
    @Nullable
    public ComponentUiData.GroupBuyingProductList getItem() {
        return mItem;
    }
    /**
     * Uses the default component; the cast inside assumes the view came from this layout.
     */
    public static ListItemHomeGroupBuyingProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeGroupBuyingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeGroupBuyingProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from this row
        // layout.
        return (ListItemHomeGroupBuyingProductBinding)bind(bindingComponent, view, R.layout.list_item_home_group_buying_product);
    }
    @Deprecated
    @NonNull
    public static ListItemHomeGroupBuyingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemHomeGroupBuyingProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_group_buying_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeGroupBuyingProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeGroupBuyingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the caller has to add the returned root
        // view to a parent itself.
        return (ListItemHomeGroupBuyingProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_group_buying_product, null, false, bindingComponent);
    }
}
