/*
 * Binds a ContentImage item to the single image view iv by loading its media file path through
 * loadWithLowQuality. setItem stores the item, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. If either
 * bit in mask 0x3 is set, it reads item.getMedia().getFilePath() with null checks at each step and
 * passes the result to the loader. There are no observable fields, so only setItem and
 * invalidateAll lead to a reload.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductContentImageBindingImpl extends CellTicketProductContentImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public CellTicketProductContentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, holding only the root image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public CellTicketProductContentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the image view.
        this.iv.setTag(null);
        setRootTag(root);
        // The full invalidate makes the first pass run the loader, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any earlier bits. Mask 0x3 in executeBindings treats 0x2
                // the same as an item change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A non-ContentImage value for that id throws ClassCastException
        // at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage ByB) {
        // The field is written outside the lock, and executeBindings reads it once into a local.
        this.mItem = ByB;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object scheduler, int x) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag that is set during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage ByB = mItem;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Media ByBMedia = null;
        java.lang.String ByBMediaFilePath = null;

        // A null item or null media leaves the path null. The loader is still called with null,
        // for example when the item is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ByB != null) {
                    // read B.getMedia()
                    ByBMedia = ByB.getMedia();
                }
                if (ByBMedia != null) {
                    // read B.getMedia().getFilePath()
                    ByBMediaFilePath = ByBMedia.getFilePath();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The path is loaded through the common ImageView extension each time bit 0x1 or 0x2
            // was set, even if the path did not change.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadWithLowQuality(this.iv, ByBMediaFilePath);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
