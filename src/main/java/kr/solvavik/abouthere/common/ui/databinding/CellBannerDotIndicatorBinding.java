/*
 * Abstract binding for the cell_banner_dot_indicator layout, exposing its root LinearLayout as
 * llContainer. The inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding to build
 * the view and choose the concrete binding.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBannerDotIndicatorBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout llContainer;

	/**
	 * The subclass in this document passes 0 for localFieldCount and the mapped root for
	 * llContainer.
	 */
	public CellBannerDotIndicatorBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContainer) {
		super(bindingComponent, root, localFieldCount);
		this.llContainer = llContainer;
	}

	@NonNull
	public static CellBannerDotIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellBannerDotIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object dataBindingComponent) {
		// root supplies layout parameters and becomes the parent only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner_dot_indicator, root, attachToRoot, dataBindingComponent);
	}

	@NonNull
	public static CellBannerDotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellBannerDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object dataBindingComponent) {
		// No parent, so the root gets no layout parameters from one.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner_dot_indicator, null, false, dataBindingComponent);
	}

	@Deprecated
	public static CellBannerDotIndicatorBinding bind(@NonNull View root, @Nullable  Object dataBindingComponent) {
		// The cast assumes root was inflated from this layout.
		return (CellBannerDotIndicatorBinding) ViewDataBinding.bind(
			dataBindingComponent, root, R.layout.cell_banner_dot_indicator);
	}

	public static CellBannerDotIndicatorBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}
