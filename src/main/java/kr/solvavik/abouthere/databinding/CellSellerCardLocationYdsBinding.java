/*
 * Declares the data-binding type for the seller-card location cell: three text views (address
 * location, address traffic and a dot separator), plus item and palette-section slots whose
 * setters a subclass supplies. Every static inflate and bind overload gets the default component
 * and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * cell_seller_card_location_yds layout.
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
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView;

public abstract class CellSellerCardLocationYdsBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter and returned by getPaletteSection.
     */
    public PaletteSection mPaletteSection;
    /**
     * Last item passed to setItem; getItem returns it as stored.
     */
    public YDSSellerCardLocationView.UiData mItem;
    @NonNull
    public final TextView tvAddressLocation;
    @NonNull
    public final TextView tvAddressTraffic;
    @NonNull
    public final TextView tvDot;

    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);

    /**
     * The subclass passes in the three text views it found in the inflated layout, in this order.
     */
    public CellSellerCardLocationYdsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAddressLocation
            , TextView tvAddressTraffic
            , TextView tvDot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddressLocation = tvAddressLocation;
        this.tvAddressTraffic = tvAddressTraffic;
        this.tvDot = tvDot;
    }

    public abstract void setItem(@Nullable YDSSellerCardLocationView.UiData Item);

    @Nullable
    public YDSSellerCardLocationView.UiData getItem() {
        return mItem;
    }

    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }

    @NonNull
    public static CellSellerCardLocationYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fetch DataBindingUtil's default component and
        // delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardLocationYdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellSellerCardLocationYdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardLocationYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated view is added to root; with root null, no
        // parent supplies layout params.
        return (CellSellerCardLocationYdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_location_yds, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardLocationYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (CellSellerCardLocationYdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_location_yds, null, false, bindingComponent);
    }
    @Deprecated
    public static CellSellerCardLocationYdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CellSellerCardLocationYdsBinding) ViewDataBinding.bind(component, view, R.layout.cell_seller_card_location_yds);
    }
}
