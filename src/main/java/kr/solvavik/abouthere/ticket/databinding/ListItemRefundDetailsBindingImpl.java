/*
 * Concrete binding for the refund detail row, which fills a left text with the detail's title and
 * a right text with its display amount. setItem stores the detail, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 for a full pass. executeBindings takes and clears the
 * bits under the lock, reads both strings when the item is present, and writes both text views in
 * the same step.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class ListItemRefundDetailsBindingImpl extends ListItemRefundDetailsBinding   {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final android.widget.LinearLayout mboundView0;

	public ListItemRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: 0 is the root LinearLayout, 1 is tvLeftName and 2 is tvRightName, matching
		// the casts below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ListItemRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The two text views go to the parent constructor, which keeps them in final fields. Only
		// the root is held in this class.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvLeftName.setTag(null);
		this.tvRightName.setTag(null);
		setRootTag(root);
		// Forces a first pass that writes both texts even before any setItem call.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			// Any other id returns false. A value that is not a Detail throws at the cast.
			setItem((kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse.Detail) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse.Detail Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing under the lock keeps a setItem made during this pass for the next one.
			mDirtyFlags = 0;
		}
		kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse.Detail item = mItem;
		java.lang.String itemTitle = null;
		java.lang.String itemDisplayAmount = null;

		if ((dirtyFlags & 0x3L) != 0) {


				// With a null item, both strings stay null, so both text views receive null.
				if (item != null) {
					// read item.getTitle()
					itemTitle = item.getTitle();
					// read item.getDisplayAmount()
					itemDisplayAmount = item.getDisplayAmount();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			// Both views are written under one mask, so the title and the amount always come from
			// the same item.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftName, itemTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightName, itemDisplayAmount);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
