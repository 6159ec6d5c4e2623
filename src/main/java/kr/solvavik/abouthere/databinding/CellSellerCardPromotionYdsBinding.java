/*
 * Declares the public surface of the promotion cell binding: the tvPromotion view, the item and
 * palette-section fields with their getters, abstract setters, and static inflate and bind
 * helpers. All of the helpers resolve to the cell_seller_card_promotion_yds layout, and subclasses
 * supply the setters and the binding logic.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPromotionView;

public abstract class CellSellerCardPromotionYdsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPromotion;
    /**
     * Written by subclasses in setItem; getItem returns this same reference.
     */
    public YDSSellerCardPromotionView.UiData mItem;
    public PaletteSection mPaletteSection;
    public CellSellerCardPromotionYdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPromotion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPromotion = tvPromotion;
    }
    public abstract void setItem(@Nullable YDSSellerCardPromotionView.UiData item);
    @Nullable
    public YDSSellerCardPromotionView.UiData getItem() {
        return mItem;
    }
    public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);
    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }
    @NonNull
    public static CellSellerCardPromotionYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and passes the parent and attach flag
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardPromotionYdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardPromotionYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component; the non-deprecated ones
        // delegate to them with the default component.
        return (CellSellerCardPromotionYdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_promotion_yds, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardPromotionYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSellerCardPromotionYdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_promotion_yds, root, attachToRoot, bindingComponent);
    }
    public static CellSellerCardPromotionYdsBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSellerCardPromotionYdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellSellerCardPromotionYdsBinding)bind(bindingComponent, view, R.layout.cell_seller_card_promotion_yds);
    }
}
