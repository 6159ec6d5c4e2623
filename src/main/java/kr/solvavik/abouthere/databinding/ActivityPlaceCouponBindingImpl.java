/*
 * Binds the place-coupon screen to a PlaceCouponViewModel, whose four LiveData values drive the
 * coupon list items, the banner image, and the visibility of the empty view, scroll view, banner
 * and notice group. A LiveData change (through onFieldChange) or setViewModel ORs one bit into
 * mDirtyFlags under the instance lock and asks for a rebind, while invalidateAll sets bit 0x20.
 * executeBindings later takes and clears all bits at once and reruns only the reads and view
 * updates whose masks those bits hit. Bits 0x10 and 0x20 sit in every mask, so a new view model or
 * a full invalidation refreshes every bound view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityPlaceCouponBindingImpl extends ActivityPlaceCouponBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go after the tagged ones, toolbar in slot 6
        // through noti_bgl in slot 10. Together with tagged slots 0 to 5 they fill the 11-slot
        // array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.divider_, 7);
        sViewsWithIds.put(R.id.ll_noti, 8);
        sViewsWithIds.put(R.id.notice_, 9);
        sViewsWithIds.put(R.id.noti_bgl, 10);
    }
    /**
     * rootLayout, scrollView and notiGroup are filled from bindings slots 0, 2 and 5 in the
     * constructor. The other views reach the super constructor already cast.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.Group notiGroup;

    public ActivityPlaceCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into an 11-slot array before the
        // three-argument constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPlaceCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData slots. It matches ids 0 to 3 in onFieldChange() and in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Space) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[6]
            );
        // The binding tags were only needed so mapBindings could find these views, so each tagged
        // view has its tag cleared once it is mapped.
        this.cvEmpty.setTag(null);
        this.ivTwentyBanner.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.notiGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.notiGroup.setTag(null);
        this.rvCoupon.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass, so the views show view-model state before any LiveData changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x20 alone passes every mask in executeBindings(), so
                // any pending bits are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change until the next executeBindings() pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false with nothing changed. A
        // value of another type fails the cast with ClassCastException.
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10, so the next pass reads all four LiveData from it
     * and moves each observed slot onto them. With null, every read yields null: cvEmpty and
     * banner go GONE, scrollView and notiGroup go VISIBLE, and setItems gets null.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Returning true tells the base class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyCouponListChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCouponListChanged((androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.model.external.data.QuickCouponData>>) object, fieldId);
            case 2 :
                return onHeaderTwentyInfoChanged((androidx.lifecycle.MutableLiveData<kr.solvavik.abouthere.model.external.response.TwentyInfoResponse>) object, fieldId);
            case 3 :
                return onNotiListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 makes the next pass recompute the
     * cvEmpty and scrollView pair, and any other fieldId returns false with no rebind.
     */
    public final boolean onEmptyCouponListChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the coupon list and hand it to setItems.
     */
    public final boolean onCouponListChanged(androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.model.external.data.QuickCouponData>> ViewModelCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute the banner visibility and reload its image.
     */
    public final boolean onHeaderTwentyInfoChanged(androidx.lifecycle.MutableLiveData<kr.solvavik.abouthere.model.external.response.TwentyInfoResponse> ViewModelHeaderTwentyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass recompute notiGroup visibility only.
     */
    public final boolean onNotiListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelNotiList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.external.data.QuickCouponData> viewModelCouponList = null;
        int viewModelEmptyCouponListVisibleGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.response.TwentyInfoResponse> viewModelHeaderTwentyInfo = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel viewModel = mViewModel;
        boolean viewModelHeaderTwentyInfoGetValueIsNull = false;
        int viewModelHeaderTwentyInfoGetValueNull = 0;
        java.lang.String viewModelHeaderTwentyInfoGetValueBannerImage = null;
        kr.solvavik.abouthere.model.external.response.TwentyInfoResponse viewModelHeaderTwentyInfoGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.model.external.data.QuickCouponData>> viewModelCouponList1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyCouponList = null;
        java.lang.Boolean viewModelEmptyCouponListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelNotiList1 = null;
        java.util.List<java.lang.String> viewModelNotiListGetValue = null;
        int viewModelNotiListGetValueGoneVisible = 0;
        int viewModelEmptyCouponListGoneVisible = 0;
        boolean viewModelNotiListGetValueEmpty = false;

        // 0x3f covers bits 0 to 5, every flag in the mapping, so a pass with no flags set reads
        // nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is 0x1, 0x10 and 0x20: the emptyCouponList value changed, the view model
                // changed, or invalidateAll ran.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyCouponList
                            viewModelEmptyCouponList = viewModel.isEmptyCouponList();
                        }
                        // Called even when the LiveData is null, so slot 0 always follows the
                        // current view model rather than an old one.
                        updateLiveDataRegistration(0, viewModelEmptyCouponList);


                        if (viewModelEmptyCouponList != null) {
                            // read viewModel.emptyCouponList.getValue()
                            viewModelEmptyCouponListGetValue = viewModelEmptyCouponList.getValue();
                        }

                        // read safeUnbox(viewModel.emptyCouponList.getValue())
                        androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyCouponListGetValue);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnbox) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read safeUnbox(viewModel.emptyCouponList.getValue()) ? View.GONE : View.VISIBLE
                        viewModelEmptyCouponListGoneVisible = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(viewModel.emptyCouponList.getValue()) ? View.VISIBLE : View.GONE
                        viewModelEmptyCouponListVisibleGone = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 is 0x2, 0x10 and 0x20: the coupon list changed, the view model changed, or
                // invalidateAll ran.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponList
                            viewModelCouponList1 = viewModel.getCouponList();
                        }
                        updateLiveDataRegistration(1, viewModelCouponList1);


                        if (viewModelCouponList1 != null) {
                            // read viewModel.couponList.getValue()
                            viewModelCouponList = viewModelCouponList1.getValue();
                        }
                }
                // 0x3c joins the header bit 0x4 and the notice bit 0x8 with 0x10 and 0x20, so a
                // pass with only bit 0x1 or 0x2 skips both inner blocks.
                if ((dirtyFlags & 0x3cL) != 0) {


                        if ((dirtyFlags & 0x34L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.HeaderTwentyInfo
                                    viewModelHeaderTwentyInfo = viewModel.getHeaderTwentyInfo();
                                }
                                updateLiveDataRegistration(2, viewModelHeaderTwentyInfo);


                                if (viewModelHeaderTwentyInfo != null) {
                                    // read viewModel.HeaderTwentyInfo.getValue()
                                    viewModelHeaderTwentyInfoGetValue2 = viewModelHeaderTwentyInfo.getValue();
                                }


                                // With a null response the banner image stays null, and that null
                                // still reaches loadImage below.
                                if (viewModelHeaderTwentyInfoGetValue2 != null) {
                                    // read viewModel.HeaderTwentyInfo.getValue().getBannerImage()
                                    viewModelHeaderTwentyInfoGetValueBannerImage = viewModelHeaderTwentyInfoGetValue2.getBannerImage();
                                }


                                // read viewModel.HeaderTwentyInfo.getValue() == null
                                viewModelHeaderTwentyInfoGetValueIsNull = (viewModelHeaderTwentyInfoGetValue2) == (null);
                                if((dirtyFlags & 0x34L) != 0) {
                                    if(viewModelHeaderTwentyInfoGetValueIsNull) {
                                            dirtyFlags |= 0x2000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000L;
                                    }
                                }


                                // read viewModel.HeaderTwentyInfo.getValue() == null ? View.GONE : View.VISIBLE
                                viewModelHeaderTwentyInfoGetValueNull = ((viewModelHeaderTwentyInfoGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                        if ((dirtyFlags & 0x38L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.notiList
                                    viewModelNotiList1 = viewModel.getNotiList();
                                }
                                updateLiveDataRegistration(3, viewModelNotiList1);


                                if (viewModelNotiList1 != null) {
                                    // read viewModel.notiList.getValue()
                                    viewModelNotiListGetValue = viewModelNotiList1.getValue();
                                }


                                // A null list leaves the empty flag false, so a null notice list
                                // shows notiGroup while an empty list hides it.
                                if (viewModelNotiListGetValue != null) {
                                    // read viewModel.notiList.getValue().empty
                                    viewModelNotiListGetValueEmpty = viewModelNotiListGetValue.isEmpty();
                                }
                                if((dirtyFlags & 0x38L) != 0) {
                                    if(viewModelNotiListGetValueEmpty) {
                                            dirtyFlags |= 0x200L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                    }
                                }


                                // read viewModel.notiList.getValue().empty ? View.GONE : View.VISIBLE
                                viewModelNotiListGetValueGoneVisible = ((viewModelNotiListGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
        }
        // Each apply block uses the same mask as its read block, so a view is only touched when
        // its value was recomputed in this pass. Locals of skipped groups keep their defaults and
        // are never applied.
        if ((dirtyFlags & 0x31L) != 0) {

            // The two values are always opposite: true gives cvEmpty VISIBLE with scrollView GONE,
            // and false or null gives the reverse.
            this.cvEmpty.setVisibility(viewModelEmptyCouponListVisibleGone);
            this.scrollView.setVisibility(viewModelEmptyCouponListGoneVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivTwentyBanner.setVisibility(viewModelHeaderTwentyInfoGetValueNull);
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivTwentyBanner, viewModelHeaderTwentyInfoGetValueBannerImage, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.notiGroup.setVisibility(viewModelNotiListGetValueGoneVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list is null when either the view model or the LiveData value is null, and that
            // null is still passed to setItems.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvCoupon, viewModelCouponList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyCouponList
        flag 1 (0x2L): viewModel.couponList
        flag 2 (0x4L): viewModel.HeaderTwentyInfo
        flag 3 (0x8L): viewModel.notiList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
