/*
 * Binds a text-taste row. setItem stores a TextTast item, marks the binding dirty and requests a
 * rebind. executeBindings reads item.getContent().getValue() and hands it to htmlFormat on
 * tvTaste. Bit 0x1 marks an item change and 0x2 a full refresh, and both lead to the same single
 * text update.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemHomeTextTasteBindingImpl extends ListItemHomeTextTasteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills just two slots:
        // the root FrameLayout at 0 and tvTaste at 1.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2; it is
     * otherwise used only under this object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ListItemHomeTextTasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemHomeTextTasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which already covers an item change.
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
        // 44 is the item variable. Other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ContentUiData.TextTast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ContentUiData.TextTast Item) {
        // A null item is accepted. The dirty bit set under the lock makes the next pass see the
        // new item.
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
            // Taking and clearing the flags together means an item set during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemHtml = null;
        kr.solvavik.abouthere.base.model.external.data.exhibit.Contents itemContent = null;
        kr.solvavik.abouthere.model.internal.ui.ContentUiData.TextTast item = mItem;


        // A null item or null content leaves itemHtml null, and htmlFormat still receives that
        // null instead of being skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }


                if (itemContent != null) {
                    // read item.content.value
                    itemHtml = itemContent.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvTaste, itemHtml);
        }
    }
}
