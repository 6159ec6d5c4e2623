/*
 * Implements the thumbnail seller card binding. It records in a bit set which inputs changed and
 * pushes derived values into the card's custom views when the library calls executeBindings.
 * Setting item or palette section marks a bit and requests a rebind, and invalidateAll marks a
 * full-rebind bit. executeBindings takes and clears the bits, derives visibility, room and
 * category values from the item, and then calls view extension functions only for the groups whose
 * bits were set. isFlat and isNearby are stored but mark no bit and are never read while binding.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.consts.CategoryConst;
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion;
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.extension.SellerCardImageViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardInfoViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardPriceViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardRoomTitleViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardTasteViewExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardTitleViewExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellSellerCardThumbnailBindingImpl extends CellSellerCardThumbnailBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views that have ids but no binding expressions are found by id and put in slots 9 and 10
		// of the bindings array. Slots 0 to 8 hold the views that carry expressions.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_thumbnail, 9);
		sViewsWithIds.put(R.id.guideline2, 10);
	}

	// dirty bits: 0x2 item, 0x8 paletteSection, 0x10 full rebind
	public long mDirtyFlags = -1L;

	public CellSellerCardThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills an 11-slot array, one slot per view the
		// constructor below unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public CellSellerCardThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must match the slot mapBindings assigned. For example, slot 0 is the root ll,
		// slot 1 the title view and slot 9 clThumbnail.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[9]
			, (SellerCardInfoView) bindings[8]
			, (SellerCardPriceView) bindings[3]
			, (SellerCardRoomTitleView) bindings[4]
			, (SellerCardPriceView) bindings[5]
			, (SellerCardRoomTitleView) bindings[6]
			, (SellerCardTasteView) bindings[7]
			, (SellerCardImageView) bindings[2]
			, (SellerCardTitleView) bindings[1]
			, (Guideline) bindings[10]
			, (ConstraintLayout) bindings[0]
		);
		// Clears the binding tags that mapBindings used to find these views, so the views do not
		// keep them after lookup.
		this.cvInfo.setTag(null);
		this.cvRentPrice.setTag(null);
		this.cvRentTitle.setTag(null);
		this.cvStayPrice.setTag(null);
		this.cvStayTitle.setTag(null);
		this.cvTaste.setTag(null);
		this.cvThumbnail.setTag(null);
		this.cvTitle.setTag(null);
		this.ll.setTag(null);
		setRootTag(root);
		// Marks a full rebind, so the first executeBindings fills every view, including the
		// one-time maximum width.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs because bit 0x10 alone already selects every block in
			// executeBindings.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Dispatches on the generated variable id and returns false for ids this layout does not
		// declare. A value of the wrong type fails at the cast with a ClassCastException.
		boolean variableSet = true;
		if (BR.isFlat == variableId) {
			setIsFlat((Boolean) variable);
		} else if (BR.item == variableId) {
			setItem((SellerCardsResponse.Item.Place) variable);
		} else if (BR.isNearby == variableId) {
			setIsNearby((Boolean) variable);
		} else if (BR.paletteSection == variableId) {
			setPaletteSection((PaletteSection) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsFlat(@Nullable Boolean IsFlat) {
		// Only stores the value: no dirty bit and no rebind.
		this.mIsFlat = IsFlat;
	}

	@Override
	public void setItem(@Nullable SellerCardsResponse.Item.Place Item) {
		this.mItem = Item;
		synchronized (this) {
			// Bit 0x2 matches both the layout mask 0x12 and the data mask 0x1a in executeBindings,
			// so a new item refreshes every view group except the maximum width.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void setIsNearby(@Nullable Boolean IsNearby) {
		this.mIsNearby = IsNearby;
	}

	@Override
	public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
		this.mPaletteSection = PaletteSection;
		synchronized (this) {
			// Bit 0x8 falls only within mask 0x1a. A palette change therefore refreshes the info,
			// taste and title views but leaves visibility, prices, room titles and thumbnail as
			// they were.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.paletteSection);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable field is registered and no field change can
		// arrive.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Takes the bits and clears them under the lock, so a setter that runs during binding
		// marks a fresh bit and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		SellerCardsResponse.Item.Place item = mItem;
		PaletteSection paletteSection = mPaletteSection;
		SellerCardsResponse.Item.Place.Room room = null;
		boolean hasRent = false;
		boolean hasStay = false;
		int infoVisibility = 0;
		String imageRatio = null;
		int category = 0;
		List<Promotion> promotions = null;
		Set<String> selectedTaste = null;
		List<SellerCardsResponse.Item.Place.Favorite> favorites = null;
		int stayVisibility = 0;

		// This block is entered for an item, palette or full rebind. The item's lists are read
		// here because the info, taste and title calls below need them even when only the palette
		// changed.
		if ((dirtyFlags & 0x1aL) != 0L) {
			if (item != null) {
				promotions = item.getPromotions();
				favorites = item.getFavorites();
				selectedTaste = item.getSelectedTaste();
			}
			if ((dirtyFlags & 0x12L) != 0L) {
				// A null promotion list counts as non-empty, so only an empty list hides the info
				// view. Example: promotions = [] gives GONE, while promotions = null gives
				// VISIBLE.
				boolean promotionsEmpty = promotions != null ? promotions.isEmpty() : false;
				dirtyFlags |= promotionsEmpty ? 262144L : 131072L;
				infoVisibility = promotionsEmpty ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x12L) != 0L) {
				SellerCardsResponse.Item.Place.Meta meta = null;
				if (item != null) {
					room = item.getRoom();
					meta = item.getMeta();
				}
				RoomItem rent = null;
				RoomItem stay = null;
				if (room != null) {
					rent = room.getRent();
					stay = room.getStay();
				}
				SellerCardsResponse.Item.Place.Meta.Thumbnail thumbnail = null;
				Integer categoryId = null;
				if (meta != null) {
					thumbnail = meta.getThumbnail();
					categoryId = meta.getCategory();
				}
				hasRent = rent != null;
				hasStay = stay != null;
				// safeUnbox turns a missing meta or a null category into 0, and that value is
				// compared with the motel id below.
				category = ViewDataBinding.safeUnbox(categoryId);
				dirtyFlags |= hasRent ? 16448L : 8224L;
				dirtyFlags |= hasStay ? 1115136L : 557568L;
				imageRatio = thumbnail != null ? thumbnail.getImageRatio() : null;
				stayVisibility = hasStay ? View.VISIBLE : View.GONE;
			}
		}

		boolean isMotel = false;
		if ((dirtyFlags & 0x12L) != 0L) {
			// Example: a place whose category equals the motel id and that has a rent offer gets a
			// visible rent row. The same place with another category keeps its stay row, which
			// depends only on hasStay, but hides the rent row.
			isMotel = category == CategoryConst.MOTEL.getCategoryId();
			dirtyFlags |= isMotel ? 256L : 128L;
		}

		SellerCardsResponse.Item.Place.Room stayRoom = null;
		SellerCardsResponse.Item.Place rentPlace = null;
		int rentVisibility = 0;
		SellerCardsResponse.Item.Place stayPlace = null;
		SellerCardsResponse.Item.Place.Room rentRoom = null;
		if ((dirtyFlags & 0x12L) != 0L) {
			// Room and item reach a rent or stay view only when that offer exists. Otherwise the
			// view is passed null, so views for a missing offer get null data as well as GONE.
			rentRoom = hasRent ? room : null;
			// the rent row is only shown for motels that have a rent offer
			boolean showRent = isMotel && hasRent;
			rentPlace = hasRent ? item : null;
			stayPlace = hasStay ? item : null;
			stayRoom = hasStay ? room : null;
			dirtyFlags |= showRent ? 4096L : 2048L;
			rentVisibility = showRent ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x12L) != 0L) {
			this.cvInfo.setVisibility(infoVisibility);
			this.cvRentPrice.setVisibility(rentVisibility);
			// The same extension serves both price rows, and its boolean argument is true for rent
			// and false for stay.
			SellerCardPriceViewExKt.setPLPData(this.cvRentPrice, rentPlace, true);
			this.cvRentTitle.setVisibility(rentVisibility);
			SellerCardRoomTitleViewExKt.setPLPData(this.cvRentTitle, rentRoom, true, false, category);
			this.cvStayPrice.setVisibility(stayVisibility);
			SellerCardPriceViewExKt.setPLPData(this.cvStayPrice, stayPlace, false);
			this.cvStayTitle.setVisibility(stayVisibility);
			SellerCardRoomTitleViewExKt.setPLPData(this.cvStayTitle, stayRoom, false, false, category);
			// The ratio comes from the thumbnail in meta and is null when meta or its thumbnail is
			// missing.
			ViewBaKt.setConstraintDimensionRatio(this.cvThumbnail, imageRatio);
			SellerCardImageViewExKt.setData(this.cvThumbnail, item, false, false);
		}
		if ((dirtyFlags & 0x1aL) != 0L) {
			SellerCardInfoViewExKt.setData(this.cvInfo, paletteSection, promotions);
			SellerCardTasteViewExKt.setData(this.cvTaste, paletteSection, favorites, selectedTaste);
			SellerCardTitleViewExKt.setData(this.cvTitle, paletteSection, item, false);
		}
		// Runs only on a full rebind, because the width comes from a fixed dimension resource and
		// not from any variable.
		if ((dirtyFlags & 0x10L) != 0L) {
			ViewBaKt.setConstraintMaxWidth(this.cvThumbnail, this.cvThumbnail.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_144));
		}
	}

}
