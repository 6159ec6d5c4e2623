/*
 * Binds a theme-carousel card. The constructor maps the root LinearLayoutCompat, the image and the
 * title text from three slots. setItem or invalidateAll set dirty bits and request a rebind.
 * executeBindings then loads the item's imagePath into ivImage and shows its title in tvContent.
 * Bits 0x1 and 0x2 trigger the same update, and a null item sends null to both views.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemHomeThemeCarouselBindingImpl extends ListItemHomeThemeCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views: every slot is a bound view.
        sViewsWithIds = null;
    }
    /**
     * Starts all-ones until the constructor's invalidateAll sets 0x2; it is otherwise touched only
     * under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ListItemHomeThemeCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: ll at 0, ivImage at 1 and tvContent at 2. Because ll is the root, no
        // separate rootLayout field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemHomeThemeCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.ll.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which subsumes a pending item change.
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
        // 44 is the item variable. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselItem Item) {
        // A null item is accepted. The locked dirty bit lets the next pass pick up the new item.
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock keeps an item set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemNotNull = false;
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselItem item = mItem;
        java.lang.String itemImagePath = null;


        if ((dirtyFlags & 0x3L) != 0) {

                    // read item != null
                    itemNotNull = (item) != (null);

                if (itemNotNull) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivImage, itemImagePath, null, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemTitle);
        }
    }
}
