/*
 * Abstract binding for the cell_added_action layout, holding its image view and its root
 * FrameLayout as fields. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, which picks the concrete subclass. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellAddedActionBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconImg;

	@NonNull
	public final FrameLayout parent;

	/**
	 * Receives views already found in the layout; both are non-null by contract.
	 */
	public CellAddedActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImg, FrameLayout parent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImg = iconImg;
		this.parent = parent;
	}

	@NonNull
	public static CellAddedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout parameters and becomes the new view's parent only when attachToRoot
		// is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellAddedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object dataBindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_added_action, root, attachToRoot, dataBindingComponent);
	}

	@NonNull
	public static CellAddedActionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellAddedActionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object dataBindingComponent) {
		// Inflates with no parent and no attachment, so the root view gets no layout parameters
		// from a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_added_action, null, false, dataBindingComponent);
	}

	@Deprecated
	public static CellAddedActionBinding bind(@NonNull View root, @Nullable  Object dataBindingComponent) {
		// Binds to a view that is already inflated; the cast assumes root came from
		// cell_added_action.
		return (CellAddedActionBinding) ViewDataBinding.bind(
			dataBindingComponent, root, R.layout.cell_added_action);
	}

	public static CellAddedActionBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}
