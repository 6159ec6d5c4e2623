/*
 * Binds two nullable strings to a logo cell: title goes into tvLogo, and bannerTitle goes into
 * tvBannerTitle, which also takes its visibility from that text. Each setter stores its value,
 * sets one bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views whose masks match. invalidateAll sets a
 * separate bit that both masks include, so the first pass after construction writes every view.
 */
package kr.solvavik.abouthere.black.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;

public class CellBlackHomeLogoBindingImpl extends CellBlackHomeLogoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_logo and iv_logo have ids but no expressions, so mapBindings puts them at slots 3 and 4
     * of the five-slot bindings array, the slots the constructor casts to LinearLayout and
     * AppCompatImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
    }
    public final ConstraintLayout mboundView0;

    public CellBlackHomeLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Bindings slot 0 is the root ConstraintLayout, slot 1 is tvLogo and slot 2 is tvBannerTitle.
     * The setTag(null) calls clear the tags that were used to locate those views. Ending with
     * invalidateAll means a new binding has pending work, so hasPendingBindings is true until the
     * first executeBindings.
     */
    public CellBlackHomeLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerTitle.setTag(null);
        this.tvLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than bannerTitle or title and changes nothing; a
        // non-String value for either id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.bannerTitle == variableId) {
            setBannerTitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerTitle(@Nullable String BannerTitle) {
        this.mBannerTitle = BannerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerTitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter that runs during this
        // pass marks a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerTitle = mBannerTitle;
        String title = mTitle;
        int bannerTitleVisibility = 0;
        boolean bannerTitleEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // the banner title is hidden while it has no text
                bannerTitleEmpty = TextUtils.isEmpty(bannerTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(bannerTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: a bannerTitle of null or "" gives 8 (View.GONE), and "Sale" gives 0
                // (View.VISIBLE).
                bannerTitleVisibility = ((bannerTitleEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBannerTitle, bannerTitle);
            this.tvBannerTitle.setVisibility(bannerTitleVisibility);
        }
        // Mask 0x6 is the title bit plus the invalidate-all bit, so after only setBannerTitle
        // (flags 0x1) tvLogo is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogo, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): bannerTitle is not empty
        flag 4 (0x10L): bannerTitle is empty
    flag mapping end*/
}
