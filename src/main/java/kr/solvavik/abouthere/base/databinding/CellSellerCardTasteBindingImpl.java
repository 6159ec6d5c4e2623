/*
 * Fills a flow layout with views built from the taste list of the seller-card taste item. setItem
 * raises bit 0x1 and invalidateAll raises bit 0x2 in mDirtyFlags, and each is followed by a rebind
 * request. executeBindings takes and clears the bits. When either bit is set, it hands the current
 * list to FlowLayoutExKt.addViews.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;

public class CellSellerCardTasteBindingImpl extends CellSellerCardTasteBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;

	@Override
	public void executeBindings() {
		// The flags are copied and cleared in one locked step, so a setItem that arrives during
		// the pass leaves its bit for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData item = mItem;
		java.util.List itemTastes = null;

		// With a null item the list stays null and is still passed on, so addViews receives null
		// whenever no item is set.
		if ((dirtyFlags & 0x3L) != 0) {
			if (item != null) {
				// read item.tastes
				itemTastes = item.getTastes();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Runs for either bit with the list read above. The remaining two arguments are the
			// same on every call.
			kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.rvInfoBadge, itemTastes, 2, null);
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
				// 0x2 alone passes the 0x3 mask, so the first pass after construction reaches
				// addViews even before an item is set.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public CellSellerCardTasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// mapBindings collects the single tagged view, which is the FlowLayout at index 0.
		this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
	}
	public CellSellerCardTasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
			, (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[0]
			);
		// The view's tag is reset once the binding has located it, and setRootTag then ties this
		// binding to the root view.
		this.rvInfoBadge.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView.UiData Item) {
		// The item is stored before bit 0x1 is raised, so the pass that takes the bit reads this
		// item's tastes.
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked here, so every field change reports false.
		switch (localFieldId) {
			default:
				return false;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
