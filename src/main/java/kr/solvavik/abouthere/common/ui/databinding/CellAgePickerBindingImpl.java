/*
 * Concrete binding for cell_age_picker that pushes the data list into the RecyclerView.
 * mDirtyFlags uses bit 0x1 for a new list from setData and bit 0x2 for invalidateAll.
 * executeBindings takes and clears the flags under the lock, then calls RecyclerViewBaKt.setItems
 * when either bit is set.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge;

public class CellAgePickerBindingImpl extends CellAgePickerBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViews;

	static {
		// No view other than the root is mapped, so there is no id map.
		sViews = null;
	}

	// state
	public long mDirtyFlags = -1L;

	public CellAgePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot, holding the RecyclerView root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViews));
	}

	public CellAgePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
		this.rvAge.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared inside the lock, so a setData that arrives during
			// execution marks a fresh pending bind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		List<ChildAge> data = this.data;

		// Also true for the initial -1. After setData alone, 0x1 & 0x3 = 0x1, so the list is
		// pushed.
		if ((dirtyFlags & 0x3L) != 0) {
			RecyclerViewBaKt.setItems(this.rvAge, data);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return !(mDirtyFlags == 0);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int __internalId, Object __internalObj, int __fieldId) {
		switch (__internalId) {
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.data == variableId) {
			// The cast fails for an object that is not a List; null is passed through and stored.
			setData((List<ChildAge>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable List<ChildAge> Data) {
		this.data = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers of the data property are notified before the rebind is scheduled.
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}
}
