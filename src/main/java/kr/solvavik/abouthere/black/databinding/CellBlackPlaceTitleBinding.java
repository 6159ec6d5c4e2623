/*
 * Abstract binding for the place title cell layout. It exposes eleven views of the layout as final
 * fields: a review rating view, three FlowLayouts, six TextViews and an AppCompatTextView. It also
 * holds the palette section and item variables and offers static inflate and bind helpers for
 * cell_black_place_title. The setters are abstract, so a subclass decides how each value is stored
 * and rebound; the getters only return the fields.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView;

public abstract class CellBlackPlaceTitleBinding extends ViewDataBinding {
    @NonNull
    public final GCReviewRatingView cvReviewRating;
    @NonNull
    public final FlowLayout cvTopBadge;
    @NonNull
    public final FlowLayout flCategoyBadge;
    @NonNull
    public final FlowLayout flTitleBadge;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvDot2;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Public so a subclass can write them directly; the getters return them as is, and both are
     * null until set.
     */
    public PaletteSection mPaletteSection;
    public BlackPlaceTitleView.UiData mItem;

    /**
     * A subclass must pass the views in exactly this order. Several parameters share the TextView
     * type, so a swap would still compile but would bind the wrong view.
     */
    public CellBlackPlaceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GCReviewRatingView cvReviewRating
        , FlowLayout cvTopBadge
        , FlowLayout flCategoyBadge
        , FlowLayout flTitleBadge
        , TextView tvAddress
        , TextView tvCategory
        , TextView tvDistance
        , TextView tvDot
        , TextView tvDot2
        , TextView tvSubTitle
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvReviewRating = cvReviewRating;
        this.cvTopBadge = cvTopBadge;
        this.flCategoyBadge = flCategoyBadge;
        this.flTitleBadge = flTitleBadge;
        this.tvAddress = tvAddress;
        this.tvCategory = tvCategory;
        this.tvDistance = tvDistance;
        this.tvDot = tvDot;
        this.tvDot2 = tvDot2;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The getter reads mPaletteSection, so an implementation has to store the value there for
     * getPaletteSection to reflect it.
     */
    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);
    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }
    /**
     * As with the palette section, getItem returns mItem, so an implementation must store the item
     * there.
     */
    public abstract void setItem(@Nullable BlackPlaceTitleView.UiData Item);
    @Nullable
    public BlackPlaceTitleView.UiData getItem() {
        return mItem;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static CellBlackPlaceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; it and every other inflate path go through inflateInternal with this
     * layout id.
     */
    @Deprecated
    @NonNull
    public static CellBlackPlaceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBlackPlaceTitleBinding>inflateInternal(
            inflater, R.layout.cell_black_place_title, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout parameters apply and the view is not
     * attached.
     */
    @NonNull
    public static CellBlackPlaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellBlackPlaceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellBlackPlaceTitleBinding>inflateInternal(
            inflater, R.layout.cell_black_place_title, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, casting the result to this type.
     */
    public static CellBlackPlaceTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBlackPlaceTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBlackPlaceTitleBinding)bind(component, view, R.layout.cell_black_place_title);
    }
}
