/*
 * Declares the binding for a list row that holds a single YDSSellerCardViewV2, plus the YDS place
 * item the row shows. The static inflate and bind methods resolve the list_item_seller_card_yds
 * layout through ViewDataBinding, which returns the concrete subclass. setItem is left abstract,
 * so that subclass records the item, marks it dirty and schedules the rebind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2;

public abstract class ListItemSellerCardYdsBinding extends ViewDataBinding {
    @NonNull
    public final YDSSellerCardViewV2 cvSellerCard;
    /**
     * Read through getItem. Only the subclass's setItem flags a change, so assigning this field
     * directly schedules no rebind.
     */
    public SellerCardUiData.Place.YDS mItem;

    public ListItemSellerCardYdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YDSSellerCardViewV2 cvSellerCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSellerCard = cvSellerCard;
    }
    public abstract void setItem(@Nullable SellerCardUiData.Place.YDS Item);

    @Nullable
    public SellerCardUiData.Place.YDS getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is inflated against root but not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_yds, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the row comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_yds, null, false, component);
    }
    public static ListItemSellerCardYdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSellerCardYdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_seller_card_yds.
        return (ListItemSellerCardYdsBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card_yds);
    }
}
