/*
 * Declares the views and the variable for the taste cell layout: one FlowLayout for badges and a
 * bindable SellerCardTasteView.UiData item, whose setter a subclass must supply. Static helpers
 * inflate or bind the cell_seller_card_taste layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView;

public abstract class CellSellerCardTasteBinding extends androidx.databinding.ViewDataBinding{
    @NonNull
    public final FlowLayout rvInfoBadge;
    /**
     * Holds the item for the layout; getItem returns this field as stored.
     */
    @Bindable
    public SellerCardTasteView.UiData mItem;

    public CellSellerCardTasteBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout rvInfoBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInfoBadge = rvInfoBadge;
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView.UiData Item);
    @Nullable
    public kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView.UiData getItem() {
        return mItem;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static CellSellerCardTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CellSellerCardTasteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardTasteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here, with the cell_seller_card_taste layout id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_seller_card_taste, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_seller_card_taste, null, false, component);
    }
    /**
     * The binding found for view is cast to this type, so view is expected to carry this layout.
     */
    @Deprecated
    public static CellSellerCardTasteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CellSellerCardTasteBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_seller_card_taste);
    }
}
