/*
 * Binds a ThemeItem into a facility row, loading the item's icon URL into the image view and its
 * name into the text view. setItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears those bits
 * under a lock and, if either is set, reads the item and writes both views.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.extension.ImageViewBaKt;
import kr.solvavik.abouthere.base.model.external.data.ThemeItem;

public class ListItemFacilityBindingImpl extends ListItemFacilityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root at slot 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the three views leaves them without
        // leftover binding tags.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits with a full-rebind request. Because
                // executeBindings tests 0x3, this still writes both views.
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
        // Only variable id 44 is handled. Any other id returns false so callers can tell the value
        // was ignored.
        if (44 == variableId) {
            setItem((ThemeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ThemeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps an earlier full-rebind bit set by invalidateAll.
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
            // Taking and clearing the flags in one locked step lets a concurrent setItem set its
            // bit again and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        ThemeItem item = mItem;
        String itemIconImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both the URL and the name null, and both are still passed to
                // the views below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.iconImageUrl
                    itemIconImageUrl = item.getIconImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is loaded through the project's loadSvgUrl adapter, while the name goes
            // through the standard text adapter.
            ImageViewBaKt.loadSvgUrl(this.image, itemIconImageUrl);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
