/*
 * Declares the typed view references and the four bindable variables for the seller card thumbnail
 * cell layout. It also offers static factories that inflate that layout or bind an already
 * inflated view to it. The constructor receives the layout views once and keeps them in final
 * fields. The variables live in mutable fields whose setters are abstract, so a concrete subclass
 * decides what each assignment triggers, while each getter only returns the last stored value.
 * Callers get an instance through inflate or bind and then assign the variables.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;

public abstract class CellSellerCardThumbnailBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clThumbnail;

	@NonNull
	public final SellerCardInfoView cvInfo;

	@NonNull
	public final SellerCardPriceView cvRentPrice;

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
	public final Guideline guideline2;

	/**
	 * Set by setIsFlat. In the implementation in this document, that setter only stores the value
	 * and requests no rebind, so changing it alone refreshes no view.
	 */
	public Boolean mIsFlat;

	/**
	 * The place that feeds every card sub-view. It may be null, in which case the bound views
	 * receive null lists, null data and category 0.
	 */
	public SellerCardsResponse.Item.Place mItem;

	/**
	 * Handled like mIsFlat: it is stored but marks nothing for rebinding.
	 */
	public Boolean mIsNearby;

	/**
	 * Passed to the info, taste and title views together with data read from mItem.
	 */
	public PaletteSection mPaletteSection;

	@NonNull
	public final ConstraintLayout ll;

	/**
	 * The subclass passes in views it has already located in the inflated layout, and each is kept
	 * in its final field. _localFieldCount tells the superclass how many observable fields it must
	 * track for change listeners.
	 */
	public CellSellerCardThumbnailBinding(
		Object _bindingComponent, View _root,
		int _localFieldCount, ConstraintLayout clThumbnail,
		SellerCardInfoView cvInfo, SellerCardPriceView cvRentPrice,
		SellerCardRoomTitleView cvRentTitle, SellerCardPriceView cvStayPrice,
		SellerCardRoomTitleView cvStayTitle, SellerCardTasteView cvTaste,
		SellerCardImageView cvThumbnail, SellerCardTitleView cvTitle,
		Guideline guideline2, ConstraintLayout ll
	) {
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
		this.guideline2 = guideline2;
		this.ll = ll;
	}

	/**
	 * Left abstract so the subclass can choose whether a new value schedules a rebind.
	 */
	public abstract void setIsFlat(@Nullable Boolean isFlat);

	@Nullable
	public Boolean getIsFlat() {
		return this.mIsFlat;
	}

	public abstract void setItem(@Nullable SellerCardsResponse.Item.Place item);

	@Nullable
	public SellerCardsResponse.Item.Place getItem() {
		return this.mItem;
	}

	public abstract void setIsNearby(@Nullable Boolean isNearby);

	@Nullable
	public Boolean getIsNearby() {
		return this.mIsNearby;
	}

	public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

	@Nullable
	public PaletteSection getPaletteSection() {
		return this.mPaletteSection;
	}

	/**
	 * Uses the default binding component and no parent, so the inflated root is not attached and
	 * gets no parent layout params.
	 */
	@NonNull
	public static CellSellerCardThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
	 * layout params.
	 */
	@NonNull
	public static CellSellerCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup root,
														 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Passing null as root and false as attachToRoot gives the same result as the one-argument
	 * overload, but with an explicit binding component.
	 */
	@Deprecated
	@NonNull
	public static CellSellerCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
														 @Nullable Object _bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_thumbnail, null, false,
			_bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CellSellerCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup root,
														 boolean attachToRoot,
														 @Nullable Object _bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_thumbnail, root, attachToRoot,
			_bindingComponent);
	}

	/**
	 * Hands the view and this layout's id to the library and casts the binding it returns to this
	 * type.
	 */
	public static CellSellerCardThumbnailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellSellerCardThumbnailBinding bind(@NonNull View view,
													  @Nullable Object _bindingComponent) {
		return (CellSellerCardThumbnailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_seller_card_thumbnail);
	}
}
