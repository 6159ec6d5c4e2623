/*
 * Abstract binding for the cell_expand_reserve_detail layout: a top ConstraintLayout, an image,
 * condition, name, option and room-name TextViews, two LinearLayouts, and a nullable
 * ReservationTopData variable. Static bind and inflate overloads create instances; the variants
 * without a component argument delegate with DataBindingUtil's default component, and the
 * deprecated variants resolve the concrete subclass from the layout id and cast it. Subclasses
 * fill the view fields from the constructor arguments and implement setData to push the model's
 * values into those views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ReservationTopData;

abstract public class CellExpandReserveDetailBinding extends ViewDataBinding
{
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clTopImageLay;
	@NonNull
	public final android.widget.TextView condition;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView image;
	@NonNull
	public final android.widget.LinearLayout layBiztrip;
	@NonNull
	public final android.widget.LinearLayout layTimeline;
	@NonNull
	public final android.widget.TextView name;
	@NonNull
	public final android.widget.TextView option;
	@NonNull
	public final android.widget.TextView roomName;

	// variables
	@Nullable public ReservationTopData data;

	/**
	 * Each view argument is stored in the field of the same name; the subclass decides which
	 * inflated view goes into each slot.
	 */
	public CellExpandReserveDetailBinding(Object bindingComponent, View root, int localFieldCount,
		androidx.constraintlayout.widget.ConstraintLayout clTopImageLay, TextView condition,
		AppCompatImageView image, LinearLayout layBiztrip, LinearLayout layTimeline, TextView name, TextView option,
		TextView roomName)
	{
		// localFieldCount reserves listener slots for observables; the implementation passes 1 so
		// it can observe one flag on the model.
		super(bindingComponent, root, localFieldCount);
		this.clTopImageLay = clTopImageLay;
		this.condition = condition;
		this.image = image;
		this.layBiztrip = layBiztrip;
		this.layTimeline = layTimeline;
		this.name = name;
		this.option = option;
		this.roomName = roomName;
	}

	/**
	 * Implementations store the model, mark it dirty and request a rebind; passing null leaves the
	 * text values empty and the visibility driven by a false flag.
	 */
	public abstract void setData(@Nullable ReservationTopData data);

	/**
	 * Returns the model last given to setData, or null.
	 */
	@Nullable public ReservationTopData getData()
	{
		return data;
	}

	/**
	 * Attaches to an already inflated view, using the default binding component.
	 */
	@NonNull public static CellExpandReserveDetailBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Follows LayoutInflater semantics: when attachToRoot is false, root only provides layout
	 * parameters.
	 */
	@NonNull public static CellExpandReserveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the caller must attach the returned root.
	 */
	@NonNull public static CellExpandReserveDetailBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellExpandReserveDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		// The cast depends on ViewDataBinding mapping this layout id to a subclass of this type.
		return (CellExpandReserveDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_expand_reserve_detail);
	}

	@Deprecated
	@NonNull
	public static CellExpandReserveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		// Same as the public overload, but with an explicit binding component that may be null.
		return (CellExpandReserveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_expand_reserve_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static CellExpandReserveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// Passes null as the parent and false for attachment, so the result is detached.
		return (CellExpandReserveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_expand_reserve_detail, null, false, bindingComponent);
	}
}
