/*
 * Declares the price-row binding. It holds the row's views (rate area, check-in/out and price
 * containers, rate text and spacer) and three variables, item, isRent and isMotel, whose setters
 * subclasses implement. Static inflate and bind methods create or attach a binding for the
 * cell_seller_card_map_price layout through ViewDataBinding, using the default component when none
 * is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public abstract class CellSellerCardMapPriceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clRate;
    @NonNull
    public final LinearLayout llCheckInOut;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final AppCompatTextView tvRate;
    @NonNull
    public final View vEmpty;
    // variables
    @Nullable
    public Boolean isMotel;
    /**
     * isMotel and isRent can be null. CellSellerCardMapPriceBindingImpl unboxes a null value as
     * false.
     */
    @Nullable
    public Boolean isRent;
    @Nullable
    public PlaceMapUiData.RoomUiData item;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * CellSellerCardMapPriceBindingImpl passes 0.
     */
    public CellSellerCardMapPriceBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRate
        , LinearLayout llCheckInOut
        , LinearLayout llPrice
        , AppCompatTextView tvRate
        , View vEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRate = clRate;
        this.llCheckInOut = llCheckInOut;
        this.llPrice = llPrice;
        this.tvRate = tvRate;
        this.vEmpty = vEmpty;
    }

    /**
     * Inflates with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static CellSellerCardMapPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSellerCardMapPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These take the component explicitly; the non-deprecated forms above call them with the
     * default component. A null root means the inflated row is not attached.
     */
    @Deprecated
    @NonNull
    public static CellSellerCardMapPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellSellerCardMapPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_map_price, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellSellerCardMapPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellSellerCardMapPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_map_price, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static CellSellerCardMapPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSellerCardMapPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSellerCardMapPriceBinding)ViewDataBinding.bind(component, view, R.layout.cell_seller_card_map_price);
    }

    /**
     * The implementations store the value, set a dirty bit and request a rebind. The getters below
     * only return the stored fields.
     */
    public abstract void setItem(@Nullable PlaceMapUiData.RoomUiData item);
    public abstract void setIsRent(@Nullable Boolean isRent);
    public abstract void setIsMotel(@Nullable Boolean isMotel);

    @Nullable
    public Boolean getIsMotel() {
        return isMotel;
    }
    @Nullable
    public Boolean getIsRent() {
        return isRent;
    }
    @Nullable
    public PlaceMapUiData.RoomUiData getItem() {
        return item;
    }
}
