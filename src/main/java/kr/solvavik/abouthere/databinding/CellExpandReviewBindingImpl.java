/*
 * Fills a review profile cell from a UserReviewResponse: the profile image, the nickname and a
 * review total formatted from the mypage_review_total string. setData marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings rewrites all three views when either is set. No
 * fields of the response are observed, so changing a response after it is set shows nothing until
 * setData or invalidateAll runs again.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellExpandReviewBindingImpl extends CellExpandReviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ugrade_ is found by id in slot 4; it has no expression, so its tag is not cleared.
        sViewsWithIds.put(R.id.ugrade_, 4);
    }

    public CellExpandReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: profileContainer is the root in 0, then image, nick, reviewCount, and the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellExpandReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.image.setTag(null);
        this.nick.setTag(null);
        this.profileContainer.setTag(null);
        this.reviewCount.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit so the views are written once even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 11 is accepted and routed to setData; a value of another type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setData((kr.solvavik.abouthere.base.model.external.response.UserReviewResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable kr.solvavik.abouthere.base.model.external.response.UserReviewResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so every setData, including one with null, rewrites
            // all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Snapshot and clear under the lock, so a setData arriving during the pass schedules a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.model.external.response.UserReviewResponse data = mData;
        java.lang.String dataCountReviewResourcesGetStringMypageReviewTotalCount = null;
        java.lang.String dataProfileImg = null;
        java.lang.String dataUnick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the nickname and image URL stay null and the count argument is
                // null.
                if (data != null) {
                    // read data.unick
                    dataUnick = data.getUnick();
                    // read data.count
                    dataCountReviewResourcesGetStringMypageReviewTotalCount = data.getCount();
                    // read data.profileImg
                    dataProfileImg = data.getProfileImg();
                }

                // read @string/mypage_review_total, data.count
                dataCountReviewResourcesGetStringMypageReviewTotalCount = this.reviewCount.getResources().getString(R.string.mypage_review_total, dataCountReviewResourcesGetStringMypageReviewTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL may be null when no response is set.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, dataProfileImg, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, dataUnick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, dataCountReviewResourcesGetStringMypageReviewTotalCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
