/*
 * Declares the typed view references and two bindable variables for the seller card title layout.
 * It also provides static factories that inflate cell_seller_card_title or bind an already
 * inflated view to it. Views arrive once through the constructor and are kept in final fields. The
 * item and palette section live in mutable fields whose abstract setters a concrete subclass
 * implements, while the getters return the last stored value. Callers get an instance through
 * inflate or bind and then assign item and palette section.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;
import kr.solvavik.abouthere.common.ui.FlowLayout;

public abstract class CellSellerCardTitleBinding extends ViewDataBinding {

	@NonNull
	public final FlowLayout cvTopBadge;

	@NonNull
	public final FlowLayout flCategoyBadge;

	@NonNull
	public final FlowLayout flTitleBadge;

	@NonNull
	public final AppCompatImageView ivStart;

	@NonNull
	public final LinearLayout llInfo;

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
	public final TextView tvMaxRentTime;

	@NonNull
	public final TextView tvReviewCount;

	@NonNull
	public final TextView tvReviewRate;

	@NonNull
	public final TextView tvSubTitle;

	@NonNull
	public final AppCompatTextView tvTitle;

	/**
	 * Holds the title view's own UI data type rather than a response model, and stays null until a
	 * setter stores a value.
	 */
	public SellerCardTitleView.UiData mItem;

	public PaletteSection mPaletteSection;

	/**
	 * The subclass hands in the views it found in the inflated layout, and each is kept unchanged
	 * in its final field. _localFieldCount is passed straight to the superclass, which uses it to
	 * track observable fields.
	 */
	public CellSellerCardTitleBinding(
		Object _bindingComponent, View _root,
		int _localFieldCount, FlowLayout cvTopBadge,
		FlowLayout flCategoyBadge, FlowLayout flTitleBadge,
		AppCompatImageView ivStart, LinearLayout llInfo,
		TextView tvAddress, TextView tvCategory,
		TextView tvDistance, TextView tvDot,
		TextView tvDot2, TextView tvMaxRentTime,
		TextView tvReviewCount, TextView tvReviewRate,
		TextView tvSubTitle, AppCompatTextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);

		this.cvTopBadge = cvTopBadge;
		this.flCategoyBadge = flCategoyBadge;
		this.flTitleBadge = flTitleBadge;
		this.ivStart = ivStart;
		this.llInfo = llInfo;
		this.tvAddress = tvAddress;
		this.tvCategory = tvCategory;
		this.tvDistance = tvDistance;
		this.tvDot = tvDot;
		this.tvDot2 = tvDot2;
		this.tvMaxRentTime = tvMaxRentTime;
		this.tvReviewCount = tvReviewCount;
		this.tvReviewRate = tvReviewRate;
		this.tvSubTitle = tvSubTitle;
		this.tvTitle = tvTitle;
	}

	/**
	 * Left abstract so the concrete binding decides whether storing a value schedules a rebind.
	 */
	public abstract void setItem(@Nullable SellerCardTitleView.UiData item);

	@Nullable
	public SellerCardTitleView.UiData getItem() {
		return this.mItem;
	}

	public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

	@Nullable
	public PaletteSection getPaletteSection() {
		return this.mPaletteSection;
	}

	/**
	 * Uses the default component and no parent, so the root is returned unattached and without
	 * parent layout params.
	 */
	@NonNull
	public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the view is added to root; otherwise root only supplies layout
	 * params.
	 */
	@NonNull
	public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup root,
													 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The explicit-component form that the overloads above reach. It passes null as root and false
	 * as attachToRoot.
	 */
	@Deprecated
	@NonNull
	public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable Object _bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_title, null, false,
			_bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup root,
													 boolean attachToRoot,
													 @Nullable Object _bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_title, root, attachToRoot,
			_bindingComponent);
	}

	/**
	 * Gives the view and this layout's id to the library and casts the returned binding to this
	 * type.
	 */
	public static CellSellerCardTitleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellSellerCardTitleBinding bind(@NonNull View view,
												  @Nullable Object _bindingComponent) {
		return (CellSellerCardTitleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_seller_card_title);
	}
}
