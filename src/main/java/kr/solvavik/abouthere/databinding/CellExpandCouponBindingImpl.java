/*
 * Fills the coupon cell's count text from an int. setCouponCount marks bit 0x1, invalidateAll
 * marks bit 0x2, and executeBindings formats coupon_possible_count with the count into
 * tvCouponCount whenever either bit is set. No observable fields are registered, so the text
 * changes only through setCouponCount or invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellExpandCouponBindingImpl extends CellExpandCouponBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_coupon and cv_simple_lottie are found by id in slots 2 and 3; they have no
        // expressions, so their tags are not cleared.
        sViewsWithIds.put(R.id.ll_coupon, 2);
        sViewsWithIds.put(R.id.cv_simple_lottie, 3);
    }

    public CellExpandCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root header layout in 0, tvCouponCount in 1, and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellExpandCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.lottie.DelayLottieView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llToolbarHeader.setTag(null);
        this.tvCouponCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rewrites the text.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted. The (int) cast unboxes, so a null variable throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (8 == variableId) {
            setCouponCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponCount(int CouponCount) {
        this.mCouponCount = CouponCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCouponCountAndroidStringCouponPossibleCountMCouponCount = null;
        // Read after the lock is released. A value set in the meantime has already marked bit 0x1
        // again, so a later pass picks it up.
        int couponCount = mCouponCount;

        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/coupon_possible_count, couponCount
                tvCouponCountAndroidStringCouponPossibleCountMCouponCount = java.lang.String.format(tvCouponCount.getResources().getString(R.string.coupon_possible_count), couponCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCount, tvCouponCountAndroidStringCouponPossibleCountMCouponCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
