/*
 * Pushes a PlaceDetailResponse.Image into the row: its title goes to the text view, its image
 * string goes to ImageViewBaKt.loadImage, and the item itself becomes the root's tag. setItem and
 * invalidateAll only mark bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and does only the work they select. The
 * image's outline provider, sized from the padding_16 dimension, depends on no item and is set
 * only on a full rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemBlackBuildingDetailInstagramBindingImpl extends ListItemBlackBuildingDetailInstagramBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ListItemBlackBuildingDetailInstagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, with the root at 0, the image at 1 and the text at 2,
        // matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemBlackBuildingDetailInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, so the first executeBindings sets
        // the outline and writes the item, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR drops a pending item bit, yet every 0x3 check in
            // executeBindings still passes on bit 0x2, so the item is rebound.
            mDirtyFlags = 2L;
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
        // Only variable id 44 is accepted and routed to setItem; any other id returns false and
        // changes nothing.
        if (44 == variableId) {
            setItem((PlaceDetailResponse.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PlaceDetailResponse.Image Item) {
        // The item is stored before the bit is set, so the rebind this schedules reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the item never triggers a
        // rebind; only setItem or invalidateAll do.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse.Image Item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title and image null, so the text is set to null and
                // loadImage receives null.
                if (Item != null) {
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                    // read Item.image
                    androidxDatabindingViewDataBindingSafeUnboxItemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBaKt.loadImage(this.image, androidxDatabindingViewDataBindingSafeUnboxItemImage, null, false, false, null, null);
            this.mboundView0.setTag(Item);
            TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
        // Checked separately because the outline depends only on resources, not on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
    }
}
