/*
 * Binds one ImgContent to a row made of a LinearLayout, an image view and a title text view.
 * setItem stores the item, sets dirty bit 0x1 and asks for a rebind, and executeBindings later
 * copies the item's image resource and its content title into the views. mDirtyFlags, guarded by
 * synchronizing on this, records what needs refreshing between those two calls. invalidateAll sets
 * bit 0x2 so the first pass runs even before any item is set. No observable fields are watched, so
 * only a new setItem or invalidateAll updates the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemFilterImageBindingImpl extends ListItemFilterImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemFilterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views; the other
        // constructor expects the root at index 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding subscribes to; there are none
        // here, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the views for a first fill even if setItem is never called; with a null item that
        // pass sets image resource 0 and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 38 is accepted and routed to setItem; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Image.ImgContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Image.ImgContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemImgRes = null;
        kr.solvavik.abouthere.model.internal.FilterUiData.Image.ImgContent item = mItem;
        java.lang.String itemContentTitle = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxItemImgRes = 0;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Content itemContent = null;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one causes a reread;
        // e.g. after setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imgRes
                    itemImgRes = item.getImgRes();
                    // safeUnbox turns a null imgRes into 0, so the setImageResource call below
                    // never unboxes null.
                    androidxDatabindingViewDataBindingSafeUnboxItemImgRes = androidx.databinding.ViewDataBinding.safeUnbox(itemImgRes);
                    // read item.content
                    itemContent = item.getContent();
                }


                // A null item or null content leaves the title null, and that null is what setText
                // receives below.
                if (itemContent != null) {
                    // read item.content.title
                    itemContentTitle = itemContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivImg.setImageResource(androidxDatabindingViewDataBindingSafeUnboxItemImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
