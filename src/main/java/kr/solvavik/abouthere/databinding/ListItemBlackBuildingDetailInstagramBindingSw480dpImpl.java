/*
 * Binds a PlaceDetailResponse.Image to a row made of a ConstraintLayout root, an image view and a
 * text view. The title fills the text, the image string is handed to ImageViewBaKt.loadImage, and
 * the root's tag is set to the item. Changes are recorded as bits in mDirtyFlags under the object
 * lock, and a rebind is requested. executeBindings reads and resets the bits and applies only the
 * matching steps. An outline provider built from the padding_16 dimension is applied to the image
 * on full rebinds only.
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

public class ListItemBlackBuildingDetailInstagramBindingSw480dpImpl extends ListItemBlackBuildingDetailInstagramBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ListItemBlackBuildingDetailInstagramBindingSw480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the ConstraintLayout root, 1 the image view and 2 the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemBlackBuildingDetailInstagramBindingSw480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Puts only bit 0x2 in place of the initial -1, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2 alone; a pending 0x1 is not needed, because
            // executeBindings treats 0x2 as also covering the item.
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
        // Any id other than 44 is reported as not set, and a value of the wrong type fails the
        // cast.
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a property change for id 44 before the rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so only explicit setItem or invalidateAll calls
        // cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together keeps a concurrent setItem from being
            // lost, since its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse.Image Item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title and image are read only from a non-null item; otherwise both stay null,
                // the text is set to null and loadImage receives null.
                if (Item != null) {
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                    // read Item.image
                    androidxDatabindingViewDataBindingSafeUnboxItemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBaKt.loadImage(this.image, androidxDatabindingViewDataBindingSafeUnboxItemImage, null, false, false, null, null);
            // Holds the current item, or null, so the root carries whatever was last bound.
            this.mboundView0.setTag(Item);
            TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs once per full rebind, because the item plays no part in the outline.
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
    }
}
