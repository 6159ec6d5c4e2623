/*
 * Keeps the payment list of the payment benefit dialog in step with PaymentBenefitViewModel by
 * observing its uiData LiveData in slot 0. A list change sets bit 0x1, a new model sets 0x2, and a
 * full invalidation sets 0x4. executeBindings takes and clears these bits under the lock. When any
 * of them is set, it re-reads uiData and hands the current value to RecyclerViewBaKt.setItems for
 * rvPayments.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitViewModel;

public class DialogPaymentBenefitBindingImpl extends DialogPaymentBenefitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_container has no binding expression, so it gets fixed slot 2 in the three-entry
        // array. Slots 0 and 1 hold the root and the list.
        sViewsWithIds.put(R.id.cl_container, 2);
    }
    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogPaymentBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogPaymentBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, uiData. The casts must follow the superclass parameter
        // order: bindings[2] becomes clContainer, [0] becomes flContainer and [1] becomes
        // rvPayments.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.flContainer.setTag(null);
        this.rvPayments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone falls inside the 0x7 mask in executeBindings, so it forces a full
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        // Slot 0 is the only slot registered, in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUiData((LiveData) _localFieldObject, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiData(LiveData UiData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes ViewDataBinding schedule a
        // rebind.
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
        // Only id 87 is accepted; any other id returns false and leaves the model unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read uiData from this model and move the slot 0 observer
        // to it. The list changes only when ViewDataBinding later runs executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during the pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<PaymentBenefitMoreItem>> viewModelUiData = null;
        PaymentBenefitViewModel viewModel = mViewModel;
        List<PaymentBenefitMoreItem> viewModelUiDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.uiData
            if (viewModel != null) {
                viewModelUiData = viewModel.getUiData();
            }
            // With no model, null is registered here and the slot observes nothing.
            updateLiveDataRegistration(0, viewModelUiData);
                // read viewModel.uiData.getValue()
                viewModelUiDataGetValue = (viewModelUiData) != null ? viewModelUiData.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list passed in may be null, either when there is no model or when uiData holds
            // no value yet.
            RecyclerViewBaKt.setItems(this.rvPayments, viewModelUiDataGetValue);
        }
    }
}
