/*
 * Binds a seller-card footer item to a lone FrameLayout root and paints the root's background from
 * the item's white-background flag. setItem stores the item, sets dirty bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2 to force a full refresh. executeBindings later takes and
 * clears the dirty bits under the lock, picks a color resource and applies it as a drawable. The
 * constructor calls invalidateAll, so the view gets a background even before any item is set.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.common.ui.R;

public class ListItemSellerCardFooterBindingImpl extends ListItemSellerCardFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListItemSellerCardFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root itself; both static tables are null, so there are
        // no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the root free for
        // setRootTag below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2 alone, and that
                // is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false, and a value of the wrong class
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Footer Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that are already pending, so a full invalidate still waiting is not
            // lost when an item arrives.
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
        synchronized(this) {
            // Reading and zeroing under one lock means a setItem on another thread during this
            // pass sets fresh bits for the next pass and does not get lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Footer Item = mItem;
        // item.isWhiteBackground()
        boolean isWhiteBackground = false;
        // item.isWhiteBackground() ? @color/nl100 : @color/nds92
        int ItemIsWhiteBackgroundBackgroundColorNdsR92ColorNl100 = 0;

        // 0x3 covers both an item change (0x1) and a full invalidate (0x2); with a null item
        // isWhiteBackground stays false, so the nds92 color is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.isWhiteBackground()
                isWhiteBackground = Item.isWhiteBackground();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isWhiteBackground) {
                        // Bits 0x8 and 0x4 only record which branch of the conditional was taken;
                        // nothing later in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isWhiteBackground() ? @color/nl100 : @color/nds92
                ItemIsWhiteBackgroundBackgroundColorNdsR92ColorNl100 = isWhiteBackground ? getColorFromResource(mboundView0, R.color.nl100) : getColorFromResource(mboundView0, R.color.nds92);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item whose isWhiteBackground() returns true resolves nl100, and
            // Converters turns that color int into a ColorDrawable set as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemIsWhiteBackgroundBackgroundColorNdsR92ColorNl100));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isWhiteBackground() == false
        flag 3 (0x8L): item.isWhiteBackground() == true
    flag mapping end*/
}
