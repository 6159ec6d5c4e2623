/*
 * Holds the flow layout handle and the item variable of the seller-card taste layout, together
 * with static inflate and bind entry points. The subclass implements setItem, and getItem returns
 * whatever it stored. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the cell_seller_card_taste layout and casts the result to this type.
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

public abstract class CellSellerCardTasteBinding extends ViewDataBinding {

	/**
	 * The container for the taste badges. The subclass passes the item's taste list to it on each
	 * rebind.
	 */
	@NonNull
	public final kr.solvavik.abouthere.common.ui.FlowLayout rvInfoBadge;
	/**
	 * Filled only by setItem in the subclass. It stays null until an item is set.
	 */
	public kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData mItem;
	public CellSellerCardTasteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, kr.solvavik.abouthere.common.ui.FlowLayout rvInfoBadge
	) {
		// The layout view comes in already located in the inflated tree and is kept as a final
		// handle.
		super(_bindingComponent, _root, _localFieldCount);
		this.rvInfoBadge = rvInfoBadge;
	}

	public abstract void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData item);
	@Nullable
	public kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData getItem() {
		return mItem;
	}
	@NonNull
	public static CellSellerCardTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil. Attachment to root follows
		// attachToRoot.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CellSellerCardTasteBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attachment are used, so the caller must place the returned root view in
		// a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellSellerCardTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (CellSellerCardTasteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_taste, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CellSellerCardTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (CellSellerCardTasteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_taste, root, attachToRoot, bindingComponent);
	}

	/**
	 * The view must be the root of a cell_seller_card_taste inflation, because the result is cast
	 * to this type.
	 */
	public static CellSellerCardTasteBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellSellerCardTasteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (CellSellerCardTasteBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.cell_seller_card_taste);
	}
}
