/*
 * Shows an event banner in one image view and sets an outline provider on that view. On every pass
 * where bit 0x1 or 0x2 is set, the item's banner URL goes to ImageViewBaKt.loadImage. The outline,
 * sized from the padding_12 dimension of the imported common UI resources, is applied only on
 * passes with bit 0x2. setItem and invalidateAll set those bits under a lock and request a rebind,
 * and executeBindings takes and clears them.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata;

public class ListItemEventBindingImpl extends ListItemEventBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView imageView;


    public ListItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass both loads the image and
        // sets the outline.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, and the outline step checks that bit alone. Assigning 0x3 is not
            // needed because the image step masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable EventItemUiDdata item) {
        this.mItem = item;
        synchronized (this) {
            // Example: flags 0x1 after a new item give 0x1 & 0x3 = 0x1, so the image reloads. But
            // 0x1 & 0x2 = 0, so the outline is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((EventItemUiDdata) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata item = this.mItem;
        java.lang.String itemBannerImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the URL null, and loadImage is still called with it.
                if (item != null) {
                    itemBannerImgUrl = item.getBannerImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadImage(this.imageView, itemBannerImgUrl, null, false, false, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the outline only depends on resources, so it is set on a full rebind
            ViewBaKt.setViewOutlineProvider(this.imageView, null, this.imageView.getResources().getDimension(R.dimen.padding_12));
        }
    }
    // 0x1L: item changed, 0x2L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
