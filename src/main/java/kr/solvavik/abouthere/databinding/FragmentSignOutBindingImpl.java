/*
 * Connects the sign-out screen's views to a SignOutViewModel. It observes three LiveData fields
 * (point, agree, couponCnt) and pushes their values into tvPoint, cvAgree and tvCouponCnt. Changes
 * are tracked as bits in mDirtyFlags: setViewModel and the LiveData callbacks set bits and request
 * a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose bits were set. The constructor maps the inflated layout into an 11-slot array,
 * passes the views to the parent and calls invalidateAll so the first pass refreshes everything.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentSignOutBindingImpl extends FragmentSignOutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for slots 4 to 10. The root and slots 1 to
        // 3 (tvPoint, tvCouponCnt, cvAgree) are not listed here; the constructor clears their tags
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_terms1, 5);
        sViewsWithIds.put(R.id.tv_terms2, 6);
        sViewsWithIds.put(R.id.tv_terms4, 7);
        sViewsWithIds.put(R.id.ll_point, 8);
        sViewsWithIds.put(R.id.ll_check, 9);
        sViewsWithIds.put(R.id.tv_select, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10 as used in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0, 1 and 2 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views that were located by tag, once they are captured in fields.
        this.cvAgree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCouponCnt.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, so the first executeBindings pass writes all three
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so all three
                // read-and-set blocks in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded but executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id used for the viewModel variable, the same value passed to
        // notifyPropertyChanged in setViewModel. Any other id is rejected by returning false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by the bit reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model re-reads and re-registers every
            // LiveData and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for point, 1 for agree,
        // 2 for couponCnt. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAgree((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponCnt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    public final boolean onChangeViewModelPoint(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoint, int fieldId) {
        // Only fieldId 0 (the whole value) marks the point bit and returns true. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgree(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        // Same pattern for agree, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCouponCnt(androidx.lifecycle.LiveData<java.lang.String> ViewModelCouponCnt, int fieldId) {
        // Same pattern for couponCnt, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCouponCntGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGetValue = false;
        java.lang.String ViewModelPointGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgree = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCouponCnt = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPoint = null;
        kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel ViewModel = this.mViewModel;
        java.lang.Boolean ViewModelAgreeGetValue = null;

        // 0x1f is the union of all five flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the point bit, the viewModel bit and the invalidateAll bit. With a
            // null view model, null is registered in slot 0 and tvPoint receives null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.point
                        ViewModelPoint = ViewModel.getPoint();
                    }
                    updateLiveDataRegistration(0, ViewModelPoint);


                    if (ViewModelPoint != null) {
                        // read ViewModel.point.getValue()
                        ViewModelPointGetValue = ViewModelPoint.getValue();
                    }
            }
            // 0x1a combines the agree bit with the viewModel and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.agree
                        ViewModelAgree = ViewModel.isAgree();
                    }
                    updateLiveDataRegistration(1, ViewModelAgree);


                    if (ViewModelAgree != null) {
                        // read ViewModel.agree.getValue()
                        ViewModelAgreeGetValue = ViewModelAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.agree.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAgreeGetValue);
            }
            // 0x1c combines the couponCnt bit with the viewModel and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.couponCnt
                        ViewModelCouponCnt = ViewModel.getCouponCnt();
                    }
                    updateLiveDataRegistration(2, ViewModelCouponCnt);


                    if (ViewModelCouponCnt != null) {
                        // read ViewModel.couponCnt.getValue()
                        ViewModelCouponCntGetValue = ViewModelCouponCnt.getValue();
                    }
            }
        }
        // Example: if only agree changed, dirtyFlags is 0x2. Then 0x2 & 0x1a is nonzero, while 0x2
        // & 0x1c and 0x2 & 0x19 are zero, so only cvAgree is written.
        if ((dirtyFlags & 0x1aL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.setBindChecked(this.cvAgree, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCnt, ViewModelCouponCntGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, ViewModelPointGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.point
        flag 1 (0x2L): ViewModel.agree
        flag 2 (0x4L): ViewModel.couponCnt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
