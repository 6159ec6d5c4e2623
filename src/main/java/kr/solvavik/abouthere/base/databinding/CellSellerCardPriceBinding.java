/*
 * Declares the binding for the seller-card price cell. It holds the badge flows, price rows and
 * discount text views, plus two variables that concrete subclasses set through abstract setters.
 * The static inflate and bind factories resolve R.layout.cell_seller_card_price through
 * ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.common.ui.FlowLayout;

public abstract class CellSellerCardPriceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FlowLayout flBadge;
    @NonNull
    public final FlowLayout flEliteBadge;
    @NonNull
    public final LinearLayout llOriginPrice;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvOriginPrice;
    // variables
    public SellerCardPriceView.UiData mItem;
    public PaletteSection mPaletteSection;

    /**
     * The views come from the subclass, which resolves them from the layout, and _localFieldCount
     * is passed straight to ViewDataBinding.
     */
    public CellSellerCardPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flBadge, FlowLayout flEliteBadge, LinearLayout llOriginPrice, LinearLayout llPrice, TextView tvDiscount, TextView tvOriginPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBadge = flBadge;
        this.flEliteBadge = flEliteBadge;
        this.llOriginPrice = llOriginPrice;
        this.llPrice = llPrice;
        this.tvDiscount = tvDiscount;
        this.tvOriginPrice = tvOriginPrice;
    }

    /**
     * Implementations are expected to store mItem and schedule a rebind; the getter below only
     * returns the stored field.
     */
    public abstract void setItem(@Nullable SellerCardPriceView.UiData item);

    @Nullable
    public SellerCardPriceView.UiData getItem() {
        return mItem;
    }

    public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }

    @NonNull
    public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent view are
        // not applied.
        return (CellSellerCardPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_price, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (CellSellerCardPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_price, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component to return the binding for a view that was already inflated from
     * cell_seller_card_price.
     */
    public static CellSellerCardPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSellerCardPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding class for this layout before the
        // cast.
        return (CellSellerCardPriceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cell_seller_card_price);
    }
}
