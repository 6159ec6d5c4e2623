/*
 * Connects the category list layout to CategoryListViewModel and the yds R value. Two view-model
 * sources are watched: a StateFlow for the membership quick filter as local field 0, and a
 * location-update LiveData as field 1. Their changes set bits 0x1 and 0x2 through onFieldChange,
 * while setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings rereads only the
 * sources whose masks match, sets the refresh chip's visibility and passes the filter value to the
 * toolbar. On a full refresh it also wires the chip's click callback, styles the chip and sets the
 * map button's elevation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.response.FilterResponse;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.extension.ChipExKt;
import kr.solvavik.abouthere.common.ui_compose.components.button.FloatingActionButton;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.ui.category.CategoryListViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbarCompose;
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbarComposeKt;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the container has an id and no bindings; it goes in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    public final View.OnClickListener mCallback1;

    public FragmentCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the filter StateFlow (0) and the location LiveData (1).
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (CustomChip) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (ListToolbarCompose) bindings[1]
            );
        this.clCategoryList.setTag(null);
        this.cvLocationUpdate.setTag(null);
        this.floatingMap.setTag(null);
        this.toolbarB.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and with source id 1; executeBindings sets it on
        // the chip on a full refresh.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here and matches every mask, including the mask for the
                // one-time listener, chip style and elevation block.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the yds R value and 87 the view model; any other id returns false.
        if (1 == variableId) {
            setYdsR((kr.solvavik.abouthere.common.yds.R) variable);
        }
        else if (87 == variableId) {
            setViewModel((CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYdsR(@Nullable kr.solvavik.abouthere.common.yds.R YdsR) {
        // No dirty bit is set, because executeBindings never reads mYdsR.
        this.mYdsR = YdsR;
    }
    @Override
    public void setViewModel(@Nullable CategoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both data masks (0x19 and 0x1a), so both sources are reread and
            // re-registered against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 for the StateFlow and 1 for the
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembershipQuickFilterItem((StateFlow<FilterResponse.Content>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationUpdate((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMembershipQuickFilterItem(StateFlow<FilterResponse.Content> ViewModelMembershipQuickFilterItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelLocationUpdate(LiveData<Boolean> ViewModelLocationUpdate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click before one is set does nothing.
        // sourceId is not checked because mCallback1 is the only callback.
        CategoryListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickLocationUpdate();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryListViewModel viewModel = mViewModel;
        int cvLocationUpdateVisibility = 0;
        FilterResponse.Content viewModelMembershipQuickFilterItemGetValue = null;

        // 0x1b covers both sources, the view model and a full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow<FilterResponse.Content> viewModelMembershipQuickFilterItem;
                if (viewModel != null) {
                    viewModelMembershipQuickFilterItem = viewModel.getMembershipQuickFilterItem();
                } else {
                    viewModelMembershipQuickFilterItem = null;
                }
                // Observes the StateFlow as local field 0, or stops observing when it is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMembershipQuickFilterItem);

                if (viewModelMembershipQuickFilterItem != null) {
                    viewModelMembershipQuickFilterItemGetValue = viewModelMembershipQuickFilterItem.getValue();
                } else {
                    viewModelMembershipQuickFilterItemGetValue = null;
                }
            } else {
                viewModelMembershipQuickFilterItemGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelLocationUpdate;
                if (viewModel != null) {
                    viewModelLocationUpdate = viewModel.isLocationUpdate();
                } else {
                    viewModelLocationUpdate = null;
                }
                updateLiveDataRegistration(1, viewModelLocationUpdate);

                // A null LiveData or a null value unboxes to false, which hides the chip.
                boolean viewModelLocationUpdateGetValue = safeUnbox(viewModelLocationUpdate != null ? viewModelLocationUpdate.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLocationUpdateGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Visibility stays 0 (View.VISIBLE) unless the flag is false, in which case it
                // becomes 8 (View.GONE).
                if (!viewModelLocationUpdateGetValue) {
                    cvLocationUpdateVisibility = 8;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cvLocationUpdate.setVisibility(cvLocationUpdateVisibility);
        }
        // Runs only on a full refresh from invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cvLocationUpdate.setOnClickListener(mCallback1);
            ChipExKt.setChipStyle(this.cvLocationUpdate, CustomChip.ChipStyleEnum.REFRESH, null, null, null, null, 3, null, null);
            // setElevation exists only from API 21, hence the SDK check.
            if (getBuildSdkInt() >= 21) {
                this.floatingMap.setElevation(3.0f);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null filter value is passed through when the flow or the view model is missing.
            ListToolbarComposeKt.setEliteDiscountFilter(this.toolbarB, viewModelMembershipQuickFilterItemGetValue);
        }
    }
    /**
     * Bits: 0x1 filter, 0x2 location, 0x8 view model, 0x10 invalidateAll. The all-ones default
     * lasts only until the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
