/*
 * Binds an ImageItemModel.Image item to a list row. The image view gets the item's image path
 * through ImageViewBaKt.loadImage, and the name text view shows the title, hidden when the title
 * is empty. setItem stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * writes to the views only when one of them was set.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemImageBindingImpl extends kr.solvavik.abouthere.base.databinding.ListItemImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an id entry, at slot 3 of the bindings array; mapBindings fills the
        // other slots (0 root, 1 image, 2 name) without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, matching the indexes 0 to 3 read by the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once they are held in fields; setRootTag then ties
        // the root view to this binding.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the current item, still null
        // here, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // full-invalidation bit, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setItem or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the item variable is accepted; any other id returns false and leaves the
            // current item unchanged.
            if (BR.item == variableId) {
                setItem((kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the lock is taken; the bit marks the item as changed for
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setItem made while the views
            // are updated sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemModel.Image item = mItem;
        java.lang.String itemImagePath = null;
        java.lang.String itemTitle = null;
        int itemTitleVisibility = 0;

        // Mask 0x3 covers both the item bit and the full-invalidation bit. With a null item, path
        // and title stay null, TextUtils.isEmpty(null) is true, and the name view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // read TextUtils.isEmpty(item.title)
                boolean itemTitleEmpty = TextUtils.isEmpty(itemTitle);
            // The 0x4 and 0x8 bits only record which branch was taken; they are set on the local
            // copy and not read again.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                itemTitleVisibility = ((itemTitleEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null path is passed to loadImage as is; the two false arguments are fixed.
            ImageViewBaKt.loadImage(this.image, itemImagePath, false, false);
            TextViewBindingAdapter.setText(this.name, itemTitle);
            this.name.setVisibility(itemTitleVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
        flag 3 (0x4L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
