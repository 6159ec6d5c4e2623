/*
 * Binds the rent home screen's layout to a RentHomeViewModel. Change callbacks from the observed
 * LiveData values and from the three included cell bindings each set a bit in mDirtyFlags through
 * onFieldChange. setViewModel adds 0x1000 and invalidateAll sets 0x2000, and every LiveData group
 * mask contains both bits, so either one recomputes all groups. executeBindings takes and clears
 * the mask under the object's lock and re-reads only the LiveData whose bits are set. It then sets
 * visibilities, list items, the more label and the title items, and finally runs the included
 * bindings' pending work.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.internal.RentHomeUi;
import kr.solvavik.abouthere.ui.rent.RentHomeViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

/**
 * Holds 14 binding slots: slots 0 to 9 are views in this layout, slots 10 to 12 are included cell
 * bindings, and slot 13 is the toolbar.
 */
public class FragmentRentHomeBindingImpl extends FragmentRentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots that mapBindings fills; slot 3, the LinearLayout, is the
        // parent of the three includes placed in slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"cell_rent_module_title", "cell_rent_module_location", "cell_rent_module_title"},
            new int[] {10, 11, 12},
            new int[] {R.layout.cell_rent_module_title,
                R.layout.cell_rent_module_location,
                R.layout.cell_rent_module_title});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it only gets a slot (13) and is never
        // updated in executeBindings.
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ConstraintLayout mboundView4;
    @NonNull
    public final ConstraintLayout mboundView7;

    public FragmentRentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[14] indexed by the slot
        // numbers the cast list below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching ids 0 to 11 handled in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (EmptyView) bindings[1]
            , (MoreButtonView) bindings[8]
            , (EmptyView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (BaseToolbar) bindings[13]
            , (CellRentModuleLocationBinding) bindings[11]
            , (CellRentModuleTitleBinding) bindings[10]
            , (CellRentModuleTitleBinding) bindings[12]
            );
        // Tags placed on views only so mapBindings could locate them are cleared once each view is
        // stored in its field.
        this.cvEmpty.setTag(null);
        this.cvMore.setTag(null);
        this.cvQuickRentEmpty.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nsvContainer.setTag(null);
        this.rvQuickRentProduct.setTag(null);
        this.rvRevisitRentProduct.setTag(null);
        // Registers each included binding as a child of this one so it is managed with it.
        setContainedBinding(this.viewQuickLocation);
        setContainedBinding(this.viewQuickTitle);
        setContainedBinding(this.viewRevisitTitle);
        setRootTag(root);
        // Runs last so the first executeBindings recomputes every group after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2000 alone already selects every group,
                // so any earlier bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately from
        // this binding's mask.
        viewQuickTitle.invalidateAll();
        viewQuickLocation.invalidateAll();
        viewRevisitTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any of the three included bindings has
            // unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewQuickTitle.hasPendingBindings()) {
            return true;
        }
        if (viewQuickLocation.hasPendingBindings()) {
            return true;
        }
        if (viewRevisitTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id of the viewModel variable
        if (87 == variableId) {
            setViewModel((RentHomeViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentHomeViewModel ViewModel) {
        // The field is stored before the flag so that a rebind triggered by the flag reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every group mask in executeBindings, so a new model makes all
            // LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData bound inside the included cells is observed with the same
        // lifecycle owner as this binding's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        viewQuickTitle.setLifecycleOwner(lifecycleOwner);
        viewQuickLocation.setLifecycleOwner(lifecycleOwner);
        viewRevisitTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 shifted left by n; for example id 9, the rent-time
        // LiveData, sets 0x200, which selects the rent-time group at mask 0x3200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewQuickTitle((CellRentModuleTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRevisitTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMoreContents((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSuccessGetAddress((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelQuickGridRents((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelRevisitRents((LiveData) object, fieldId);
            case 7 :
                return onChangeViewQuickLocation((CellRentModuleLocationBinding) object, fieldId);
            case 8 :
                return onChangeViewModelQuickRents((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRentTime((LiveData) object, fieldId);
            case 10 :
                return onChangeViewRevisitTitle((CellRentModuleTitleBinding) object, fieldId);
            case 11 :
                return onChangeViewModelQuickTitle((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewQuickTitle(CellRentModuleTitleBinding ViewQuickTitle, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRevisitTitle(LiveData ViewModelRevisitTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMoreContents(LiveData ViewModelMoreContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuccessGetAddress(LiveData ViewModelSuccessGetAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuickGridRents(LiveData ViewModelQuickGridRents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(LiveData ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRevisitRents(LiveData ViewModelRevisitRents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewQuickLocation(CellRentModuleLocationBinding ViewQuickLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuickRents(LiveData ViewModelQuickRents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRentTime(LiveData ViewModelRentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewRevisitTitle(CellRentModuleTitleBinding ViewRevisitTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuickTitle(LiveData ViewModelQuickTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so changes that arrive during
            // this pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every group in this pass uses the same model even if
        // setViewModel runs concurrently.
        RentHomeViewModel viewModel = mViewModel;
        int mboundView4Visibility;
        List<RentHomeResponse.RentHome> viewModelRevisitRentsGetValue;
        boolean viewModelRevisitRentsIsNull;
        int rvQuickRentProductVisibility;
        int cvEmptyVisibility;
        int nsvContainerVisibility;
        boolean viewModelQuickRentsIsEmpty;
        int viewQuickLocationVisibility;
        List<RentHomeResponse.RentHome> viewModelQuickGridRentsGetValue;
        int cvQuickRentEmptyVisibility;
        LiveData<String> viewModelMoreContents;
        RentHomeUi.Title viewModelRevisitTitleGetValue;
        RentHomeUi.Title viewModelQuickTitleGetValue;
        String viewModelMoreContentsGetValue;

        // 0x3b7e is the model and invalidate bits plus the LiveData bits 0x2 to 0x800, leaving out
        // 0x1, 0x80 and 0x400, which only the included bindings set; when just those change, the
        // defaults in the else branch are used.
        if ((dirtyFlags & 0x3b7eL) != 0L) {
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<RentHomeUi.Title> viewModelRevisitTitle;
                if (viewModel != null) {
                    viewModelRevisitTitle = viewModel.getRevisitTitle();
                } else {
                    viewModelRevisitTitle = null;
                }
                // Re-registers local field 1 to whatever LiveData the current model returns, so a
                // replaced model's LiveData is observed instead of the old one.
                updateLiveDataRegistration(1, viewModelRevisitTitle);
                if (viewModelRevisitTitle != null) {
                    viewModelRevisitTitleGetValue = viewModelRevisitTitle.getValue();
                } else {
                    viewModelRevisitTitleGetValue = null;
                }
            } else {
                viewModelRevisitTitleGetValue = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (viewModel != null) {
                    viewModelMoreContents = viewModel.getMoreContents();
                } else {
                    viewModelMoreContents = null;
                }
                updateLiveDataRegistration(2, viewModelMoreContents);
                if (viewModelMoreContents != null) {
                    viewModelMoreContentsGetValue = viewModelMoreContents.getValue();
                } else {
                    viewModelMoreContentsGetValue = null;
                }
            } else {
                viewModelMoreContents = null;
                viewModelMoreContentsGetValue = null;
            }
            long successGetAddressFlags = dirtyFlags & 0x3008L;
            if (successGetAddressFlags != 0L) {
                LiveData<Boolean> viewModelSuccessGetAddress;
                if (viewModel != null) {
                    viewModelSuccessGetAddress = viewModel.isSuccessGetAddress();
                } else {
                    viewModelSuccessGetAddress = null;
                }
                updateLiveDataRegistration(3, viewModelSuccessGetAddress);
                // safeUnbox turns a null Boolean into false, so with no model or no value yet the
                // container in slot 4 is hidden.
                boolean successGetAddress = safeUnbox(viewModelSuccessGetAddress != null ? viewModelSuccessGetAddress.getValue() : null);
                if (successGetAddressFlags != 0L) {
                    dirtyFlags |= successGetAddress ? 131072L : 65536L;
                }
                if (!successGetAddress) {
                    mboundView4Visibility = View.GONE;
                } else {
                    mboundView4Visibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, because the setter below uses the same 0x3008
                // mask that skipped this branch.
                mboundView4Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<List<RentHomeResponse.RentHome>> viewModelQuickGridRents;
                if (viewModel != null) {
                    viewModelQuickGridRents = viewModel.getQuickGridRents();
                } else {
                    viewModelQuickGridRents = null;
                }
                updateLiveDataRegistration(4, viewModelQuickGridRents);
                if (viewModelQuickGridRents != null) {
                    viewModelQuickGridRentsGetValue = viewModelQuickGridRents.getValue();
                } else {
                    viewModelQuickGridRentsGetValue = null;
                }
            } else {
                viewModelQuickGridRentsGetValue = null;
            }
            long addressFlags = dirtyFlags & 0x3020L;
            if (addressFlags != 0L) {
                LiveData<String> viewModelAddress;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                } else {
                    viewModelAddress = null;
                }
                updateLiveDataRegistration(5, viewModelAddress);
                // TextUtils.isEmpty is true for both null and "", so the location cell is hidden
                // until a non-empty address arrives.
                boolean viewModelAddressIsEmpty = TextUtils.isEmpty(viewModelAddress != null ? viewModelAddress.getValue() : null);
                if (addressFlags != 0L) {
                    dirtyFlags |= viewModelAddressIsEmpty ? 8388608L : 4194304L;
                }
                if (viewModelAddressIsEmpty) {
                    viewQuickLocationVisibility = View.GONE;
                } else {
                    viewQuickLocationVisibility = View.VISIBLE;
                }
            } else {
                viewQuickLocationVisibility = View.VISIBLE;
            }
            long revisitRentsFlags = dirtyFlags & 0x3040L;
            if (revisitRentsFlags != 0L) {
                LiveData<List<RentHomeResponse.RentHome>> viewModelRevisitRents;
                if (viewModel != null) {
                    viewModelRevisitRents = viewModel.getRevisitRents();
                } else {
                    viewModelRevisitRents = null;
                }
                updateLiveDataRegistration(6, viewModelRevisitRents);
                if (viewModelRevisitRents != null) {
                    viewModelRevisitRentsGetValue = viewModelRevisitRents.getValue();
                } else {
                    viewModelRevisitRentsGetValue = null;
                }
                // Null is tracked apart from empty so that it can be folded into the empty case
                // further down, where the revisit section's visibility is chosen.
                viewModelRevisitRentsIsNull = viewModelRevisitRentsGetValue == null;
                if (revisitRentsFlags != 0L) {
                    if (viewModelRevisitRentsIsNull) {
                        // 0x1000000 marks a non-null list; only then is isEmpty called on it
                        // below, which avoids calling it on null.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                viewModelRevisitRentsIsNull = false;
                viewModelRevisitRentsGetValue = null;
            }
            // The mask includes 0x4, the more-contents bit, because the container in slot 7
            // depends on both the quick rents and the more label.
            if ((dirtyFlags & 0x3104L) != 0L) {
                LiveData<List<RentHomeResponse.RentHome>> viewModelQuickRents;
                if (viewModel != null) {
                    viewModelQuickRents = viewModel.getQuickRents();
                } else {
                    viewModelQuickRents = null;
                }
                updateLiveDataRegistration(8, viewModelQuickRents);
                List<RentHomeResponse.RentHome> viewModelQuickRentsGetValue;
                if (viewModelQuickRents != null) {
                    viewModelQuickRentsGetValue = viewModelQuickRents.getValue();
                } else {
                    viewModelQuickRentsGetValue = null;
                }
                if (viewModelQuickRentsGetValue != null) {
                    viewModelQuickRentsIsEmpty = viewModelQuickRentsGetValue.isEmpty();
                } else {
                    // A null list counts as not empty, so it leaves the product list VISIBLE and
                    // the empty view GONE, the same as a list with items.
                    viewModelQuickRentsIsEmpty = false;
                }
                if ((dirtyFlags & 0x3100L) != 0L) {
                    dirtyFlags |= viewModelQuickRentsIsEmpty ? 2281701376L : 1140850688L;
                }
                if ((dirtyFlags & 0x3104L) != 0L) {
                    if (viewModelQuickRentsIsEmpty) {
                        // 0x10000000, set for a non-empty or null list, makes the pass below read
                        // the more-contents label; 0x20000000 skips that read.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Narrower than the outer mask, so a change to more contents alone does not
                // recompute the product list and empty view visibilities.
                if ((dirtyFlags & 0x3100L) != 0L) {
                    rvQuickRentProductVisibility = viewModelQuickRentsIsEmpty ? View.GONE : View.VISIBLE;
                    if (viewModelQuickRentsIsEmpty) {
                        cvQuickRentEmptyVisibility = View.VISIBLE;
                    } else {
                        cvQuickRentEmptyVisibility = View.GONE;
                    }
                } else {
                    rvQuickRentProductVisibility = View.VISIBLE;
                    cvQuickRentEmptyVisibility = View.VISIBLE;
                }
            } else {
                viewModelQuickRentsIsEmpty = false;
                rvQuickRentProductVisibility = View.VISIBLE;
                cvQuickRentEmptyVisibility = View.VISIBLE;
            }
            long rentTimeFlags = dirtyFlags & 0x3200L;
            if (rentTimeFlags != 0L) {
                LiveData<Boolean> viewModelRentTime;
                if (viewModel != null) {
                    viewModelRentTime = viewModel.isRentTime();
                } else {
                    viewModelRentTime = null;
                }
                updateLiveDataRegistration(9, viewModelRentTime);
                // Rent time true shows the scroll container and hides cvEmpty; false or null does
                // the reverse.
                boolean rentTime = safeUnbox(viewModelRentTime != null ? viewModelRentTime.getValue() : null);
                if (rentTimeFlags != 0L) {
                    dirtyFlags |= rentTime ? 2129920L : 1064960L;
                }
                cvEmptyVisibility = rentTime ? View.GONE : View.VISIBLE;
                nsvContainerVisibility = rentTime ? View.VISIBLE : View.GONE;
            } else {
                nsvContainerVisibility = View.VISIBLE;
                cvEmptyVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<RentHomeUi.Title> viewModelQuickTitle;
                if (viewModel != null) {
                    viewModelQuickTitle = viewModel.getQuickTitle();
                } else {
                    viewModelQuickTitle = null;
                }
                updateLiveDataRegistration(11, viewModelQuickTitle);
                if (viewModelQuickTitle != null) {
                    viewModelQuickTitleGetValue = viewModelQuickTitle.getValue();
                } else {
                    viewModelQuickTitleGetValue = null;
                }
            } else {
                viewModelQuickTitleGetValue = null;
            }
        } else {
            // No LiveData group is dirty, for example when only an included cell changed; none of
            // these defaults are applied, because every setter below is gated by a mask that is
            // off.
            nsvContainerVisibility = View.VISIBLE;
            cvEmptyVisibility = View.VISIBLE;
            mboundView4Visibility = View.VISIBLE;
            cvQuickRentEmptyVisibility = View.VISIBLE;
            viewQuickLocationVisibility = View.VISIBLE;
            viewModelQuickRentsIsEmpty = false;
            rvQuickRentProductVisibility = View.VISIBLE;
            viewModelRevisitRentsIsNull = false;
            viewModelQuickGridRentsGetValue = null;
            viewModelQuickTitleGetValue = null;
            viewModelRevisitRentsGetValue = null;
            viewModelRevisitTitleGetValue = null;
            viewModelMoreContents = null;
            viewModelMoreContentsGetValue = null;
        }
        // quick rents are not empty: mboundView7 also depends on the more label
        boolean viewModelMoreContentsIsEmpty;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // With a model present the label LiveData is fetched and registered again; without
            // one, the value from the earlier group, possibly null, is reused.
            LiveData<String> moreContents = viewModel != null ? viewModel.getMoreContents() : viewModelMoreContents;
            updateLiveDataRegistration(2, moreContents);
            if (moreContents != null) {
                viewModelMoreContentsGetValue = moreContents.getValue();
            }
            // Example: a label of "" or null counts as empty and, combined with quick rents that
            // are not empty, hides the container in slot 7.
            viewModelMoreContentsIsEmpty = TextUtils.isEmpty(viewModelMoreContentsGetValue);
        } else {
            viewModelMoreContentsIsEmpty = false;
        }
        boolean viewModelRevisitRentsIsEmpty;
        // isEmpty is only called when the 0x1000000 flag above confirmed a non-null list.
        if ((dirtyFlags & 0x1000000L) != 0L && viewModelRevisitRentsGetValue != null) {
            viewModelRevisitRentsIsEmpty = viewModelRevisitRentsGetValue.isEmpty();
        } else {
            viewModelRevisitRentsIsEmpty = false;
        }
        long revisitFlags = dirtyFlags & 0x3040L;
        int revisitVisibility;
        if (revisitFlags != 0L) {
            // Null is treated as empty, so null, an empty list, or no model hides both the revisit
            // list and its title, while one or more items shows them.
            if (viewModelRevisitRentsIsNull) {
                viewModelRevisitRentsIsEmpty = true;
            }
            if (revisitFlags != 0L) {
                dirtyFlags |= viewModelRevisitRentsIsEmpty ? 524288L : 262144L;
            }
            if (viewModelRevisitRentsIsEmpty) {
                revisitVisibility = View.GONE;
            } else {
                revisitVisibility = View.VISIBLE;
            }
        } else {
            revisitVisibility = View.VISIBLE;
        }
        long quickRentsFlags = dirtyFlags & 0x3104L;
        int mboundView7Visibility;
        if (quickRentsFlags != 0L) {
            // Empty quick rents hide the container in slot 7 whatever the label is; otherwise the
            // label decides. For example, items plus label "3" gives VISIBLE, and items plus an
            // empty label gives GONE.
            if (viewModelQuickRentsIsEmpty) {
                viewModelMoreContentsIsEmpty = true;
            }
            if (quickRentsFlags != 0L) {
                dirtyFlags |= viewModelMoreContentsIsEmpty ? 8589934592L : 4294967296L;
            }
            mboundView7Visibility = viewModelMoreContentsIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            mboundView7Visibility = View.VISIBLE;
        }
        // Each view update below is gated by the same mask that computed its value, so values from
        // skipped groups are never written.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.cvEmpty.setVisibility(cvEmptyVisibility);
            this.nsvContainer.setVisibility(nsvContainerVisibility);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // The refresh icon is set only on full invalidation (0x2000), not when only the model
            // changes.
            BindingExKt.setRefreshIcon(this.cvMore, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The label combines the common navi_title_more string with the current more-contents
            // value, which may be null.
            BindingExKt.setMoreLabel(this.cvMore, this.cvMore.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.navi_title_more), viewModelMoreContentsGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.cvQuickRentEmpty.setVisibility(cvQuickRentEmptyVisibility);
            this.rvQuickRentProduct.setVisibility(rvQuickRentProductVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x3104L) != 0L) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            // Items come from the quick grid rents LiveData, while this view's visibility is
            // driven by the separate quick rents LiveData above.
            RecyclerViewBaKt.setItems(this.rvQuickRentProduct, viewModelQuickGridRentsGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.rvRevisitRentProduct.setVisibility(revisitVisibility);
            RecyclerViewBaKt.setItems(this.rvRevisitRentProduct, viewModelRevisitRentsGetValue);
            // The revisit title cell's root shares the revisit list's visibility, so the heading
            // disappears along with an empty or null list.
            this.viewRevisitTitle.getRoot().setVisibility(revisitVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.viewQuickLocation.getRoot().setVisibility(viewQuickLocationVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // The location cell receives the whole model, again whenever the model is replaced or
            // everything is invalidated.
            this.viewQuickLocation.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.viewQuickTitle.setItem(viewModelQuickTitleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.viewRevisitTitle.setItem(viewModelRevisitTitleGetValue);
        }
        // Included bindings run after this binding has set their items and model, so they bind the
        // values from this pass.
        executeBindingsOn(viewQuickTitle);
        executeBindingsOn(viewQuickLocation);
        executeBindingsOn(viewRevisitTitle);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
