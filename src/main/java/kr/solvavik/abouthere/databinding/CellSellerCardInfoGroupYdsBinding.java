/*
 * Declares the data-binding contract for the seller-card info-group cell: three bound views (a
 * badge flow layout, a check icon and a check text), plus item and palette-section slots whose
 * setters a subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the cell_seller_card_info_group_yds
 * layout. The object returned is whatever implementation the data-binding mapper produces for that
 * layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView;

public abstract class CellSellerCardInfoGroupYdsBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read back through getPaletteSection.
     */
    public PaletteSection mPaletteSection;
    /**
     * Last item handed to setItem; getItem returns it as stored.
     */
    public YDSSellerCardInfoGroupView.UiData mItem;
    @NonNull
    public final FlowLayout flInfoGroupBadge;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvCheck;

    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the binding may register;
     * the subclass passes in the view references it looked up.
     */
    public CellSellerCardInfoGroupYdsBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flInfoGroupBadge
            , ImageView ivCheck
            , TextView tvCheck
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flInfoGroupBadge = flInfoGroupBadge;
        this.ivCheck = ivCheck;
        this.tvCheck = tvCheck;
    }

    public abstract void setItem(@Nullable YDSSellerCardInfoGroupView.UiData Item);

    @Nullable
    public YDSSellerCardInfoGroupView.UiData getItem() {
        return mItem;
    }

    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }

    @NonNull
    public static CellSellerCardInfoGroupYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads pass in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardInfoGroupYdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellSellerCardInfoGroupYdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardInfoGroupYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with root null, no
        // parent supplies layout params.
        return (CellSellerCardInfoGroupYdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_info_group_yds, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardInfoGroupYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellSellerCardInfoGroupYdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_info_group_yds, null, false, bindingComponent);
    }
    @Deprecated
    public static CellSellerCardInfoGroupYdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CellSellerCardInfoGroupYdsBinding) ViewDataBinding.bind(component, view, R.layout.cell_seller_card_info_group_yds);
    }
}
