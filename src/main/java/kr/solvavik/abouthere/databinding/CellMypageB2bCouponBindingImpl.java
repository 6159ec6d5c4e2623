/*
 * Maps the coupon cell's views and, on each rebind, fills them from the banner's title, subtitle
 * and published flag. setBanner sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears these bits under the object lock. Then it reads the banner
 * once, turns the published flag into two opposite visibilities, and sets text on three views. A
 * null banner, or a null published value, counts as unpublished.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellMypageB2bCouponBindingImpl extends CellMypageB2bCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only llB2bCouponActivate is found by id, and it goes in slot 6; every other view comes
        // from its tag in slots 0 to 5.
        sViewsWithIds.put(R.id.ll_b2b_coupon_activate, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellMypageB2bCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout in slot 0 plus the six views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellMypageB2bCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This slot order decides which view gets which value: for example, slot 4 is the title
        // view and slot 5 the sub-message.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clB2bCouponActivate.setTag(null);
        this.llB2bCouponDeactivate.setTag(null);
        // The root layout is kept only in this subclass; the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mypageB2bCouponSubMsg.setTag(null);
        this.mypageB2bCouponTitle.setTag(null);
        this.tvB2bCouponTitle.setTag(null);
        setRootTag(root);
        // Sets up the first bind, so the views start in their unpublished, empty-text state when
        // no banner has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit.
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
        // Only variable id 2 is accepted, and it goes to setBanner; any other id returns false.
        if (2 == variableId) {
            setBanner((kr.solvavik.abouthere.model.internal.MyPageBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable kr.solvavik.abouthere.model.internal.MyPageBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // OR keeps a pending invalidate: the flags go from 0x2 to 0x3, and a single bind
            // covers both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        kr.solvavik.abouthere.model.internal.MyPageBanner banner = mBanner;
        // The title and subtitle stay null with no banner, so setText then empties all three text
        // views.
        java.lang.String bannerTitle = null;
        java.lang.String bannerSubtitle = null;
        int bannerIsPublishedViewVISIBLEViewGONE = 0;
        java.lang.Boolean bannerIsPublished = null;
        boolean bannerIsPublishedBoolean0 = false;
        int bannerIsPublishedViewGONEViewVISIBLE = 0;

        // Either bit in mask 0x3 causes all the values below to be worked out again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner none of the getters run, so bannerIsPublished stays null.
                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.subtitle
                    bannerSubtitle = banner.getSubtitle();
                    // read banner.isPublished
                    bannerIsPublished = banner.isPublished();
                }


                // read ViewDataBinding.safeUnbox(banner.isPublished)
                bannerIsPublishedBoolean0 = ViewDataBinding.safeUnbox(bannerIsPublished);
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerIsPublishedBoolean0) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read ViewDataBinding.safeUnbox(banner.isPublished) ? View.VISIBLE : View.GONE
                bannerIsPublishedViewVISIBLEViewGONE = ((bannerIsPublishedBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(banner.isPublished) ? View.GONE : View.VISIBLE
                bannerIsPublishedViewGONEViewVISIBLE = ((bannerIsPublishedBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a published banner hides clB2bCouponActivate and shows
        // llB2bCouponDeactivate; an unpublished or null one does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clB2bCouponActivate.setVisibility(bannerIsPublishedViewGONEViewVISIBLE);
            this.llB2bCouponDeactivate.setVisibility(bannerIsPublishedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mypageB2bCouponSubMsg, bannerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mypageB2bCouponTitle, bannerTitle);
            // The title goes into both mypageB2bCouponTitle and tvB2bCouponTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB2bCouponTitle, bannerTitle);
                // Runs after tvB2bCouponTitle's text is set, and passes the subtitle and the y200
                // color, which is looked up through the view.
                kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.accent(this.tvB2bCouponTitle, bannerSubtitle, getColorFromResource(tvB2bCouponTitle, kr.solvavik.abouthere.common.ui.R.color.y200));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
