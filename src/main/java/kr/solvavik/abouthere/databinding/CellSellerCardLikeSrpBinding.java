/*
 * Declares the data-binding type for the seller-card like cell: it has no named view fields, only
 * an item slot with an abstract setter and a getter. The static inflate and bind overloads get the
 * default component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * cell_seller_card_like_srp layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView;

public abstract class CellSellerCardLikeSrpBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setItem; getItem returns it as stored.
     */
    public YDSSellerCardLikeView.UiData mItem;

    /**
     * No view references are passed in here; the implementation looks up the layout's single bound
     * view itself.
     */
    public CellSellerCardLikeSrpBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable YDSSellerCardLikeView.UiData Item);

    @Nullable
    public YDSSellerCardLikeView.UiData getItem() {
        return mItem;
    }

    @NonNull
    public static CellSellerCardLikeSrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardLikeSrpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellSellerCardLikeSrpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardLikeSrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSellerCardLikeSrpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_like_srp, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardLikeSrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellSellerCardLikeSrpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_like_srp, null, false, bindingComponent);
    }
    @Deprecated
    public static CellSellerCardLikeSrpBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CellSellerCardLikeSrpBinding) ViewDataBinding.bind(component, view, R.layout.cell_seller_card_like_srp);
    }
}
