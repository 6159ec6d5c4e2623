/*
 * Abstract binding for the cell_banner_number_indicator layout, exposing a plus icon and two text
 * views as non-null fields. It holds no variables. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which go through
 * ViewDataBinding to inflate or attach and to pick the concrete subclass.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBannerNumberIndicatorBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivPlus;
	@NonNull
	public final TextView tvCount;
	@NonNull
	public final TextView tvMax;

	/**
	 * Takes the views in the order icon, count, max, which differs from their slot numbers in the
	 * subclass's id map.
	 */
	public CellBannerNumberIndicatorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivPlus, TextView tvCount, TextView tvMax) {
		super(bindingComponent, root, localFieldCount);
		this.ivPlus = ivPlus;
		this.tvCount = tvCount;
		this.tvMax = tvMax;
	}

	@NonNull
	public static CellBannerNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellBannerNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object dataBindingComponent) {
		// root supplies layout parameters and becomes the parent only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner_number_indicator, root, attachToRoot, dataBindingComponent);
	}

	@NonNull
	public static CellBannerNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellBannerNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object dataBindingComponent) {
		// Inflated with no parent, so no parent layout parameters apply.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_banner_number_indicator, null, false, dataBindingComponent);
	}

	@Deprecated
	public static CellBannerNumberIndicatorBinding bind(@NonNull View root, @Nullable  Object dataBindingComponent) {
		// The cast assumes root was inflated from cell_banner_number_indicator.
		return (CellBannerNumberIndicatorBinding) ViewDataBinding.bind(
			dataBindingComponent, root, R.layout.cell_banner_number_indicator);
	}

	public static CellBannerNumberIndicatorBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}
