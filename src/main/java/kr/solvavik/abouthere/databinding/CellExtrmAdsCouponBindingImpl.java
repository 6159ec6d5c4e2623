/*
 * Concrete binding for the coupon cell: it maps six child views by id, keeps the LinearLayout
 * root, and passes the children to the parent class. With no variables, the dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellExtrmAdsCouponBindingImpl extends CellExtrmAdsCouponBinding
{

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	/**
	 * Maps view ids to slots 1 to 6 of the bindings array; slot 0 holds the root.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.cl_coupon_view, 1);
		viewIdMap.put(R.id.ll_container, 2);
		viewIdMap.put(R.id.tv_coupon_sub_title, 3);
		viewIdMap.put(R.id.tv_coupon_title, 4);
		viewIdMap.put(R.id.tv_coupon_desc, 5);
		viewIdMap.put(R.id.fl_download_button, 6);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	/**
	 * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public CellExtrmAdsCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The array needs 7 slots: the root plus the six ids in viewIdMap.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
	}

	@Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Accepts every variable id without storing anything, because there are no variables to
		// set.
		return true;
	}

	public CellExtrmAdsCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The parent constructor's argument order does not follow slot order; for example, the
		// FrameLayout comes from slot 6 and the description from slot 5.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout)bindings[1],
			(android.widget.FrameLayout)bindings[6],
			(android.widget.LinearLayout)bindings[2],
			(android.widget.TextView)bindings[5],
			(android.widget.TextView)bindings[3],
			(android.widget.TextView)bindings[4]);

		this.rootLayout = (android.widget.LinearLayout)bindings[0];
		// The root's tag is cleared once the view has been found.
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
		}

	@Override public void invalidateAll()
	{
		synchronized (this)
		{
			// Sets the single dirty bit and schedules the first rebind.
			dirtyFlags = 0x1L;
		}

		requestRebind();
		}

	@Override public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override public void executeBindings()
	{
		synchronized(this)
		{
			// Only clears the flags, so hasPendingBindings returns false until the next
			// invalidateAll.
			this.dirtyFlags = 0;
		}

	}

}
