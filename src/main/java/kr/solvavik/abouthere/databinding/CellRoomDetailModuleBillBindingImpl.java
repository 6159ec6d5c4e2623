/*
 * Renders a bill row: the item's palette section styles the single text view through
 * bindExhibitStyle with the key "price_title". Setting the item sets dirty bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the bits, reads the palette section and applies the
 * style. No observable fields are registered, so only a new setItem call or invalidateAll triggers
 * a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public class CellRoomDetailModuleBillBindingImpl extends CellRoomDetailModuleBillBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView mboundView1;

    public CellRoomDetailModuleBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root container and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailModuleBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.feeLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it together
                // with the item bit 0x1.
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
        // Only variable id 44 is accepted, and the object is cast to a bill item without a check.
        if (44 == variableId) {
            setItem((RoomDetailUiData.Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomDetailUiData.Bill Item) {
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
            mDirtyFlags = 0;
        }
        RoomDetailUiData.Bill item = mItem;
        PaletteSection itemPaletteSection = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row is
        // restyled; a null item leaves the palette section null, and that null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read above, so the style is applied whenever the
            // palette section was fetched.
            BindingExKt.bindExhibitStyle(this.mboundView1, itemPaletteSection, "price_title");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
