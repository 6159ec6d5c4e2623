/*
 * Binds the rent map screen to a RentMapViewModel. The view model's title LiveData sets the
 * relocation label's text and whether its container shows, and its items LiveData fills the
 * product RecyclerView. setViewModel, the LiveData observers (onFieldChange) and invalidateAll
 * each OR a bit into mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set, re-fetching and
 * re-registering each LiveData so that a new view model also moves the observers.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.map.rent.RentMapViewModel;

public class FragmentRentMapBindingImpl extends FragmentRentMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    // Dirty bits: 1 = title, 2 = items, 4 = viewModel, 8 = invalidateAll
    public long mDirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The map container and close button carry no expressions, so they are found by id into
        // slots 4 and 5; slots 1 to 3 are filled from the binding tags the constructor later
        // clears.
        viewIds.put(R.id.map, 4);
        viewIds.put(R.id.cl_close, 5);
    }

    public FragmentRentMapBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root, the three bound views and the two id-mapped views above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIds));
    }

    public FragmentRentMapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 2 is the number of observed local fields, title as field 0 and items as field 1, the
        // ids used by onFieldChange and updateLiveDataRegistration.
        super(dataBindingComponent, view, 2, (ConstraintLayout) views[5], (ConstraintLayout) views[1], (FragmentContainerView) views[4], (RecyclerView) views[3], (TextView) views[2]);
        this.clRenewLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.rvRentProduct.setTag(null);
        this.tvReLocation.setTag(null);
        setRootTag(view);
        // Marks every binding dirty so the first executeBindings fills all bound views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the title LiveData and field 1 the items LiveData; any other id is ignored.
        if (i == 0) {
            return onChangeTitle((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeItems((LiveData) obj, i2);
    }

    private boolean onChangeTitle(LiveData liveData, int i) {
        // Only a whole-value change, property id 0, marks the title dirty; returning true makes
        // the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItems(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the starting -1 becomes bit 8 alone, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 87 is accepted; any other id returns false and changes nothing.
        if (87 != i) {
            return false;
        }
        setViewModel((RentMapViewModel) obj);
        return true;
    }

    @Override // kr.solvavik.abouthere.databinding.FragmentRentMapBinding
    public void setViewModel(@Nullable RentMapViewModel rentMapViewModel) {
        this.mViewModel = rentMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 is in both masks 13 and 14, so the next pass re-reads both title and items from
        // the new model.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change made while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RentMapViewModel rentMapViewModel = this.mViewModel;
        int renewLocationVisibility = 0;
        List items = null;
        String title = null;
        // 15 is all four bits; 13 is bits 1, 4 and 8 (title work), 14 is bits 2, 4 and 8 (items
        // work). For example, only the title emitting gives 1: 1 & 13 = 1 runs the title branch,
        // while 1 & 14 = 0 leaves the list alone.
        if ((dirtyFlags & 15L) != 0L) {
            long titleDirty = dirtyFlags & 13L;
            if (titleDirty != 0L) {
                LiveData<String> titleLiveData;
                if (rentMapViewModel != null) {
                    titleLiveData = rentMapViewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                } else {
                    title = null;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (titleDirty != 0L) {
                    dirtyFlags |= titleEmpty ? 32L : 16L;
                }
                // A null or empty title hides the container with GONE (8); otherwise it stays
                // VISIBLE (0). So "" gives 8 and "abc" gives 0.
                if (titleEmpty) {
                    renewLocationVisibility = 8;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                LiveData<List<RentHomeResponse.RentHome>> itemsLiveData;
                if (rentMapViewModel != null) {
                    itemsLiveData = rentMapViewModel.getItems();
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    items = itemsLiveData.getValue();
                }
            }
        } else {
            items = null;
        }
        // The text and visibility are applied together, so the label and its container always
        // reflect the same title value.
        if ((dirtyFlags & 13L) != 0L) {
            this.clRenewLocation.setVisibility(renewLocationVisibility);
            TextViewBindingAdapter.setText(this.tvReLocation, title);
        }
        // items stays null when there is no view model or the LiveData has no value yet, and is
        // handed to setItems as it is.
        if ((dirtyFlags & 14L) != 0L) {
            RecyclerViewBaKt.setItems(this.rvRentProduct, items);
        }
    }
}
