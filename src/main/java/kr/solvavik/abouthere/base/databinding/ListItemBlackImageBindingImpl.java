/*
 * Fills one list row from an ImageItemModel.Image. The title goes into the group header, and the
 * image path is loaded into the image view. The spacer's visibility follows the title and the
 * item's position. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears that mask under the lock. If bit 0x1 or 0x2 was set,
 * it recomputes every value from mItem and writes it to the views. A null item counts as an empty
 * title, which hides both the header and the spacer.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemBlackImageBindingImpl extends ListItemBlackImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four are found by their binding tags, which is why
     * mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Space spacer;

    public ListItemBlackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout, slot 1 the spacer, slot 2 the header and slot 3 the
        // image, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemBlackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Clears each binding tag once its view is captured, so the tag is free for other use.
        this.groupHeader.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[1];
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh; executeBindings treats it like a new item because both
                // bits fall inside the 0x3 mask.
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
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (BR.item == variableId) {
            setItem((ImageItemModel.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageItemModel.Image Item) {
        // The item is stored before the flag is set, so the pass that requestRebind triggers reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property before the rebind is scheduled.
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
        // The flags are copied and zeroed inside the lock. A setItem arriving during the pass sets
        // a fresh bit and schedules another pass instead of being absorbed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemTitleIsEmptyOrPositionIsZero = false;
        int itemTitleIsEmptyOrPositionIsZeroViewGONEViewVISIBLE = View.GONE;
        String itemImagePath = null;
        ImageItemModel.Image item = mItem;
        boolean itemTitleIsEmpty = false;

        // Only bits 0x1 and 0x2 trigger recomputation; the derived bits 0x4 to 0x80 are set on the
        // local copy during this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
            // Records which branch the title test took; the 0x4 bit gates the position read below.
            // Example: title "A" sets 0x4 and 0x40, while an empty or null title sets 0x8 and
            // 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                itemTitleIsEmptyViewGONEViewVISIBLE = ((itemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // item.position is only read when the title is not empty
        boolean itemPositionIsZero = (dirtyFlags & 0x4L) != 0
                && ViewDataBinding.safeUnbox(item != null ? item.getPosition() : null) == 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: title "A" with position 0 gives true and hides the spacer, while title
                // "A" with position 3 gives false and shows it. An empty title gives true without
                // reading the position. A null position unboxes to 0 and hides the spacer too.
                itemTitleIsEmptyOrPositionIsZero = itemTitleIsEmpty ? true : itemPositionIsZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmptyOrPositionIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (TextUtils.isEmpty(item.title) || safeUnbox(item.position) == 0) ? View.GONE : View.VISIBLE
                itemTitleIsEmptyOrPositionIsZeroViewGONEViewVISIBLE = ((itemTitleIsEmptyOrPositionIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        else {
                itemTitleIsEmptyOrPositionIsZeroViewGONEViewVISIBLE = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in the same guarded block, so header, image and spacer
            // always reflect the same item.
            TextViewBindingAdapter.setText(this.groupHeader, itemTitle);
            this.groupHeader.setVisibility(itemTitleIsEmptyViewGONEViewVISIBLE);
            // When the item or its path is null, the image helper receives a null path.
            ImageViewBaKt.loadImage(this.image, itemImagePath, false, false);
            this.spacer.setVisibility(itemTitleIsEmptyOrPositionIsZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.title) is false
        flag 3 (0x8L): TextUtils.isEmpty(item.title) is true
        flag 4 (0x10L): spacer shown
        flag 5 (0x20L): spacer hidden
        flag 6 (0x40L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE, false branch
        flag 7 (0x80L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
