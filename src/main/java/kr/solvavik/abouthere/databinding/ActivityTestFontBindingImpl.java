/*
 * Keeps the font test RecyclerView's items in step with the view model's items LiveData. The
 * spinner is only exposed, never bound. setViewModel and the LiveData change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock,
 * re-registers the LiveData observer, and passes the current list to RecyclerViewBaKt.setItems.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityTestFontBindingImpl extends ActivityTestFontBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner has an id but no binding expression, so it is found by id into slot 2. The
        // root and the RecyclerView are found through their binding tags.
        sViewsWithIds.put(R.id.type, 2);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTestFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: root (0), RecyclerView (1) and spinner (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTestFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which holds the items LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views with bindings carry tags to clear. The spinner was found by id, so its
        // tag is left alone.
        this.rvFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of the 0x7 mask, so the first pass
                // loads the items.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot numbers return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item>> Items, int fieldId) {
        // fieldId 0 means the LiveData's value changed. It sets bit 0x1, which falls inside the
        // 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id this layout uses for its viewModel variable. Any other id is rejected by
        // returning false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.debug.font.FontTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.debug.font.FontTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass fetches and observes its items
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so changes made during the pass
        // request another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.debug.font.FontTestViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item> itemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item>> items = null;

        // 0x7 covers the items change, a new view model and invalidate-all, so any dirty bit
        // triggers the same read.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.items
                    items = null;
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.getItems();
                }
                // Re-registering slot 0, even with null, drops the old view model's LiveData and
                // routes later changes to onChangeItems.
                updateLiveDataRegistration(0, items);


                if (items != null) {
                    // read viewModel.items.getValue()
                    itemsGetValue = items.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose items LiveData has no value yet passes null to setItems.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvFont, itemsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
