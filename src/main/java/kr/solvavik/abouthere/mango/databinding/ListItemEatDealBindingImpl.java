/*
 * Binds one eat-deal product row. It reads the product's nested item for the product name, area
 * name and thumbnail, puts them into the views, and hands the same product to an included price
 * cell binding. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of those bits under the lock, clears them, and updates only
 * the views whose bits were set. The included price binding is invalidated, fed and executed
 * together with this one, so its pending work also counts as pending here.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;

public class ListItemEatDealBindingImpl extends ListItemEatDealBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the 7-entry bindings array given to mapBindings. Slot 4 holds the
        // included cell_price layout, which the constructor casts to CellPriceBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cell_price"},
            new int[] {4},
            new int[] {kr.solvavik.abouthere.mango.R.layout.cell_price});
        // The guidelines lgl and rgl are located by id rather than by tag and are placed in slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.lgl, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.rgl, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ListItemEatDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 root, 1 thumbnail, 2 and 3 text views, 4 price binding, 5
        // and 6 guidelines. This order must match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemEatDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for watching the included price binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (kr.solvavik.abouthere.mango.databinding.CellPriceBinding) bindings[4]
            );
        // The tags served only to locate views while mapping, so they are cleared once each view
        // is held in a field.
        this.ivThumb.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvCategory.setTag(null);
        this.tvName.setTag(null);
        // Registers the price binding as a child of this one, so its changes and lifecycle follow
        // this binding.
        setContainedBinding(this.viewPrice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is set only here. Because both the 0x6 mask and the 0x4 test in
                // executeBindings include it, a full invalidation refreshes the item views and
                // also the one-time outline setup.
                mDirtyFlags = 0x4L;
        }
        viewPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, and the 0x6 test in executeBindings picks it up
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPrice((kr.solvavik.abouthere.mango.databinding.CellPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice from the price binding sets bit 0x1 and returns true; any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeViewPrice(kr.solvavik.abouthere.mango.databinding.CellPriceBinding ViewPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setItem made during this pass sets
        // bits again for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on a single value even if
        // setItem runs meanwhile.
        kr.solvavik.abouthere.mango.model.ui.EatDealUiData.Product item = this.item;
        java.lang.String itemItemProductName = null;
        java.lang.String itemItemAreaName = null;
        kr.solvavik.abouthere.mango.model.response.EatDeal itemItem = null;
        java.lang.String itemItemThumbnail = null;

        // Mask 0x6 is item (0x2) or full invalidation (0x4). For example, after setItem alone
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2 is non-zero, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null product or a null nested item leaves all three strings null, and these
                // nulls are still passed to the views below.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.productName
                    itemItemProductName = itemItem.getProductName();
                    // read item.item.areaName
                    itemItemAreaName = itemItem.getAreaName();
                    // read item.item.thumbnail
                    itemItemThumbnail = itemItem.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivThumb, itemItemThumbnail, null, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemItemAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemItemProductName);
            // The price cell gets the same product object, not the nested item.
            this.viewPrice.setItem(item);
        }
        // Runs only when bit 0x4 is set, so a plain setItem (0x2) does not redo the outline. It
        // passes the padding_10 dimension converted to pixels.
        if ((dirtyFlags & 0x4L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivThumb, null, this.ivThumb.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10));
        }
        // Runs the price cell's pending bindings in this same pass, after its item was set above.
        executeBindingsOn(viewPrice);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPrice
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
