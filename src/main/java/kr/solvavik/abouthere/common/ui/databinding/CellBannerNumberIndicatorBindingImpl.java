/*
 * Concrete binding for cell_banner_number_indicator, which has no variables or expressions. It
 * maps its four views into slots and keeps a dirty flag that executeBindings clears.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class CellBannerNumberIndicatorBindingImpl extends CellBannerNumberIndicatorBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViews;

	static {
		sViews = new SparseIntArray();
		// Slots 1 to 3 are looked up by id; slot 0 is the root ConstraintLayout, which needs no id
		// entry.
		sViews.put(R.id.tv_count, 1);
		sViews.put(R.id.tv_max, 2);
		sViews.put(R.id.iv_plus, 3);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	// state
	public long mDirtyFlags = -1L;

	public CellBannerNumberIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: root, count, max and plus icon.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViews));
	}

	public CellBannerNumberIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is the plus icon and slots 1 and 2 are the count and max texts, reordered to fit
		// the parent constructor.
		super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
		// The root is kept here because the abstract class has no field for it; its layout tag is
		// cleared once mapping is done.
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending until the first execution, because the flag starts at -1.
			return !(mDirtyFlags == 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int __internalId, Object __internalObj, int __fieldId) {
		switch (__internalId) {
		default:
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts any id without storing a value.
		return variableSet;
	}
}
