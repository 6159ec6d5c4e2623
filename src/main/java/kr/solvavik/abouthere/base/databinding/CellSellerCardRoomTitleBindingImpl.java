/*
 * Fills the seller-card room title row from an item and a palette. It sets the category text, the
 * check-in/out option, the name, the guest count and a top text line, and it shows either a
 * panorama or a non-panorama container. Each setter records its bit in mDirtyFlags (item 0x1,
 * palette 0x2, full invalidate 0x4) and requests a rebind. executeBindings takes the bits and
 * recomputes only the values behind them. Item-derived text and visibility follow 0x5, the four
 * fixed exhibit styles follow 0x6, and the top text style depends on both the item kind and the
 * palette, so it follows any bit.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.common.ui.R;

public class CellSellerCardRoomTitleBindingImpl extends CellSellerCardRoomTitleBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * The ConstraintLayout at binding index 1 is kept only so its tag can be cleared; no value is
	 * bound to it.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData item = mItem;
		kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;

		// These defaults are what reaches the views when the item is null: null strings, false
		// flags and fontStyle 0. Visibility 0 equals View.VISIBLE.
		int itemShowTopTextVisibility = 0;
		java.lang.String itemIsRentCategoryText = null;
		int itemPeopleVisibility = 0;
		boolean itemIsPanoramaMotel = false;
		int itemIsPanoramaMotelPanoramaVisibility = 0;
		java.lang.String itemOptionCheckInOut = null;
		int itemNameDotVisibility = 0;
		java.lang.String itemPeople = null;
		int itemFontStyle = 0;
		java.lang.String itemName = null;
		int itemIsPanoramaMotelNonPanoramaVisibility = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x5L) != 0) {
				boolean itemShowTopText = false;
				boolean itemIsRent = false;
				// A null item leaves every read at its default. The row then ends with empty
				// texts, the motel_stay category, hidden people text, dot and top text, and the
				// non-panorama container shown.
				if (item != null) {
					// read item.optionCheckInOut
					itemOptionCheckInOut = item.getOptionCheckInOut();
					// read item.isShowTopText()
					itemShowTopText = item.isShowTopText();
					// read item.people
					itemPeople = item.getPeople();
					// read item.fontStyle
					itemFontStyle = item.getFontStyle();
					// read item.name
					itemName = item.getName();
					// read item.isRent()
					itemIsRent = item.isRent();
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (itemShowTopText) {
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (itemIsRent) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}

				// read item.isShowTopText() ? View.VISIBLE : View.GONE
				itemShowTopTextVisibility = ((itemShowTopText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// TextUtils.isEmpty treats null and "" alike, so a missing guest count or a
				// missing name hides the people text or the separator dot.
				boolean itemPeopleEmpty = android.text.TextUtils.isEmpty(itemPeople);
				boolean itemNameEmpty = android.text.TextUtils.isEmpty(itemName);
				// The label is looked up through tvCategory's resources on every item change. Rent
				// items get motel_rent and all other items get motel_stay.
				itemIsRentCategoryText = tvCategory.getResources().getString((itemIsRent) ? (R.string.motel_rent) : (R.string.motel_stay));
				if ((dirtyFlags & 0x5L) != 0) {
					if (itemPeopleEmpty) {
							dirtyFlags |= 0x10000L;
					}
					else {
							dirtyFlags |= 0x8000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (itemNameEmpty) {
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x20000L;
					}
				}

				// read TextUtils.isEmpty(item.people) ? View.GONE : View.VISIBLE
				itemPeopleVisibility = ((itemPeopleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
				itemNameDotVisibility = ((itemNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}

			// isPanoramaMotel is read outside the 0x5 block because a palette-only change (0x2)
			// still needs it to choose the top text style key.
			if (item != null) {
				// read item.isPanoramaMotel()
				itemIsPanoramaMotel = item.isPanoramaMotel();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (itemIsPanoramaMotel) {
						dirtyFlags |= 0x100140L;
				}
				else {
						dirtyFlags |= 0x800a0L;
				}
			}
			// This runs for any bit, so a non-panorama item always sets 0x200 in the local flags.
			// That bit decides below whether isPDP is read.
			if ((dirtyFlags & 0x7L) != 0) {
				if (itemIsPanoramaMotel) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				// read item.isPanoramaMotel() ? View.GONE : View.VISIBLE
				itemIsPanoramaMotelNonPanoramaVisibility = ((itemIsPanoramaMotel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read item.isPanoramaMotel() ? View.VISIBLE : View.GONE
				itemIsPanoramaMotelPanoramaVisibility = ((itemIsPanoramaMotel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}

		// panorama motels show the check-in/out option as top text, others the name
		java.lang.String itemTopText = null;
		if ((dirtyFlags & 0x5L) != 0) {
			itemTopText = ((itemIsPanoramaMotel) ? (itemOptionCheckInOut) : (itemName));
		}

		// 0x200 is set only when the item is not a panorama motel
		java.lang.String topTextStyleKey = null;
		if ((dirtyFlags & 0x200L) != 0) {
			boolean itemIsPDP = false;
			if (item != null) {
				// read item.isPDP()
				itemIsPDP = item.isPDP();
			}
			if ((dirtyFlags & 0x200L) != 0) {
				if (itemIsPDP) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
			// A non-panorama PDP item gets the item_option style, and any other non-panorama item
			// gets item_title_non_motel.
			topTextStyleKey = ((itemIsPDP) ? ("item_option") : ("item_title_non_motel"));
		}
		// Worked case for a palette-only change. The flags are 0x2, so the 0x5 block is skipped. A
		// panorama item keeps "item_usetime", and a non-panorama PDP item resolves to
		// "item_option" through 0x200. Only styles are reapplied, and the texts are left as they
		// were.
		if ((dirtyFlags & 0x7L) != 0) {
			if (itemIsPanoramaMotel) {
					topTextStyleKey = "item_usetime";
			}
		}
		else {
			// This branch is reached only when no bit is set, and in that case the tvTopText style
			// call below is skipped too.
			topTextStyleKey = null;
		}

		// Runs only when an item change or a full invalidate is pending, so a palette change never
		// rewrites texts or visibilities.
		if ((dirtyFlags & 0x5L) != 0) {
			this.llNonPanorama.setVisibility(itemIsPanoramaMotelNonPanoramaVisibility);
			this.llPanorama.setVisibility(itemIsPanoramaMotelPanoramaVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemIsRentCategoryText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInout, itemOptionCheckInOut);
			this.tvDot.setVisibility(itemNameDotVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeople, itemPeople);
			this.tvPeople.setVisibility(itemPeopleVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopText, itemTopText);
			this.tvTopText.setVisibility(itemShowTopTextVisibility);
			// Sets the item's font style resource on tvTopText before the exhibit style for the
			// same view is applied further down.
			kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.tvTopText, itemFontStyle);
		}
		// Each of these keys is fixed per view and depends only on the palette. They are reapplied
		// on a palette change or a full invalidate, but not on an item-only change.
		if ((dirtyFlags & 0x6L) != 0) {
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvCategory, paletteSection, "item_bhtype_title");
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvCheckInout, paletteSection, "item_usetime");
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvName, paletteSection, "item_title");
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvPeople, paletteSection, "item_guest_number");
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Inside this branch the key is never null. Panorama items use item_usetime, and all
			// other items use one of the two keys chosen under 0x200. The palette passed here may
			// still be null.
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvTopText, paletteSection, topTextStyleKey);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single 0x4 bit passes every mask in executeBindings (0x5, 0x6 and 0x7), so a
				// full rebind recomputes the texts, the visibilities and every style.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	public CellSellerCardRoomTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// mapBindings collects the 9 tagged views. Their indices follow the cast order in the next
		// constructor, with tvTopText at 0 and the ConstraintLayout at 1.
		this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
	}
	public CellSellerCardRoomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[0]
			);
		this.llNonPanorama.setTag(null);
		this.llPanorama.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.tvCategory.setTag(null);
		this.tvCheckInout.setTag(null);
		this.tvDot.setTag(null);
		this.tvName.setTag(null);
		this.tvPeople.setTag(null);
		this.tvTopText.setTag(null);
		setRootTag(roots);
		// Ends by invalidating, so the first pass binds everything even though no variable has
		// been set yet.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData) variable);
		}
		else if (BR.paletteSection == variableId) {
			setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView.UiData Item) {
		// The field is written before the bit is raised under the lock, so a pass that takes 0x1
		// reads this item.
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	@Override
	public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
		this.mPaletteSection = PaletteSection;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.paletteSection);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): paletteSection
		flag 2 (0x4L): null
	flag mapping end*/
}
