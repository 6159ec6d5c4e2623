/*
 * Binds a Promotion to its cell: the first images feed the RecyclerView helper, the tabs feed the
 * tab helper, and the title goes into the included title binding, which is then executed in the
 * same pass. The included binding is tied in wherever the parent acts: pending checks, full
 * invalidation, the lifecycle owner and change callbacks. Dirty bits are state shared under the
 * lock: 0x1 is a change reported by the title binding, 0x2 the item and 0x4 a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModulePromotionBindingImpl extends CellHomeModulePromotionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in total; layout index 0 includes the title layout, whose binding lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
        new String[] {"cell_home_module_product_title"},new int[] {3},new int[] { R.layout.cell_home_module_product_title});
        // Views that have ids but no expressions: the frame goes to slot 4 and the divider to slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_promotion, 4);
        sViewsWithIds.put(R.id.divider_category, 5);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public CellHomeModulePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    public CellHomeModulePromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which tracks the included title binding.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[1]
            , (CellHomeModuleProductTitleBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPromotion.setTag(null);
        this.tabPromotion.setTag(null);
        // Registers the title binding as a child of this one so its rebinds are coordinated with
        // the parent.
        setContainedBinding(title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when only the title binding has unapplied changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }

        // The title is invalidated too, so both layouts are fully redrawn on the next pass.
        title.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((ComponentUiData.Promotion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.Promotion item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title needs the owner to observe its visibility LiveData; without it, the title's
        // visibility would not follow later LiveData changes.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFiledId, Object object, int fieldId) {
        switch (localFiledId) {
            case 0 :
                return onTitleChanged((CellHomeModuleProductTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit is not in mask 6 below, so such a change leads only
     * to executeBindingsOn for the title.
     */
    public final boolean onTitleChanged(CellHomeModuleProductTitleBinding TitleObj, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComponentUiData.Promotion item = mItem;
        List<ComponentUiData.Text> componentuidataPromotionGetTabs = null;
        ComponentUiData.ProductTitle componentuidataPromotionGetTitle = null;
        List<ComponentUiData.Image> componentuidataPromotionGetFirstImages = null;
        // Mask 6 means the item changed or a full invalidation happened. Example: a null item
        // sends null to both helpers and to title.setItem, and the title's own pass then turns its
        // null visibility into GONE, hiding the title.
        if ((dirtyFlags & 6) != 0 && item != null) {
            componentuidataPromotionGetTitle = item.getTitle();
            componentuidataPromotionGetFirstImages = item.getFirstImages();
            componentuidataPromotionGetTabs = item.getTabs();
        }
        if ((dirtyFlags & 6) != 0) {
            RecyclerViewBaKt.setItems(this.rvPromotion, componentuidataPromotionGetFirstImages);
            BindingExKt.addTab(this.tabPromotion, componentuidataPromotionGetTabs);
            this.title.setItem(componentuidataPromotionGetTitle);
        }
        // Runs outside the mask check so the title's pending changes, including the item set just
        // above, are applied now rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.title);
    }
}
