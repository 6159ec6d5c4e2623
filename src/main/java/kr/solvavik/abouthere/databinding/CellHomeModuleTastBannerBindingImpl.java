/*
 * Binds a TasteBanner item to a cell made of a RecyclerView and an included product-title layout
 * with its own binding. setItem sets bit 0x2. executeBindings then sends the item's tasteList to
 * the RecyclerView and its title to the nested binding, and runs that binding's pending work in
 * the same pass. The nested binding is also kept in step for invalidation, pending checks and the
 * lifecycle owner, so the two act as one unit.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class CellHomeModuleTastBannerBindingImpl extends CellHomeModuleTastBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root container at 0, the RecyclerView at 1, and the included
        // title layout in slot 2, placed under the root (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_home_module_product_title"},
            new int[] {2},
            new int[] {kr.solvavik.abouthere.R.layout.cell_home_module_product_title});
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CellHomeModuleTastBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleTastBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one local field for the contained title binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (CellHomeModuleProductTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTaste.setTag(null);
        // Registers title as local field 0, so that its changes come back through onFieldChange
        // and onChangeTitle.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so that a full rebind also refreshes the title
        // views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe any LiveData it uses.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((CellHomeModuleProductTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CellHomeModuleProductTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only makes this binding pending. executeBindings tests 0x6, so none
                    // of this binding's own views is rebound, but the nested binding still runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ContentUiData.BannerTast> itemTasteList = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ProductTitle itemTitle = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteBanner item = mItem;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Mask 0x6 means a new item or a full invalidation. With a null item, both tasteList and
        // title stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tasteList
                    itemTasteList = item.getTasteList();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvTaste, itemTasteList);
            // The nested item is set first, so that executeBindingsOn below applies it in this
            // same pass.
            this.title.setItem(itemTitle);
        }
        // This runs on every pass, so work pending in the nested binding is applied even when none
        // of this binding's own bits were set.
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
