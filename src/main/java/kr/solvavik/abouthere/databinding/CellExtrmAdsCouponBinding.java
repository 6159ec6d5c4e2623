/*
 * Abstract binding for the cell_extrm_ads_coupon layout: it holds a coupon ConstraintLayout, a
 * FrameLayout used as the download button, a LinearLayout container, and title, subtitle and
 * description TextViews. The layout declares no variables, so the views are only exposed and
 * callers fill them directly. The static bind and inflate overloads without a component delegate
 * with DataBindingUtil's default component; the deprecated ones resolve the subclass from the
 * layout id through ViewDataBinding and cast the result.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

abstract public class CellExtrmAdsCouponBinding extends ViewDataBinding
{
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clCouponView;
	@NonNull
	public final android.widget.FrameLayout flDownloadButton;
	@NonNull
	public final android.widget.LinearLayout llContainer;
	@NonNull
	public final android.widget.TextView tvCouponDesc;
	@NonNull
	public final android.widget.TextView tvCouponSubTitle;
	@NonNull
	public final android.widget.TextView tvCouponTitle;

	/**
	 * Each argument is stored in the field of the same name; the subclass supplies them from its
	 * mapped view array and passes 0 observable slots.
	 */
	public CellExtrmAdsCouponBinding(Object bindingComponent, View root, int localFieldCount,
		androidx.constraintlayout.widget.ConstraintLayout clCouponView, FrameLayout flDownloadButton,
		LinearLayout llContainer, TextView tvCouponDesc, TextView tvCouponSubTitle, TextView tvCouponTitle)
	{
		super(bindingComponent, root, localFieldCount);
		this.clCouponView = clCouponView;
		this.flDownloadButton = flDownloadButton;
		this.llContainer = llContainer;
		this.tvCouponDesc = tvCouponDesc;
		this.tvCouponSubTitle = tvCouponSubTitle;
		this.tvCouponTitle = tvCouponTitle;
	}

	/**
	 * Binds an already inflated view of this layout with the default component.
	 */
	@NonNull public static CellExtrmAdsCouponBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot false, root is used only for layout parameters and the caller attaches the
	 * view.
	 */
	@NonNull public static CellExtrmAdsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns a detached view tree, since no parent is given.
	 */
	@NonNull public static CellExtrmAdsCouponBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellExtrmAdsCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		// The cast relies on the layout id resolving to a subclass of this type.
		return (CellExtrmAdsCouponBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_extrm_ads_coupon);
	}

	@Deprecated
	@NonNull
	public static CellExtrmAdsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		// Same as the public overload, with an explicit and possibly null binding component.
		return (CellExtrmAdsCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_extrm_ads_coupon, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static CellExtrmAdsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// Uses a null parent and no attachment, so the root has no layout parameters from a
		// container.
		return (CellExtrmAdsCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_extrm_ads_coupon, null, false, bindingComponent);
	}
}
