/*
 * Binds the ticket history screen's ViewPager2 to its view model. The current tab position and the
 * list of history entries come from two LiveData sources and go together to
 * ViewPagerBaKt.setItems. setViewModel, invalidateAll and the two change callbacks set bits in
 * mDirtyFlags under the instance lock, and executeBindings takes and clears them before
 * recomputing. Any set bit re-reads both sources, so the pager always receives the list and
 * position together in one call.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ErrorBar;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketHistoryUiData;
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryViewModel;

public class ActivityTicketHistoryBindingImpl extends ActivityTicketHistoryBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views found only by id, with their bindings-array slots. Slots 0 and 1 hold the bound root
	 * FrameLayout and the ViewPager2.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.cl_, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.tab_history, 4);
		sViewsWithIds.put(R.id.divider_category, 5);
		sViewsWithIds.put(R.id.errorbar, 6);
	}

	public ActivityTicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public ActivityTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 2 reserves observer slot 0 for tabPosition and slot 1 for itemList, the
		// numbers onFieldChange switches on.
		super(bindingComponent, root, 2
			, (CoordinatorLayout) bindings[2]
			, (View) bindings[5]
			, (ErrorBar) bindings[6]
			, (FrameLayout) bindings[0]
			, (TabLayout) bindings[4]
			, (BaseToolbar) bindings[3]
			, (ViewPager2) bindings[1]
			);
		this.fl.setTag(null);
		this.viewPager.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-refresh bit. The 0xf mask in executeBindings covers it along
				// with the other three bits.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false, so the caller knows the variable is not part of this layout.
		if (BR.viewModel == variableId) {
			setViewModel((TicketHistoryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable TicketHistoryViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x4 marks the model itself as changed, which re-registers both LiveData slots on the
			// next pass.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTabPositionChanged((LiveData) object, fieldId);
			case 1 :
				return onItemListChanged((LiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onTabPositionChanged(LiveData ViewModelTabPosition, int fieldId) {
		// Only whole-value changes (BR._all) mark the position dirty. Any other field id is
		// ignored.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onItemListChanged(LiveData ViewModelItemList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Take and reset the bits together, so a change landing mid-pass schedules another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer viewModelTabPositionJavaLangObject = null;
		int viewModelTabPositionGetValue0 = 0;
		TicketHistoryViewModel viewModel = this.viewModel;
		LiveData<Integer> viewModelTabPosition = null;
		LiveData<List<TicketHistoryUiData>> viewModelItemList = null;
		List<TicketHistoryUiData> viewModelItemListGetValue1 = null;

		// Example: a tab change alone sets 0x1, which passes 0xf. Both the position and the list
		// are then re-read and pushed, even though the list did not change.
		if ((dirtyFlags & 0xfL) != 0) {

					if (viewModel != null) {
						// read viewModel.tabPosition
						viewModelTabPosition = viewModel.getTabPosition();
						// read viewModel.itemList
						viewModelItemList = viewModel.getItemList();
					}
					// Registering null when the model is absent drops any earlier observer in that
					// slot.
					updateLiveDataRegistration(0, viewModelTabPosition);
					updateLiveDataRegistration(1, viewModelItemList);


					// A missing model, LiveData or value leaves the boxed position null, which
					// safeUnbox turns into 0, so the pager receives position 0.
					if (viewModelTabPosition != null) {
						// read viewModel.tabPosition.getValue()
						viewModelTabPositionJavaLangObject = viewModelTabPosition.getValue();
					}
					if (viewModelItemList != null) {
						// read viewModel.itemList.getValue()
						viewModelItemListGetValue1 = viewModelItemList.getValue();
					}


					// read safeUnbox(viewModel.tabPosition.getValue())
					viewModelTabPositionGetValue0 = safeUnbox(viewModelTabPositionJavaLangObject);
		}
		// batch finished
		if ((dirtyFlags & 0xfL) != 0) {

			// Both values go in one call, and the list may be null.
			ViewPagerBaKt.setItems(this.viewPager, viewModelItemListGetValue1, viewModelTabPositionGetValue0);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.tabPosition
        flag 1 (0x2L): viewModel.itemList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
