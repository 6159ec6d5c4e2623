/*
 * Binds a ProductTitle to the title cell: its title text goes through the HTML formatting helper
 * into the text view, and its isVisible LiveData decides whether the cell's root is shown. setItem
 * and LiveData changes each set a dirty bit under the lock and schedule a rebind. executeBindings
 * reads and clears the bits, re-registers the LiveData observer and applies only the parts whose
 * inputs changed. Bit 0x1 is the visibility LiveData, 0x2 the item and 0x4 a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleProductTitleBindingImpl extends CellHomeModuleProductTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeModuleProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root ConstraintLayout in slot 0 and the title text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public CellHomeModuleProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the item's visibility LiveData.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass binds everything, so a cell with no item yet starts hidden, as traced in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((ComponentUiData.ProductTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.ProductTitle item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFiledId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and returns false.
        switch(localFiledId) {
            case 0 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters and a rebind should follow.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> completableobservablefieldgetter, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observed value changed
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
        ComponentUiData.ProductTitle item = mItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxReadonlySourceGetValue = false;
        String componentuidataproducttitleGetTitleGetText = null;
        int mboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE = 0;
        ComponentUiData.Text componentuidataproducttitleGetTitle = null;
        LiveData itemIsVisible = null;
        // Mask 0x7 lets any of the three bits recompute visibility, while the text is recomputed
        // only for bits 0x6, so a LiveData update alone leaves the text untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    componentuidataproducttitleGetTitle = item.getTitle();
                }
                if (componentuidataproducttitleGetTitle != null) {
                    componentuidataproducttitleGetTitleGetText = componentuidataproducttitleGetTitle.getText();
                }
            }

            if (item != null) {
                itemIsVisible = item.isVisible();
            }
            // Re-registering on each pass moves the observer onto the current item's LiveData, or
            // drops it when the item or its LiveData is null; the LiveData is only observed while
            // a lifecycle owner is set.
            updateLiveDataRegistration(0, itemIsVisible);
            // safeUnbox turns a null LiveData or a null value into false. Example: an item whose
            // isVisible holds null gives false here, so the root below becomes GONE.
            androidXDatabindingViewDataBindingSafeUnboxReadonlySourceGetValue = ViewDataBinding.safeUnbox(itemIsVisible != null ? (Boolean) itemIsVisible.getValue() : null);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxReadonlySourceGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // The value starts at 0, which is View.VISIBLE, so only a false result needs to change
            // it.
            if (!androidXDatabindingViewDataBindingSafeUnboxReadonlySourceGetValue) {
                mboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(mboundView0AndroidViewVISIBLEMboundView0AndroidViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title or null text reaches the helper as null.
            TextViewBaKt.htmlFormat(this.tvTitle, componentuidataproducttitleGetTitleGetText);
        }
    }
}
