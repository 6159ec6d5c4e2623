/*
 * Declares the view handles and the bound variables of the seller-card room title layout, together
 * with the static entry points that inflate or bind it. Subclasses supply setItem and
 * setPaletteSection, and the getters here just read the mItem and mPaletteSection fields that
 * those setters fill. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the cell_seller_card_room_title layout. The result is cast to this
 * type, so the layout must bind to this class or a subclass of it.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellSellerCardRoomTitleBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.LinearLayout llNonPanorama;
	@NonNull
	public final android.widget.LinearLayout llPanorama;
	@NonNull
	public final android.widget.TextView tvCategory;
	@NonNull
	public final android.widget.TextView tvCheckInout;
	@NonNull
	public final android.widget.TextView tvDot;
	@NonNull
	public final android.widget.TextView tvName;
	@NonNull
	public final android.widget.TextView tvPeople;
	@NonNull
	public final android.widget.TextView tvTopText;
	/**
	 * Written by the subclass's setItem. It stays null until an item is set, and getItem returns
	 * it as is.
	 */
	public kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData mItem;
	/**
	 * Written by the subclass's setPaletteSection. It stays null until a palette is set.
	 */
	public kr.solvavik.abouthere.base.app.config.PaletteSection mPaletteSection;
	/**
	 * The views arrive already located in the inflated tree and are kept as final handles.
	 * _localFieldCount goes straight to ViewDataBinding, and the Impl subclass passes 0.
	 */
	public CellSellerCardRoomTitleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, android.widget.LinearLayout llNonPanorama
		, android.widget.LinearLayout llPanorama
		, android.widget.TextView tvCategory
		, android.widget.TextView tvCheckInout
		, android.widget.TextView tvDot
		, android.widget.TextView tvName
		, android.widget.TextView tvPeople
		, android.widget.TextView tvTopText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llNonPanorama = llNonPanorama;
		this.llPanorama = llPanorama;
		this.tvCategory = tvCategory;
		this.tvCheckInout = tvCheckInout;
		this.tvDot = tvDot;
		this.tvName = tvName;
		this.tvPeople = tvPeople;
		this.tvTopText = tvTopText;
	}

	/**
	 * Implemented by the subclass, which stores the item and marks it dirty so the texts and
	 * visibilities are recomputed.
	 */
	public abstract void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData item);
	@Nullable
	public kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData getItem() {
		return mItem;
	}
	/**
	 * Implemented by the subclass, which stores the palette and marks it so the exhibit styles are
	 * reapplied.
	 */
	public abstract void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection);
	@Nullable
	public kr.solvavik.abouthere.base.app.config.PaletteSection getPaletteSection() {
		return mPaletteSection;
	}
	@NonNull
	public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil. Whether the view is attached to
		// root is left to attachToRoot.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (CellSellerCardRoomTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_room_title, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Both deprecated overloads take the binding component explicitly. The non-deprecated
		// forms reach them with DataBindingUtil.getDefaultComponent().
		return (CellSellerCardRoomTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_room_title, root, attachToRoot, bindingComponent);
	}

	/**
	 * Wraps a view that was already inflated. The view must come from cell_seller_card_room_title,
	 * because the result is cast to this type.
	 */
	public static CellSellerCardRoomTitleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellSellerCardRoomTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (CellSellerCardRoomTitleBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.cell_seller_card_room_title);
	}
}
