/*
 * Fills the reservation detail cell from a ReservationTopData: the room name, name and dop-state
 * text, the dop-state background on layTimeline, and the visibility of layBiztrip from the model's
 * observable BizTrip. There are three flag bits: 0x1 for a BizTrip change, 0x2 for a replaced
 * model, and 0x4 for a full invalidate. executeBindings refreshes the text fields only for 0x2 or
 * 0x4. It re-reads BizTrip on any bit and registers it as local field 0, so that flipping the flag
 * later comes back through onFieldChange.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ReservationTopData;

public class CellExpandReserveDetailBindingImpl extends CellExpandReserveDetailBinding
{

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		// Only the two ids with trailing underscores are mapped, to slots 6 and 7; mapBindings
		// fills slots 0 to 5 without this map.
		viewIdMap.put(R.id.image_, 6);
		viewIdMap.put(R.id.option_, 7);
	}

	public long dirtyFlags = -1L;

	public CellExpandReserveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The array has 8 slots, indices 0 to 7, matching the highest index read in the other
		// constructor.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
	}

	@Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0 :
			{
				// Local field 0 is the ObservableBoolean registered by updateRegistration in
				// executeBindings.
				return onChangeBizTrip((androidx.databinding.ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}

	@Override public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// 16 is the id that setData announces; any other id returns false.
		if (16 == variableId)
		{
			setData((ReservationTopData)variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable ReservationTopData Data)
	{
		this.data = Data;
		synchronized(this)
		{
			// Bit 0x2 marks a new model, so the next pass reloads every text field as well as
			// BizTrip.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	public CellExpandReserveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// clTopImageLay is taken from slot 0, the root view, and localFieldCount 1 gives the
		// BizTrip observable its listener slot.
		super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout)bindings[0],
			(android.widget.TextView)bindings[2],
			(androidx.appcompat.widget.AppCompatImageView)bindings[6],
			(android.widget.LinearLayout)bindings[3],
			(android.widget.LinearLayout)bindings[1],
			(android.widget.TextView)bindings[4],
			(android.widget.TextView)bindings[7],
			(android.widget.TextView)bindings[5]);

		this.clTopImageLay.setTag(null);
		this.condition.setTag(null);
		this.layBiztrip.setTag(null);
		this.layTimeline.setTag(null);
		this.name.setTag(null);
		this.roomName.setTag(null);

		setRootTag(root);

		invalidateAll();
		}

	@Override public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x4 is the full-refresh bit, covered by both the 0x6 and the 0x7 masks below.
			dirtyFlags = 0x4L;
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
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = this.dirtyFlags;
			// Clearing under the lock lets a change that arrives during binding set new bits for
			// the next pass.
			this.dirtyFlags = 0;
		}
		kr.solvavik.abouthere.model.internal.ReservationTopData Data = this.data;
		androidx.databinding.ObservableBoolean BizTrip = null;
		boolean BizTripGet = false;
		java.lang.String DataRoomName = null;
		android.graphics.drawable.Drawable DataDopStateBg = null;
		java.lang.String DataDopState = null;
		int BizTripViewGONEViewVISIBLE = 0;
		java.lang.String DataName = null;

		if ((dirtyFlags & 0x7L) != 0)
		{
			// A change to BizTrip alone (0x1) skips re-reading the text values, because 0x1 & 0x6
			// is 0.
			if ((dirtyFlags & 0x6L) != 0)
			{
				if (Data != null)
				{
					// read data.roomName
					DataRoomName = Data.getRoomName();
					// read data.dopStateBg
					DataDopStateBg = Data.getDopStateBg();
					// read data.dopState
					DataDopState = Data.getDopState();
					// read data.name
					DataName = Data.getName();
				}
			}
			if (Data != null)
			{
				// read data.BizTrip
				BizTrip = Data.getBizTrip();
			}
			// Points listener slot 0 at the current observable, or at null when there is no model
			// or flag, so replacing the model moves the listener to the new flag.
			updateRegistration(0, BizTrip);


			// With no model or a null flag, BizTripGet stays false and the layout is hidden.
			if (BizTrip != null)
			{
				// read data.BizTrip.get()
				BizTripGet = BizTrip.get();
			}
			if((dirtyFlags & 0x7L) != 0)
			{
				if(BizTripGet)
				{
						dirtyFlags |= 0x10L;
				}
				else
				{
						dirtyFlags |= 0x8L;
				}
			}
					// For example, BizTrip true gives VISIBLE; false or null gives GONE, which
					// also removes the layout's space.
					BizTripViewGONEViewVISIBLE = ((BizTripGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}

		// The text setters run only for a new model or a full refresh; with a null model they
		// receive null values.
		if ((dirtyFlags & 0x6L) != 0)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condition, DataDopState);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layTimeline, DataDopStateBg);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, DataName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, DataRoomName);
		}
		if ((dirtyFlags & 0x7L) != 0)
		{
			// Visibility is applied on every pass that reaches this point, including one caused by
			// a BizTrip change alone.
			this.layBiztrip.setVisibility(BizTripViewGONEViewVISIBLE);
		}
	}

	/**
	 * ObservableBoolean.set notifies with field id 0, which sets bit 0x1 and returns true so that
	 * the base class schedules a rebind; other field ids are ignored.
	 */
	public final boolean onChangeBizTrip(ObservableBoolean BizTrip, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
				{
					synchronized(this)
					{
						dirtyFlags |= 0x1L;
					}
					return true;
				}
		}
		return false;
	}
}
