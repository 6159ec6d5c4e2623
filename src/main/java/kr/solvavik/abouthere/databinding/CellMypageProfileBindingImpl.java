/*
 * Concrete binding for the profile cell that loads the profileImage variable into ivProfile
 * through ImageViewBaKt.loadProfileImage. setProfileImage stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and loads the image if either bit is set. The root ConstraintLayout has its own
 * field because the parent class declares no field for it.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class CellMypageProfileBindingImpl extends CellMypageProfileBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the profile image view; only slots 2 and 3 are looked up
        // by id here.
        sViewsWithIds.put(R.id.v_profile_edit_bg, 2);
        sViewsWithIds.put(R.id.iv_profile_edit, 3);
    }
    /**
     * Holds the root layout from slot 0 so that its tag can be cleared, since the parent class has
     * no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pending binding is reported even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public CellMypageProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellMypageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
        );
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initiate view by binding variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass
                // calls the loader even if no value was set, in which case it passes null.
                mDirtyFlags = 2;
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
        // Id 65 is the only variable this layout accepts; any other id returns false and stores
        // nothing.
        if (65 == variableId) {
            setProfileImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileImage(@Nullable String ProfileImage) {
        this.mProfileImage = ProfileImage;
        // The bit is set under the lock so it is not lost to a concurrent executeBindings, which
        // reads and clears the flags together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
        java.lang.String profileImage = mProfileImage;

        // Either bit triggers a load. After setProfileImage the flags are 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 is 2. The value itself was read from
        // mProfileImage after the lock was released.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadProfileImage(this.ivProfile, profileImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileImage
        flag 1 (0x2L): null
    flag mapping end*/
}
