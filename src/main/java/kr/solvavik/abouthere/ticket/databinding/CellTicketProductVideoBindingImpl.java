/*
 * Implements the video cell by loading the item's media thumbnail into videoThumbnail whenever the
 * item changes or the whole binding is invalidated. setItem sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock, follows item to media to
 * thumbnail with null checks, and passes the result to ImageViewBaKt.loadImage. The FrameLayout is
 * bound by id only and receives no values here.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductVideoBindingImpl extends CellTicketProductVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // fl_video has no binding expression, so mapBindings finds it by this id and stores it in
        // slot 2. The root and the thumbnail are found by tag in slots 0 and 1.
        sViewsWithIds.put(R.id.fl_video, 2);
    }

    public CellTicketProductVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CellTicketProductVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (AppCompatImageView) bindings[1]);

        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass calls loadImage even before any item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and the item stays unchanged.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Video Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setItem that runs during this pass
        // marks a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Video item = this.item;
        java.lang.String itemMediaThumbnail = null;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Media itemMedia = null;

        // Mask 0x3 covers both setItem and invalidateAll, so either one triggers a reload.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.media
                itemMedia = item.getMedia();
            }


            // When item or its media is null, itemMediaThumbnail stays null and loadImage is still
            // called with null. Clearing the item therefore goes through the same image call.
            if (itemMedia != null) {
                // read item.media.thumbnail
                itemMediaThumbnail = itemMedia.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadImage(this.videoThumbnail, itemMediaThumbnail, null, false, false, null, null);
        }
    }
}
