/*
 * Declares the view references and four bindable variables for the thumbnail seller card: a Place
 * item, nullable Boolean isNearby and isFlat, and a PaletteSection. The sub-views are seller-card
 * components, with separate room-title and price views for rent and stay, plus info, taste,
 * thumbnail image and title views. The setters are abstract, so a concrete subclass decides how
 * each variable reaches those views, and each getter returns its stored field. Static inflate and
 * bind helpers load cell_seller_card_thumbnail, and the default-component overloads delegate to
 * the deprecated overloads that take a component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView;

public abstract class CellSellerCardThumbnailBinding extends androidx.databinding.ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThumbnail;
    @NonNull
    public final SellerCardInfoView cvInfo;
    @NonNull
    public final SellerCardPriceView cvRentPrice;
    /**
     * Rent and stay each have their own room-title and price view, so one card can hold both kinds
     * of row.
     */
    @NonNull
    public final SellerCardRoomTitleView cvRentTitle;
    @NonNull
    public final SellerCardPriceView cvStayPrice;
    @NonNull
    public final SellerCardRoomTitleView cvStayTitle;
    @NonNull
    public final SellerCardTasteView cvTaste;
    @NonNull
    public final SellerCardImageView cvThumbnail;
    @NonNull
    public final SellerCardTitleView cvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ll;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @Bindable
    public SellerCardsResponse.Item.Place mItem;
    /**
     * Boxed Boolean, so null is a third state apart from true and false and must be handled before
     * unboxing.
     */
    @Bindable
    public Boolean mIsNearby;
    @Bindable
    public PaletteSection mPaletteSection;
    @Bindable
    public Boolean mIsFlat;

    /**
     * The parameter order puts guideline2 before ll, unlike the field order, so callers must pass
     * arguments in this order; each argument is stored in its field as given.
     */
    public CellSellerCardThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clThumbnail, SellerCardInfoView cvInfo, SellerCardPriceView cvRentPrice, SellerCardRoomTitleView cvRentTitle, SellerCardPriceView cvStayPrice, SellerCardRoomTitleView cvStayTitle, SellerCardTasteView cvTaste, SellerCardImageView cvThumbnail, SellerCardTitleView cvTitle, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.ConstraintLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clThumbnail = clThumbnail;
        this.cvInfo = cvInfo;
        this.cvRentPrice = cvRentPrice;
        this.cvRentTitle = cvRentTitle;
        this.cvStayPrice = cvStayPrice;
        this.cvStayTitle = cvStayTitle;
        this.cvTaste = cvTaste;
        this.cvThumbnail = cvThumbnail;
        this.cvTitle = cvTitle;
        this.ll = ll;
        this.guideline2 = guideline2;
    }
    /**
     * Abstract, so the concrete binding defines how the item reaches the card's component views.
     */
    public abstract void setItem(@Nullable SellerCardsResponse.Item.Place Item);
    @Nullable
    public SellerCardsResponse.Item.Place getItem() {
        return mItem;
    }
    /**
     * Abstract like setItem; null is allowed.
     */
    public abstract void setIsNearby(@Nullable Boolean IsNearby);
    @Nullable
    public Boolean getIsNearby() {
        return mIsNearby;
    }
    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);
    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }
    public abstract void setIsFlat(@Nullable Boolean IsFlat);
    @Nullable
    public Boolean getIsFlat() {
        return mIsFlat;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static CellSellerCardThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSellerCardThumbnailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component do the inflation through inflateInternal with this
     * layout id.
     */
    @Deprecated
    @NonNull
    public static CellSellerCardThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_seller_card_thumbnail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellSellerCardThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_seller_card_thumbnail, null, false, component);
    }
    /**
     * Casts the binding resolved for view, so a view inflated from another layout fails this cast
     * with ClassCastException.
     */
    @Deprecated
    public static CellSellerCardThumbnailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CellSellerCardThumbnailBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_seller_card_thumbnail);
    }
}
