/*
 * Declares the review-info cell binding. It holds four views from the
 * cell_seller_card_review_info_yds layout as final fields, keeps the item and palette-section
 * state with getters, and leaves the setters abstract for subclasses. Static inflate and bind
 * helpers create or attach the binding. The constructor only stores the views it receives; finding
 * them in the layout is the caller's job.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView;

public abstract class CellSellerCardReviewInfoYdsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final LinearLayout llOriginPrice;
    @NonNull
    public final AppCompatTextView tvReviewCount;
    @NonNull
    public final AppCompatTextView tvReviewRate;
    /**
     * Written by subclasses in setItem and returned by getItem.
     */
    public YDSSellerCardReviewInfoView.UiData mItem;
    public PaletteSection mPaletteSection;
    public CellSellerCardReviewInfoYdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivStart
        , LinearLayout llOriginPrice
        , AppCompatTextView tvReviewCount
        , AppCompatTextView tvReviewRate
        ) {
        // The local field count goes to the base class together with the component and root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStart = ivStart;
        this.llOriginPrice = llOriginPrice;
        this.tvReviewCount = tvReviewCount;
        this.tvReviewRate = tvReviewRate;
    }
    public abstract void setItem(@Nullable YDSSellerCardReviewInfoView.UiData item);
    @Nullable
    public YDSSellerCardReviewInfoView.UiData getItem() {
        return mItem;
    }
    public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);
    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }
    @NonNull
    public static CellSellerCardReviewInfoYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardReviewInfoYdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSellerCardReviewInfoYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component; the others delegate here
        // with the default component.
        return (CellSellerCardReviewInfoYdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_review_info_yds, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardReviewInfoYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSellerCardReviewInfoYdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_review_info_yds, root, attachToRoot, bindingComponent);
    }
    public static CellSellerCardReviewInfoYdsBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSellerCardReviewInfoYdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellSellerCardReviewInfoYdsBinding)bind(bindingComponent, view, R.layout.cell_seller_card_review_info_yds);
    }
}
