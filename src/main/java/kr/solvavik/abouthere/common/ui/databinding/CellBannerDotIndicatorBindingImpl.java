/*
 * Concrete binding for cell_banner_dot_indicator with no variables or expressions. It only maps
 * the root LinearLayout and keeps a dirty flag that executeBindings clears.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellBannerDotIndicatorBindingImpl extends CellBannerDotIndicatorBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViews;

	static {
		// Only the root is mapped, so no id map is needed.
		sViews = null;
	}

	// state
	public long mDirtyFlags = -1L;

	public CellBannerDotIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViews));
	}

	public CellBannerDotIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
		// Clears the root's layout tag after mapBindings has used it; setRootTag then ties the
		// root to this binding.
		this.llContainer.setTag(null);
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
			// True until the first execution, because the flag starts at -1.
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
		// Every variable id is reported as set, though nothing is stored.
		return variableSet;
	}
}
