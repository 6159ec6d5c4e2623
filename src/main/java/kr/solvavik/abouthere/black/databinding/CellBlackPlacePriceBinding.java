/*
 * Declares the abstract binding for the price cell layout. It keeps final references to two badge
 * flow rows, two price rows and the discount and original-price texts, plus fields for the item
 * and palette variables. The static inflate and bind methods pass the layout id
 * cell_black_place_price to ViewDataBinding to get the concrete binding. The two setters are
 * abstract and are implemented by that concrete class.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlacePriceView;
import kr.solvavik.abouthere.common.ui.FlowLayout;

public abstract class CellBlackPlacePriceBinding extends ViewDataBinding {

    /**
     * Backing fields for the two layout variables. getPaletteSection and getItem return them as
     * stored, and they are null until a value is assigned.
     */
    public PaletteSection mPaletteSection;
    public BlackPlacePriceView.UiData mItem;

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

    /**
     * Takes views already located in the inflated layout, in this parameter order, and stores each
     * one in its field; _localFieldCount is passed on to ViewDataBinding.
     */
    public CellBlackPlacePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout flBadge
        , FlowLayout flEliteBadge
        , LinearLayout llOriginPrice
        , LinearLayout llPrice
        , TextView tvDiscount
        , TextView tvOriginPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBadge = flBadge;
        this.flEliteBadge = flEliteBadge;
        this.llOriginPrice = llOriginPrice;
        this.llPrice = llPrice;
        this.tvDiscount = tvDiscount;
        this.tvOriginPrice = tvOriginPrice;
    }

    public abstract void setItem(@Nullable BlackPlacePriceView.UiData item);
    @Nullable
    public BlackPlacePriceView.UiData getItem() {
        return mItem;
    }
    public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);
    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }
    @NonNull
    public static CellBlackPlacePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBlackPlacePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the price cell layout and returns its binding. When
        // attachToRoot is false, root only supplies layout parameters.
        return (CellBlackPlacePriceBinding)
            ViewDataBinding
                .<CellBlackPlacePriceBinding>inflateInternal(inflater, R.layout.cell_black_place_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellBlackPlacePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBlackPlacePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the cell is inflated detached and without parent layout
        // parameters.
        return (CellBlackPlacePriceBinding) ViewDataBinding.<CellBlackPlacePriceBinding>inflateInternal(inflater, R.layout.cell_black_place_price,
            null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from cell_black_place_price, using the default
     * component.
     */
    public static CellBlackPlacePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBlackPlacePriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBlackPlacePriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_black_place_price);
    }
}
