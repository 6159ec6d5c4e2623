/*
 * Binds a taste banner: the item's image URL is loaded into image and its label text is formatted
 * into tvTaste, while tvMore and ivArrow are only exposed, not bound. setItem marks dirty bit 0x1
 * and requests a rebind; invalidateAll marks the full-rebind bit 0x2. executeBindings clears the
 * flags under a lock. It then writes the image and label when either bit is set, and applies the
 * outline only when 0x2 is set.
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
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public class ListItemHomeBannerTasteBindingImpl extends ListItemHomeBannerTasteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_more and iv_arrow have no binding expressions, so they get fixed slots 3 and 4 of the
        // five-slot array through their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemHomeBannerTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemHomeBannerTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as image at 1, ivArrow at 4, tvMore at 3 and tvTaste at 2. They must line
        // up with the superclass parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the tagged views are cleared here. tvMore and ivArrow were found by id and keep
        // their state.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops pending bits in favour of a full rebind. That both rewrites
                // the item views and reapplies the outline.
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
        // Id 44 is the only variable accepted. Other ids return false and change nothing.
        if (44 == variableId) {
            setItem((ContentUiData.BannerTast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ContentUiData.BannerTast Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so the outline pass is not lost if setItem follows
            // invalidateAll before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Clearing inside the lock means a setItem arriving during this pass sets its bit
            // again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLabelText = null;
        ContentUiData.BannerTast item = mItem;
        String itemImageImageUrl = null;
        ComponentUiData.Text itemLabel = null;
        ComponentUiData.Image itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.image
                    itemImage = item.getImage();
                }

                // Each level is checked separately. For example, a non-null item whose label is
                // null still leaves itemLabelText null, and the same holds for the image.
                if (itemLabel != null) {
                    // read item.label.text
                    itemLabelText = itemLabel.getText();
                }
                if (itemImage != null) {
                    // read item.image.imageUrl
                    itemImageImageUrl = itemImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing item or image sends a null URL to loadImage, and the remaining arguments
            // are fixed values.
            ImageViewBaKt.loadImage(this.image, itemImageImageUrl, null, false, false, null, null);
            TextViewBaKt.htmlFormat(this.tvTaste, itemLabelText);
        }
        // setItem sets only 0x1, so changing the item never reaches this block. getDimension
        // returns the padding_4 size converted to pixels for the current display.
        if ((dirtyFlags & 0x2L) != 0) {
            // rounded corners are applied only on a full rebind
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_4));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
