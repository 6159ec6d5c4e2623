/*
 * Maps a container, an icon and a text view for the room-option row, and draws an SVG icon plus
 * text from a Content item. setItem and invalidateAll set a two-bit dirty mask (0x1 item, 0x2 full
 * refresh). executeBindings consumes that mask, taking and clearing it under the lock, and
 * rewrites both views when either bit is set.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;

public class ListItemRoomOptionDescriptionBindingImpl extends ListItemRoomOptionDescriptionBinding {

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
    public final LinearLayoutCompat layoutRoot;
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * All bits set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListItemRoomOptionDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 root container, index 1 icon, index 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemRoomOptionDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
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
        // Only BR.item is handled; the cast fails for a value that is not a Content.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.foreign.model.data.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.data.Content Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit while keeping any refresh bit already pending.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setItem leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.foreign.model.data.Content item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, both locals stay null and are passed on as null.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes to the loadSvgUrl helper and the content string to the text
            // adapter.
            kr.solvavik.abouthere.base.extension.ImageViewBaKt.loadSvgUrl(this.ivIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, itemContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
