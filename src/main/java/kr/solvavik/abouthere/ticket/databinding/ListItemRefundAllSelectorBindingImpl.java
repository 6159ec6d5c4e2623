/*
 * Concrete binding for the refund all-selector row, showing the item's selected state through the
 * check image. setItem stores the item, raises bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full pass. executeBindings takes and clears the bits, then reads isSelected
 * from the item. It treats a null item as false and passes the result to setCheckResource on
 * ivChecked.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class ListItemRefundAllSelectorBindingImpl extends ListItemRefundAllSelectorBinding   {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views with no binding expression are found by id: ll_ goes to index 2 and tv_all_select
		// to index 3 of the mapBindings array.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(kr.solvavik.abouthere.ticket.R.id.ll_, 2);
		sViewsWithIds.put(kr.solvavik.abouthere.ticket.R.id.tv_all_select, 3);
	}

	public ListItemRefundAllSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 is the root ConstraintLayout, 1 is the check image, and 2 and 3 are the
		// views located by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ListItemRefundAllSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		// Only cl and ivChecked have their tags cleared, since the other two views were located by
		// id.
		this.cl.setTag(null);
		this.ivChecked.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A full pass: 0x2 & 0x3 is nonzero, so executeBindings rewrites the image even
				// with no item set.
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
		// Any other id returns false. A value that is not an AllSelector throws at the cast.
		if (BR.item == variableId) {
			setItem((kr.solvavik.abouthere.ticket.model.ui.RefundUiData.AllSelector) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.RefundUiData.AllSelector Item) {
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
			// Copying and clearing the flags under the lock keeps a concurrent setItem bit for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		kr.solvavik.abouthere.ticket.model.ui.RefundUiData.AllSelector item = mItem;
		boolean itemIsSelected = false;

		// Mask 0x3 covers both the item bit and the full-pass bit.
		if ((dirtyFlags & 0x3L) != 0) {


				// A null item leaves itemIsSelected false, so setCheckResource receives false.
				if (item != null) {
					// read item.isSelected()
					itemIsSelected = item.isSelected();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.setCheckResource(this.ivChecked, itemIsSelected);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
