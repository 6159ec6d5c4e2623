/*
 * Abstract binding for the cell_fade_in_out_view layout: it holds a ConstraintLayout container and
 * three AppCompatImageView fields, one of them named tvError. It declares no variables, so callers
 * set images and visibility on these views directly. The static bind and inflate overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated variants, which
 * resolve the concrete subclass through ViewDataBinding from the layout id and cast it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

abstract public class CellFadeInOutViewBinding extends ViewDataBinding
{
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clImage;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView cvAbove;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView cvBelow;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView tvError;

	/**
	 * The four views are stored exactly as passed; the subclass chooses which inflated view goes
	 * into each field, and tvError receives an AppCompatImageView, not a TextView.
	 */
	public CellFadeInOutViewBinding(Object bindingComponent, View root, int localFieldCount,
		androidx.constraintlayout.widget.ConstraintLayout clImage,
		androidx.appcompat.widget.AppCompatImageView cvAbove,
		androidx.appcompat.widget.AppCompatImageView cvBelow,
		androidx.appcompat.widget.AppCompatImageView tvError)
	{
		super(bindingComponent, root, localFieldCount);
		this.clImage = clImage;
		this.cvAbove = cvAbove;
		this.cvBelow = cvBelow;
		this.tvError = tvError;
	}

	/**
	 * Binds an existing view inflated from this layout, using the default binding component.
	 */
	@NonNull public static CellFadeInOutViewBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
	 * parameters.
	 */
	@NonNull public static CellFadeInOutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Produces a view tree with no parent, which the caller must attach.
	 */
	@NonNull public static CellFadeInOutViewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellFadeInOutViewBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		// The cast depends on ViewDataBinding mapping cell_fade_in_out_view to a subclass of this
		// type.
		return (CellFadeInOutViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_fade_in_out_view);
	}

	@Deprecated
	@NonNull
	public static CellFadeInOutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		// Same as the public overload, but with an explicit binding component that may be null.
		return (CellFadeInOutViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_fade_in_out_view, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static CellFadeInOutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// Inflates with a null parent and no attachment, so the root gets no container layout
		// parameters.
		return (CellFadeInOutViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_fade_in_out_view, null, false, bindingComponent);
	}
}
