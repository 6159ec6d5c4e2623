/*
 * Binds a MoreCCKaKao item to its cell by showing the item's title in the text view. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the mask, reads the title when either bit is set and passes
 * it to TextViewBindingAdapter.setText. The image view is only located and is never bound.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellMoreModuleKakaoBindingImpl extends CellMoreModuleKakaoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image view has no expression, so mapBindings finds it by resource id and stores it
        // in slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cs_kakao, 2);
    }
    public long mDirtyFlags = -1L;

    public CellMoreModuleKakaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the container, 1 the text view and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellMoreModuleKakaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the two views that were mapped from binding tags.
        this.clCsKakao.setTag(null);
        this.tvCsKakao.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which the 0x3 mask in executeBindings
                // includes, so the title is read and applied on the first bind.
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
        // Id 44 is the item variable, the same id that setItem announces; any other id returns
        // false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCKaKao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCKaKao Item) {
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
        // Copying and clearing the mask under the lock keeps a setItem that arrives during the
        // bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCKaKao item = mItem;

        // 0x3 means the item changed (0x1) or everything was invalidated (0x2). With a null item,
        // itemTitle stays null and null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Uses the same mask, so the text is set only on a pass that computed itemTitle.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCsKakao, itemTitle);
        }
    }
    // flag mapping
    // flag 0 (0x1L): item
    // flag 1 (0x2L): null
}
