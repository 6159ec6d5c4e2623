/*
 * Shows the point string in tvPoint. setPoint stores the value, sets flag bit 0x1, announces
 * property 62 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then writes the text if either bit was
 * set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellExpandPointBindingImpl extends CellExpandPointBinding
{

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		// Only the toggle is mapped by id, to slot 2; mapBindings fills slot 0 (root) and slot 1
		// (tvPoint) without this map.
		viewIdMap.put(R.id.animation_toggle, 2);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public long dirtyFlags = -1L;

	public CellExpandPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
	}

	@Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// 62 is the same id that setPoint passes to notifyPropertyChanged; any other id is
		// rejected by returning false.
		if (62 == variableId)
		{
			setPoint((String)variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPoint(@Nullable String Point)
	{
		this.point = Point;
		synchronized(this)
		{
			// OR keeps a pending full-refresh bit 0x2 alongside the variable bit.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	public CellExpandPointBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView)bindings[2],
			(android.widget.TextView)bindings[1]);

		this.rootLayout = (android.widget.LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		// tvPoint's tag is cleared because it was located through its tag rather than through
		// viewIdMap.
		this.tvPoint.setTag(null);

		setRootTag(root);

		invalidateAll();
		}

	@Override public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers both it and the
			// point bit.
			dirtyFlags = 0x2L;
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
		final long dirtyFlags;
		synchronized(this)
		{
			// Copying and then clearing under the lock means a setPoint that arrives during
			// binding sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String PointValue = this.point;

		// For example, right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
		// text is applied; after setPoint("5") the flags are 0x1 and the text becomes "5".
		if ((dirtyFlags & 0x3L) != 0)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, PointValue);
		}

	}

}
