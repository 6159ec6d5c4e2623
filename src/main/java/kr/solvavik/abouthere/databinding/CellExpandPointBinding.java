/*
 * Abstract binding for the cell_expand_point layout: it holds a LottieAnimationView toggle, a
 * TextView for the point, and a nullable String variable named point. Callers get an instance
 * through the static bind and inflate overloads. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, and those resolve the concrete
 * subclass through ViewDataBinding using the layout id and cast the result. Subclasses implement
 * setPoint, which both stores the value and schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.solvavik.abouthere.R;

abstract public class CellExpandPointBinding extends ViewDataBinding
{
	// views
	@NonNull
	public final com.airbnb.lottie.LottieAnimationView animationToggle;
	@NonNull
	public final android.widget.TextView tvPoint;

	// variables
	@Nullable public String point;

	/**
	 * localFieldCount is the number of observable slots the subclass registers; the implementation
	 * passes 0.
	 */
	public CellExpandPointBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationToggle,
		TextView tvPoint)
	{
		super(bindingComponent, root, localFieldCount);
		this.animationToggle = animationToggle;
		this.tvPoint = tvPoint;
	}

	/**
	 * Implementations must store the value in point and request a rebind, so getPoint and the
	 * displayed text stay in step.
	 */
	public abstract void setPoint(@Nullable String point);

	/**
	 * Returns the last value given to setPoint, or null if it was never set or was set to null.
	 */
	@Nullable public String getPoint()
	{
		return point;
	}

	/**
	 * Binds a view that is already inflated, using the default binding component.
	 */
	@NonNull public static CellExpandPointBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Behaves like LayoutInflater.inflate: with attachToRoot false, root only supplies layout
	 * parameters.
	 */
	@NonNull public static CellExpandPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull public static CellExpandPointBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CellExpandPointBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		// The cast relies on ViewDataBinding mapping cell_expand_point to a subclass of this type.
		return (CellExpandPointBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_expand_point);
	}

	@Deprecated
	@NonNull
	public static CellExpandPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		return (CellExpandPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_expand_point, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static CellExpandPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// Inflates with no parent and no attachment, so the caller must add the returned root view
		// to a container.
		return (CellExpandPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_expand_point, null, false, bindingComponent);
	}
}
