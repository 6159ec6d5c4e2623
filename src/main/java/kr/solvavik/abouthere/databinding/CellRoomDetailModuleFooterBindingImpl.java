/*
 * Binds a Footer item to the footer cell by styling its root layout and payment-law text from the
 * item's palette section. Setting the item sets dirty bit 0x1 and invalidation sets 0x2.
 * executeBindings applies both styles whenever either bit is set. The cell has no observable
 * fields, so only setItem or invalidateAll ever trigger a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;

public class CellRoomDetailModuleFooterBindingImpl extends CellRoomDetailModuleFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no included layouts, so mapBindings fills just the two tagged
        // views.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellRoomDetailModuleFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout, 1 is the payment-law text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailModuleFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPaymentLaw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Together with 0x1 for a new item, both fall
                // inside the 0x3 mask.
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
        // Only id 44, the item variable, is handled; everything else returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.RoomDetailUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.RoomDetailUiData.Footer Item) {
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
            // The lock swap keeps a setItem made during binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.RoomDetailUiData.Footer item = mItem;
        PaletteSection itemPaletteSection = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the palette section null, and that null is still passed to
                // both style calls.
                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are restyled from the same section, keyed "legal_box" for the container
            // and "legal_content" for the text.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.rootLayout, itemPaletteSection, "legal_box");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvPaymentLaw, itemPaletteSection, "legal_content");
        }
    }
}
