/*
 * Keeps the home screen's views in step with a HomeViewModel. setViewModel and the five LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the view model properties whose bits are set, re-points the
 * LiveData observers at the current LiveData objects, and writes the values into the views. Bits
 * 0x1, 0x2, 0x4, 0x8 and 0x10 stand for magazines, eat deals, restaurants, accommodations and
 * address; 0x20 marks a new view model and 0x40 a full invalidate. Every read or write of
 * mDirtyFlags happens under a lock on this binding, so a bit set during a pass is not lost.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.R;

public class FragmentMangoHomeBindingImpl extends FragmentMangoHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that no expression writes to onto slots 9 to 17 of the bindings array; slots
        // 0 to 8 hold the views the binding writes to, such as llRoot at 0 and tvLocation at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.ll_location, 12);
        sViewsWithIds.put(R.id.view_title_eat_deal, 13);
        sViewsWithIds.put(R.id.view_title_restaurant, 14);
        sViewsWithIds.put(R.id.view_title_magazine, 15);
        sViewsWithIds.put(R.id.tab_magazine, 16);
        sViewsWithIds.put(R.id.view_empty, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Receives the address text and is taken from slot 1 in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvLocation;

    /**
     * Accepts only BR.viewModel and casts the value to HomeViewModel, so a value of another type
     * throws ClassCastException. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every section mask in executeBindings, so after a new model the next
     * pass re-reads and re-registers all five LiveData properties. The views do not change here;
     * they change only when the pass requested below runs.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.home.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners registered for this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // observers
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gives updateLiveDataRegistration: 0
        // magazines, 1 eat deals, 2 restaurants, 3 accommodations, 4 address. An unknown slot
        // reports no change.
        switch (localFieldId) {
            default:
                return false;
            case 0 :
                return onMagazinesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineListUiData>>) object, fieldId);
            case 1 :
                return onEatDealListChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>>) object, fieldId);
            case 2 :
                return onRestaurantListChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>>) object, fieldId);
            case 3 :
                return onAccommodationsChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.AccommodationUiData>>) object, fieldId);
            case 4 :
                return onAddressChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
    }
    /**
     * Only a change of the whole value (BR._all) marks bit 0x1 and returns true, which reports
     * that the binding needs refreshing; any other field id is ignored and returns false.
     */
    public final boolean onMagazinesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineListUiData>> viewModelPropertiesMagazines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as for magazines, with bit 0x2 for the eat deal list.
     */
    public final boolean onEatDealListChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>> viewModelPropertiesEatDealList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for the restaurant list.
     */
    public final boolean onRestaurantListChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>> viewModelPropertiesRestaurantList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for accommodations, which feed only the reservation list.
     */
    public final boolean onAccommodationsChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.AccommodationUiData>> viewModelPropertiesAccommodations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for the address text.
     */
    private boolean onAddressChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelPropertiesAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root and fills an 18-slot array, using sViewsWithIds for the id-only
     * views; the three-argument constructor then unpacks that array.
     */
    public FragmentMangoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMangoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observer slots, matching the LiveData slots 0 to 4
        // used in executeBindings. The views follow in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (kr.solvavik.abouthere.common.ui.tab.UnderlineTab) bindings[16]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[9]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[17]
            , (kr.solvavik.abouthere.mango.ui.widget.TitleMoreView) bindings[13]
            , (kr.solvavik.abouthere.mango.ui.widget.TitleMoreView) bindings[15]
            , (kr.solvavik.abouthere.mango.ui.widget.TitleMoreView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.llEatdeal.setTag(null);
        this.llMagazine.setTag(null);
        this.llRestaurant.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[1];
        this.tvLocation.setTag(null);
        this.rvEatDeal.setTag(null);
        this.rvReservation.setTag(null);
        this.rvRestaurant.setTag(null);
        this.vpMagazine.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // The field initializer already set every bit. invalidateAll narrows that to 0x40, which
        // still matches every mask in executeBindings, so the first pass fills every bound view.
        invalidateAll();
    }
    // Instance fields
    public long mDirtyFlags = -1L;
    /**
     * Each section runs only when its mask matches. A mask is the section's own bit plus 0x20 and
     * 0x40; for example 0x62 = eat deals 0x2 + new model 0x20 + invalidate 0x40. A change to only
     * the address sets 0x10, which matches 0x70 alone, so only tvLocation is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section in this pass uses the same model.
        kr.solvavik.abouthere.mango.ui.home.HomeViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineListUiData>> viewModelMagazines = null;
        int viewModelRestaurantListVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>> viewModelEatDealList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>> viewModelRestaurantList = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData> viewModelEatDealListGetValue = null;
        int viewModelMagazinesVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.AccommodationUiData>> viewModelAccommodations = null;
        java.lang.String viewModelAddressGetValue = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineListUiData> viewModelMagazinesGetValue = null;
        int viewModelEatDealListVisibility = 0;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData> viewModelRestaurantListGetValue = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.AccommodationUiData> viewModelAccommodationsGetValue = null;

        // 0x7f covers bits 0x1 to 0x40. When none of them is set, nothing is read, and every write
        // below is skipped too, because each write mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Magazines mask: 0x1 + 0x20 + 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.magazines
                    viewModelMagazines = (viewModel != null) ? viewModel.getMagazines() : null;
                    // Points observer slot 0 at the current LiveData, so that later value changes
                    // on it reach onMagazinesChanged, including after the model is swapped.
                    updateLiveDataRegistration(0, viewModelMagazines);

                    // read viewModel.magazines.getValue()
                    viewModelMagazinesGetValue = (viewModelMagazines != null) ? viewModelMagazines.getValue() : null;
                    // A null model, null LiveData, null value and empty list all count as empty.
                    // For example, with no view model yet the flag is true and the magazine
                    // section becomes GONE.
                    boolean viewModelMagazinesEmpty = viewModelMagazinesGetValue == null || viewModelMagazinesGetValue.size() == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMagazinesEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // hide the section while there is nothing to show
                viewModelMagazinesVisibility = ((viewModelMagazinesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.eatDealList
                    viewModelEatDealList = (viewModel != null) ? viewModel.getEatDealList() : null;
                    // Slot 1 follows the eat deal LiveData, so its value changes reach
                    // onEatDealListChanged.
                    updateLiveDataRegistration(1, viewModelEatDealList);

                    // read viewModel.eatDealList.getValue()
                    viewModelEatDealListGetValue = (viewModelEatDealList != null) ? viewModelEatDealList.getValue() : null;
                    // The same emptiness rule applies as for magazines: null or size 0 hides
                    // llEatdeal.
                    boolean viewModelEatDealListEmpty = viewModelEatDealListGetValue == null || viewModelEatDealListGetValue.size() == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEatDealListEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // hide the section while there is nothing to show
                viewModelEatDealListVisibility = ((viewModelEatDealListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.restaurantList
                    viewModelRestaurantList = (viewModel != null) ? viewModel.getRestaurantList() : null;
                    // Slot 2 follows the restaurant LiveData.
                    updateLiveDataRegistration(2, viewModelRestaurantList);

                    // read viewModel.restaurantList.getValue()
                    viewModelRestaurantListGetValue = (viewModelRestaurantList != null) ? viewModelRestaurantList.getValue() : null;
                    // A null or empty restaurant list gives GONE for llRestaurant; one or more
                    // items give VISIBLE.
                    boolean viewModelRestaurantListEmpty = viewModelRestaurantListGetValue == null || viewModelRestaurantListGetValue.size() == 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelRestaurantListEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // hide the section while there is nothing to show
                viewModelRestaurantListVisibility = ((viewModelRestaurantListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Accommodations only supply items to rvReservation; no visibility is computed for
            // them here.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.accommodations
                    viewModelAccommodations = (viewModel != null) ? viewModel.getAccommodations() : null;
                    // Slot 3 follows the accommodations LiveData.
                    updateLiveDataRegistration(3, viewModelAccommodations);

                    // read viewModel.accommodations.getValue()
                    viewModelAccommodationsGetValue = (viewModelAccommodations != null) ? viewModelAccommodations.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.address
                    viewModelAddress = (viewModel != null) ? viewModel.getAddress() : null;
                    // Slot 4 follows the address LiveData.
                    updateLiveDataRegistration(4, viewModelAddress);

                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = (viewModelAddress != null) ? viewModelAddress.getValue() : null;
            }
        }
        // All writes come after all reads. The locals start at null and 0, and 0 equals
        // View.VISIBLE, but each write runs under the same mask as the read that filled its
        // locals, so those defaults are never written.
        if ((dirtyFlags & 0x62L) != 0) {
            this.llEatdeal.setVisibility(viewModelEatDealListVisibility);
            // The list is passed as read, and it is null when there is no model, LiveData or
            // value.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvEatDeal, viewModelEatDealListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.llMagazine.setVisibility(viewModelMagazinesVisibility);
            // No position is bound, so the trailing null keeps the current page.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpMagazine, viewModelMagazinesGetValue, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.llRestaurant.setVisibility(viewModelRestaurantListVisibility);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvRestaurant, viewModelRestaurantListGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null model or address reaches setText as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // rvReservation gets the accommodations list under mask 0x68, with no visibility
            // change.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvReservation, viewModelAccommodationsGetValue);
        }
    }
    /**
     * True from construction until a pass clears the flags, and again as soon as any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the bits rather than adding to them; 0x40 alone is enough because every section
     * mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
            requestRebind();
    }
}
