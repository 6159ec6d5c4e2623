/*
 * Concrete binding for a layout with a ConstraintLayout root and six id-mapped child views, and no
 * data variables. The constructor collects the views into an array, hands the children to the
 * parent class, and marks the binding dirty. Because there is nothing to bind, the single dirty
 * bit only drives hasPendingBindings until executeBindings clears it.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellExpandDebugBindingImpl extends CellExpandDebugBinding
{

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
	 * root layout.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.tv_address, 1);
		viewIdMap.put(R.id.ll_address_info, 2);
		viewIdMap.put(R.id.tv_build_count, 3);
		viewIdMap.put(R.id.tv_build_number, 4);
		viewIdMap.put(R.id.tv_device_id, 5);
		viewIdMap.put(R.id.tv_adid, 6);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll call immediately narrows it
	 * to 0x1.
	 */
	public long dirtyFlags = -1L;

	public CellExpandDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The array needs 7 slots: the root at index 0 plus the six ids mapped in viewIdMap.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
	}

	@Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Reports success for every variable id even though nothing is stored, since this layout
		// declares no variables.
		return true;
	}

	public CellExpandDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[2],
			(android.widget.TextView)bindings[1],
			(android.widget.TextView)bindings[6],
			(android.widget.TextView)bindings[3],
			(android.widget.TextView)bindings[4],
			(android.widget.TextView)bindings[5]);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
		// The root's tag is cleared once it has been found, so it no longer carries the lookup
		// tag.
		this.rootLayout.setTag(null);

		setRootTag(root);

		// Sets the single dirty bit and schedules a rebind so the first frame goes through
		// executeBindings.
		invalidateAll();
		}

	@Override public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x1L;
		}

		requestRebind();
		}

	@Override public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any nonzero bit means executeBindings has not yet run since the last invalidation.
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
			// There are no expressions to evaluate, so binding consists only of clearing the
			// flags, which makes hasPendingBindings return false afterwards.
			this.dirtyFlags = 0;
		}
	}

}
