/*
 * Binds the location dialog's layout to a LocationDialogViewModel, showing or hiding the
 * recent-location list and its title according to the view model's recent-location LiveData. Three
 * triggers feed one bit set: setViewModel sets 0x2, the LiveData observer sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each writes mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one step, re-registers
 * the observer on whatever LiveData the current view model returns, and pushes visibility and
 * items to the RecyclerView.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.internal.LocationItemModel;
import kr.solvavik.abouthere.ui.dialog.location.LocationDialogViewModel;

public class DialogLocationBindingImpl extends DialogLocationBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views with no bound expression to slots 3 to 5 of the six-entry bindings
     * array; slots 0 to 2 are the tagged views that the constructor casts and clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_current_location, 4);
        viewIds.put(R.id.tv_map_location, 5);
    }

    /**
     * Bit set of pending work: 0x1 means the list LiveData changed, 0x2 means the view model was
     * replaced, and 0x4 means a full invalidation. Every read and write of it holds this object's
     * lock.
     */
    public long mDirtyFlags = -1L;

    public DialogLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public DialogLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the recent-location LiveData,
        // uses it.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.clContainer.setTag(null);
        this.rvRecentLocation.setTag(null);
        this.tvRecentTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get a visibility even if no view model is
        // ever set; with a null view model the list and title both end up GONE.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside the two change bits, and the 0x7 mask in executeBindings() still
                // picks it up,
                // which forces a full rebind.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the recent-location LiveData that executeBindings() registers, and
            // it is the only
            // observed field in this binding.
            return onRecentLocationChanged((LiveData<List<LocationItemModel>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the list dirty; any other id is ignored and reported as unhandled by
     * returning false.
     */
    public final boolean onRecentLocationChanged(LiveData<List<LocationItemModel>> recentLocationList, int __fieldId) {
        switch (__fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationDialogViewModel viewModel = mViewModel;
        boolean viewModelRecentLocationEmpty = true;
        LiveData<List<LocationItemModel>> viewModelRecentLocationList = null;
        List<LocationItemModel> viewModelRecentLocationListGetValue = null;
        int viewModelRecentLocationEmptyViewGONEViewVISIBLE = View.VISIBLE;
        boolean recentLocationListGetValueNull;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelRecentLocationList = viewModel.getRecentLocationList();
                }
            // Points slot 0 at the LiveData of the current view model; when there is no view model
            // the argument is null and nothing is observed in that slot.
            updateLiveDataRegistration(0, viewModelRecentLocationList);

            if (viewModelRecentLocationList != null) {
                viewModelRecentLocationListGetValue = viewModelRecentLocationList.getValue();
            }

            recentLocationListGetValueNull = (viewModelRecentLocationListGetValue == null);
            if((dirtyFlags & 0x7L) != 0) {
                if(recentLocationListGetValueNull) {
                        // 0x10 and 0x8 exist only in this local copy: they record which branch the
                        // value took, and 0x8 gates the isEmpty() read below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            recentLocationListGetValueNull = false;
        }

        // isEmpty() is only read when the list is known to be non-null
        boolean recentLocationListGetValueEmpty = (dirtyFlags & 0x8L) != 0 && viewModelRecentLocationListGetValue != null
                ? viewModelRecentLocationListGetValue.isEmpty() : false;

        if ((dirtyFlags & 0x7L) != 0) {
                // a missing list hides the recent section as well as an empty one
                if (!recentLocationListGetValueNull) {
                    viewModelRecentLocationEmpty = recentLocationListGetValueEmpty;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // Records the empty or non-empty outcome in the local copy only; nothing later
                    // in this method reads these two bits.
                    dirtyFlags |= viewModelRecentLocationEmpty ? 0x40L : 0x20L;
                }
                if (viewModelRecentLocationEmpty) {
                    viewModelRecentLocationEmptyViewGONEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list of two items gives null false and empty false, so both views stay
            // VISIBLE and setItems gets the two items. A null or empty list makes both views GONE,
            // and setItems still receives that list, null included.
            this.rvRecentLocation.setVisibility(viewModelRecentLocationEmptyViewGONEViewVISIBLE);
            RecyclerViewBaKt.setItems(this.rvRecentLocation, viewModelRecentLocationListGetValue);
            this.tvRecentTitle.setVisibility(viewModelRecentLocationEmptyViewGONEViewVISIBLE);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id this binding uses for its viewModel variable; any other id leaves state
        // unchanged and returns false.
        if (87 == variableId) {
            setViewModel((LocationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next executeBindings rereads the list LiveData
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
