/*
 * Declares the typed view holder for the list_item_nearby_store layout. It exposes an included
 * brand-logo binding, a brand-link row and two text views, plus three bindable variables: brand,
 * isShowMoveBrandPage and item. The setters for these variables are abstract, so a subclass
 * decides how a new value marks the views dirty; the getters just return the stored fields. The
 * static inflate and bind factories all end in ViewDataBinding with this layout id, and the
 * overloads without a component fill in DataBindingUtil's default one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.StoreUiModel;

public abstract class ListItemNearbyStoreBinding extends ViewDataBinding {
    @NonNull
    public final ListItemBrandLogoBinding ivBrand;
    @NonNull
    public final LinearLayout llShowBrand;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBrand;
    /**
     * Holds the last value handed to setBrand, and getBrand returns it unchanged. The two fields
     * below follow the same pattern for their setters.
     */
    public ProductDetailResponse.Brand mBrand;
    public Boolean mIsShowMoveBrandPage;
    public StoreUiModel mItem;
    /**
     * Receives views that were already found in the inflated layout. _localFieldCount tells the
     * base class how many observed fields the subclass tracks.
     */
    public ListItemNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListItemBrandLogoBinding ivBrand
        , LinearLayout llShowBrand
        , TextView tvAddress
        , TextView tvBrand
    ) {
        // The base class must be set up before the view fields are stored, since it owns the root
        // view and the rebind machinery.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrand = ivBrand;
        this.llShowBrand = llShowBrand;
        this.tvAddress = tvAddress;
        this.tvBrand = tvBrand;
    }
    public abstract void setBrand(@Nullable ProductDetailResponse.Brand Brand);
    @Nullable
    public ProductDetailResponse.Brand getBrand() {
        return mBrand;
    }
    public abstract void setIsShowMoveBrandPage(@Nullable Boolean IsShowMoveBrandPage);
    @Nullable
    public Boolean getIsShowMoveBrandPage() {
        return mIsShowMoveBrandPage;
    }
    public abstract void setItem(@Nullable StoreUiModel Item);
    @Nullable
    public StoreUiModel getItem() {
        return mItem;
    }

    /**
     * Supplies the default binding component and otherwise behaves like the four-argument inflate.
     */
    @NonNull
    public static ListItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the new root is not added to any view
        // group and layout params from a parent are not applied.
        return (ListItemNearbyStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_store, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemNearbyStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_store, root, attachToRoot, component);
    }
    /**
     * Wraps a view that was already inflated from list_item_nearby_store, using the default
     * component.
     */
    public static ListItemNearbyStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNearbyStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must come from this layout for the cast to
        // hold.
        return (ListItemNearbyStoreBinding) ViewDataBinding.bind(component, view, R.layout.list_item_nearby_store);
    }
}
