/*
 * Drives the ticket list map screen from a TicketListMapViewModel. Its store list LiveData feeds
 * the vpStore pager, and its current-position LiveData toggles the ivCurrentPosition icon. Each
 * LiveData has its own dirty bit and local field id, so executeBindings recomputes only the part
 * that changed; a new view model or a full refresh recomputes both. Observers are registered
 * during executeBindings, and their change callbacks set bits that the next binding pass consumes
 * under the object lock.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.map.ticket.TicketListMapViewModel;

public class FragmentTicketListMapBindingImpl extends FragmentTicketListMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the map are located by id into slots 3 and 4; slots 1 and 2, the icon
        // and the pager, are tagged views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.map, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTicketListMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: index 0 is the root, plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentTicketListMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for the store list and 1 for the current-position
        // flag.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.ivCurrentPosition.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the full refresh. It is in both the 0xe and 0xd masks, so both
                // bindings run.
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
        // Variable id 87 is the only one accepted; any other id returns false.
        if (87 == variableId) {
            setViewModel((TicketListMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TicketListMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so swapping the view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 for
        // storeList and 1 for currentPosition.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.StoreUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStoreList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.StoreUiModel>> ViewModelStoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPosition(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentPosition, int fieldId) {
        // Only fieldId 0, which LiveData changes carry, sets bit 0x2.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags together, so bits set during the pass trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketListMapViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentPosition = null;
        int ivCurrentPositionAndroidVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelCurrentPositionGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.StoreUiModel>> viewModelStoreList = null;
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.StoreUiModel> viewModelStoreListGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8, meaning a current-position change, a new view model or a full
        // refresh. A store list change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCurrentPosition()
                    viewModelCurrentPosition = viewModel.isCurrentPosition();
                }
                // Re-registers local field 1, or unregisters it when no LiveData is available.
                updateLiveDataRegistration(1, viewModelCurrentPosition);


                if (viewModelCurrentPosition != null) {
                    // read viewModel.isCurrentPosition().getValue()
                    viewModelCurrentPositionGetValue = safeUnbox(viewModelCurrentPosition.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCurrentPositionGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelCurrentPosition.getValue() ? View.VISIBLE : View.GONE
                ivCurrentPositionAndroidVisibleViewVISIBLEViewGONE = ((viewModelCurrentPositionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd is 0x1 | 0x4 | 0x8, meaning a store list change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStoreList()
                    viewModelStoreList = viewModel.getStoreList();
                }
                updateLiveDataRegistration(0, viewModelStoreList);


                if (viewModelStoreList != null) {
                    // read viewModel.getStoreList().getValue()
                    viewModelStoreListGetValue = viewModelStoreList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null here when the view model, the LiveData or its value is null. It is
            // passed through unchanged, with null as the third argument.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpStore, viewModelStoreListGetValue, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: currentPosition true gives VISIBLE, while false or null gives GONE.
            this.ivCurrentPosition.setVisibility(ivCurrentPositionAndroidVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeList
        flag 1 (0x2L): viewModel.currentPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.currentPosition.getValue() is false
        flag 5 (0x20L): viewModel.currentPosition.getValue() is true
    flag mapping end*/
}
