/*
 * Binds a home product cell to two variables: a view model whose show LiveData controls whether
 * the whole cell is visible, and a Product whose title and desc fill two text views. setVm sets
 * dirty bit 0x2, setData sets 0x4, invalidateAll sets 0x8, and a change in the observed show
 * LiveData sets 0x1. executeBindings recomputes visibility when any of 0x1, 0x2 or 0x8 is set
 * (mask 0xb), and the texts when 0x4 or 0x8 is set (mask 0xc). So a new vm never rewrites the
 * text, and new data never touches visibility.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;

public class CellBlackHomeProductBindingImpl extends CellBlackHomeProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is found by its id at slot 3 rather than by a binding tag. That is why
        // it gets no setTag(null) below and is never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_product, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public CellBlackHomeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, tvTitle at 1, tvSubTitle at 2 and rvProduct at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBlackHomeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for the show LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which falls in both masks, so the first pass sets visibility and
        // both texts.
        invalidateAll();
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
        // Matches vm first and then data. Any other id returns false with nothing stored.
        if (BR.vm == variableId) {
            setVm((kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((kr.solvavik.abouthere.black.model.ui.BlackUiData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Only bit 0x2 is added, so the text part of the next pass is skipped unless data or a
            // full invalidation is also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable kr.solvavik.abouthere.black.model.ui.BlackUiData.Product Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x4 alone triggers only the text update, leaving visibility as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShow = null;
        kr.solvavik.abouthere.black.model.ui.BlackUiData.Product data = mData;
        java.lang.String dataDesc = null;
        int visibility = 0;
        java.lang.Boolean vmShowGetValue = null;
        java.lang.String dataTitle = null;
        boolean isShown = false;

        // Visibility is recomputed for a LiveData change (0x1), a new vm (0x2) or a full refresh
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.show
                    vmShow = vm.isShow();
                }
            // Registers vm.show as observed field 0. This replaces any earlier LiveData, so after
            // a vm swap only the new one can set 0x1. A null vm passes null here.
            updateLiveDataRegistration(0, vmShow);

                // If vm, its LiveData or the LiveData's value is null, safeUnbox gives false and
                // the cell becomes GONE. A value of true gives VISIBLE.
                if (vmShow != null) {
                    // read vm.show.getValue()
                    vmShowGetValue = vmShow.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.show.getValue())
                isShown = androidx.databinding.ViewDataBinding.safeUnbox(vmShowGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(isShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.show.getValue()) ? View.VISIBLE : View.GONE
            visibility = ((isShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A full refresh (0x8) or new data (0x4) rereads the texts. A null Product leaves both
        // null, and both text views are set to null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The visibility applies to the cell's root, so a false show hides the title, subtitle
            // and list together.
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registered field. Any other localFieldId falls through to
                // false.
                return onChangeShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShow(androidx.lifecycle.LiveData<java.lang.Boolean> Show, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true lets the base
        // schedule a visibility-only pass. Any other fieldId is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
