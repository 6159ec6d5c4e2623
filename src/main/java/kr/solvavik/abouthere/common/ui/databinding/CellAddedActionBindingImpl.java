/*
 * Concrete binding for cell_added_action. The layout has no variables or expressions, so this
 * class only maps the views and keeps a dirty flag that executeBindings clears.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class CellAddedActionBindingImpl extends CellAddedActionBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViews;

	static {
		sViews = new SparseIntArray();
		// icon_img goes in slot 1 of the view array; slot 0 is the root.
		sViews.put(R.id.icon_img, 1);
	}

	// state
	public long mDirtyFlags = -1L;

	public CellAddedActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root and the icon image.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViews));
	}

	public CellAddedActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
		// The root's layout tag is cleared once mapBindings has used it, and setRootTag ties the
		// root to this binding.
		this.parent.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// There is nothing to bind, so executing only clears the pending state.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The flag starts at -1, so the binding reports pending work until its first
			// execution.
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
		// Accepts any variable id and reports it as set without storing anything.
		boolean variableSet = true;
		return variableSet;
	}
}
